/*
 * Wraps one private SharedPreferences file named "system" behind static helpers, each put and read
 * pair handling a single key for login state, user details, cached prices and a JSON-stored
 * profile object. init must run before any other method, because every helper dereferences the
 * static sharedPreferences field, which stays null until then. Writes use apply, while
 * clearSharePreferences uses commit. Reads fall back to an empty string for text and false for
 * flags, except isShowMoney, which defaults to true.
 */
package com.bradano.dataforhttp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bradano.dataforhttp.MineBean;

public class SharePreFerencesUtils {
    private static SharedPreferences sharedPreferences;
    private static final String FILE_NAME = "system";
    /**
     * No method here assigns this field; it is separate from the value stored under the "TokEn"
     * key.
     */
    public static String TOKEN;

    public static void init(Context context) {
        // Only the first context is used; later calls leave the existing instance unchanged.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
    }

    public static void putMemId(String memid) {
        // apply updates the in-memory copy at once and writes to disk later, so an immediate
        // readMemId already sees the new value.
        sharedPreferences.edit().putString("memid", memid).apply();
    }

    public static String readMemId() {
        return sharedPreferences.getString("memid", "");
    }

    public static void putTokEn(String token) {
        // Keys are case-sensitive, so the mixed-case "TokEn" must match readTokEn exactly.
        sharedPreferences.edit().putString("TokEn", token).apply();
    }

    public static String readTokEn() {
        return sharedPreferences.getString("TokEn", "");
    }

    public static void putAccountCode(String AccountCode) {
        sharedPreferences.edit().putString("AccountCode", AccountCode).apply();
    }

    public static String readAccountCode() {
        return sharedPreferences.getString("AccountCode", "");
    }

    public static void putCanGetMoney(String CanGetMoney) {
        sharedPreferences.edit().putString("CanGetMoney", CanGetMoney).apply();
    }

    public static String readCanGetMoney() {
        return sharedPreferences.getString("CanGetMoney", "");
    }

    public static void putIsLogin(boolean isLogin) {
        sharedPreferences.edit().putBoolean("isLogin", isLogin).apply();
    }

    public static boolean readIsLogin() {
        return sharedPreferences.getBoolean("isLogin", false);
    }

    public static void putIsFingerTouch(boolean isFingerTouch) {
        sharedPreferences.edit().putBoolean("isFingerTouch", isFingerTouch).apply();
    }

    public static boolean readIsFingerTouch() {
        return sharedPreferences.getBoolean("isFingerTouch", false);
    }

    public static void putAlias(String alias) {
        sharedPreferences.edit().putString("alias", alias).apply();
    }

    public static String readAlias() {
        return sharedPreferences.getString("alias", "");
    }

    public static void putIsShowMoney(boolean isShowMoney) {
        sharedPreferences.edit().putBoolean("isShowMoney", isShowMoney).apply();
    }

    public static boolean readIsShowMoney() {
        // A flag never saved reads as true here, unlike the other flags.
        return sharedPreferences.getBoolean("isShowMoney", true);
    }

    /**
     * 保存用户名称
     */
    public static void putUserName(String userName) {
        sharedPreferences.edit().putString("userName", userName).apply();
    }

    /**
     * 读取用户名
     */
    public static String readUserName() {
        return sharedPreferences.getString("userName", "");
    }

    /**
     * 保存用户头像
     */
    public static void putUserHeadImg(String memImage) {
        // The stored key is "memImage", not a name derived from the method.
        sharedPreferences.edit().putString("memImage", memImage).apply();
    }

    /**
     * 读取用户头像
     */
    public static String readUserHeadImg() {
        return sharedPreferences.getString("memImage", "");
    }

    /**
     * 保存黄金价格
     */

    public static void putXAUCNHPrice(String XAUCNHPrice) {
        // Prices are stored as the text given, without parsing, so an empty result means the key
        // was never saved or was saved empty.
        sharedPreferences.edit().putString("XAUCNHPrice", XAUCNHPrice).apply();
    }

    public static String readXAUCNHPrice() {
        return sharedPreferences.getString("XAUCNHPrice", "");
    }

    /**
     * 保存白银的要价
     *
     * @param XAGCNHPrice
     */
    public static void putXAGCNHPrice(String XAGCNHPrice) {
        sharedPreferences.edit().putString("XAGCNHPrice", XAGCNHPrice).apply();
    }

    public static String readXAGCNHPrice() {
        return sharedPreferences.getString("XAGCNHPrice", "");
    }

    /**
     * 保存USDCNH的要价
     *
     * @param USDCNHPrice
     */
    public static void putUSDCNHPrice(String USDCNHPrice) {
        sharedPreferences.edit().putString("USDCNHPrice", USDCNHPrice).apply();
    }

    public static String readUSDCNHPrice() {
        return sharedPreferences.getString("USDCNHPrice", "");
    }

    /**
     * 保存USDX的要价
     *
     * @param USDXPrice
     */
    public static void putUSDXPrice(String USDXPrice) {
        sharedPreferences.edit().putString("USDXPrice", USDXPrice).apply();
    }

    public static String readUSDXPrice() {
        return sharedPreferences.getString("USDXPrice", "");
    }

    /**
     * 保存LLG的要价
     *
     * @param LLGPrice
     */
    public static void putLLGPrice(String LLGPrice) {
        sharedPreferences.edit().putString("LLGPrice", LLGPrice).apply();
    }

    public static String readLLGPrice() {
        return sharedPreferences.getString("LLGPrice", "");
    }

    /**
     * 保存LLS的要价
     *
     * @param LLSPrice
     */
    public static void putLLSPrice(String LLSPrice) {
        sharedPreferences.edit().putString("LLSPrice", LLSPrice).apply();
    }

    public static String readLLSPrice() {
        return sharedPreferences.getString("LLSPrice", "");
    }

    /**
     * 保存个人信息页面入参
     */
    public static void savePersonData(MineBean.ResultBean resultBean) {
        Gson gson = new Gson();
        // Gson turns a null bean into the text "null", which getPersonData later parses back into
        // null.
        String jsonData = gson.toJson(resultBean);
        sharedPreferences.edit().putString("person_data", jsonData).apply();
    }

    /**
     * 获取个人信息页面入参
     */
    public static MineBean.ResultBean getPersonData() {
        String personData = sharedPreferences.getString("person_data", "");
        MineBean.ResultBean resultBean = null;
        // A missing or empty entry returns null without calling Gson.
        if (!TextUtils.isEmpty(personData)) {
            try {
                Gson gson = new Gson();
                // Any parse failure is swallowed, so malformed JSON also yields null and callers
                // must check for it.
                resultBean = gson.fromJson(personData, MineBean.ResultBean.class);
            } catch (Exception e) {
            }
        }

        return resultBean;
    }

    public static void clearSharePreferences() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        // commit writes synchronously and removes every key in the file, so afterwards readIsLogin
        // returns false and readIsShowMoney returns true.
        editor.commit();
    }
}
