/*
 * Collects request parameters in a key-sorted TreeMap. The constructor records the path under
 * "url_head", put adds non-empty pairs, and sign() or noSign() finishes the map and returns that
 * same instance; its "url_head" and "tag" keys match what NetWorkRequest's helpers strip. sign()
 * adds memId, a millisecond timestamp and a lowercase MD5 over base URL, path, memId, token and
 * time, while getSign() instead hashes the whole sorted map wrapped in App_sign. Later put calls
 * still change a map already returned.
 */
package com.bradano.dataforhttp.http;

import android.text.TextUtils;
import android.util.Log;

import com.bradano.dataforhttp.utils.SharePreFerencesUtils;

import java.security.MessageDigest;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SignMap {
    public static final String URL_HEAD = "url_head";
    public static final String Tag = "tag";
    public static final String Api_key = "YOUR_API_KEY";
    public static final String App_sign = "YOUR_APP_SIGN";
    public List<String> header = null;
    private String url_head = "";
    /**
     * TreeMap keeps keys in String order, with uppercase before lowercase, so the query string and
     * the Md5_Sign concatenation come out the same for the same entries.
     */
    private Map<String, String> data = new TreeMap<>();

    public List<String> getHeader() {
        return header;
    }

    public void setHeader(List<String> header) {
        this.header = header;
    }

    public SignMap(String url_head) {
        this.url_head = url_head;
        data.put(URL_HEAD, url_head);
    }


    /**
     * A null or empty key or value is dropped silently; put("page", "") leaves the map unchanged.
     * Returns this for chaining.
     */
    public SignMap put(String key, String value) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
            return this;
        }
        data.put(key, value);
        return this;
    }


    /**
     * Unlike NetWorkRequest.getUrl, this always prefixes BASE_URL and skips the url_head entry;
     * sign() calls it only for its log line.
     */
    public String getUrl(String url_head) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(UrlApi.BASE_URL).append(url_head);
        int pos = 0;
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (!entry.getKey().equals(URL_HEAD)) {
                if (pos == 0) {
                    stringBuilder.append("?" + entry.getKey() + "=" + entry.getValue());
                    pos++;
                } else {
                    stringBuilder.append("&" + entry.getKey() + "=" + entry.getValue());
                }
            }
        }
        String url = stringBuilder.toString();
        Log.e("myMsg", "的Url：" + url.split("\\?")[0]);
        return url;
    }

    public String getSign() {
        // api_key stays in the map afterwards, and url_head and any tag already present also go
        // into the hash.
        data.put("api_key", Api_key);
        return Md5_Sign(data);
    }


    /**
     * 对map集合进行拼接、MD5、小写    --- 》 签名sign
     *
     * @return Map<String, String>
     */
    public Map<String, String> sign(String tag) {
        if (!TextUtils.isEmpty(SharePreFerencesUtils.readMemId())) {
            data.put("memId", SharePreFerencesUtils.readMemId());
        }
        long time = new Date().getTime();
        data.put("timestAmp", time + "");
        StringBuilder sb = new StringBuilder();
        // The signed text is BASE_URL + path + "?memId=" + memId + token + time, with no separator
        // between the last three; memId 12, token ab and time 1000 give "...path?memId=12ab1000".
        sb.append(UrlApi.BASE_URL).append(data.get(URL_HEAD)).append("?memId=").append(SharePreFerencesUtils.readMemId()).append(SharePreFerencesUtils.readTokEn()).append(time);
        // getMD5String returns uppercase hex, so it is lowercased here; the tag is added
        // afterwards and is not part of the signed text.
        data.put("sIgn", getMD5String(sb.toString()).toLowerCase());
        if (!TextUtils.isEmpty(tag)) {
            data.put(Tag, tag);
        }
        getUrl(data.get(URL_HEAD));
        logMap(data);
        return data;
    }

    public Map<String, String> noSign(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            data.put(Tag, tag);
        }
        return data;
    }

    /**
     * @param params 按键排序后将键值拼接起来，首尾再拼接该客户端专属的sign，然后取MD5
     */
    public static String Md5_Sign(Map<String, String> params) {
        // App_sign goes before and after the key/value pairs, which are joined with no separators
        // and skip any "api_sign" key; {a=1, b=2} hashes App_sign + "a1b2" + App_sign.
        StringBuilder sb = new StringBuilder();
        sb.append(App_sign);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getKey().equals("api_sign")) {
                continue;
            }
            sb.append(entry.getKey()).append(entry.getValue());
            Log.e("myLog", "key :　" + entry.getKey() + " <<<< Value     :" + (TextUtils.isEmpty(entry.getValue()) ? "" : "***"));
            if (TextUtils.isEmpty(entry.getValue())) {
                Log.e("myLog", "this  key>>> " + entry.getKey() + " <<<<  is Emity Value" + entry.getValue());
            }
        }
        sb.append(App_sign);
        String md5String = getMD5String(sb.toString());
        Log.e("myLog", "key :　api_sign <<<< Value     :" + md5String);
        return md5String;
    }

    /**
     * 字符串转32位MD5（大写十六进制）
     */
    public static final String getMD5String(String str) {
        String md5 = null;
        // Create MD5 Hash

        char hexDigits[] = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'A', 'B', 'C', 'D',
                'E', 'F'};

        try {
            byte[] strTemp = str.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str1[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte b = md[i];
                // The byte is sign-extended to int, so the mask keeps the index within 0 to 15:
                // (byte)0xAB gives 0xA then 0xB, "AB". A 16-byte digest yields 32 characters.
                str1[k++] = hexDigits[b >>> 4 & 0xf];
                str1[k++] = hexDigits[b & 0xf];
            }
            md5 = new String(str1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }


    /**
     * Values are logged masked as "***". Empty ones are flagged except tag and url_head, and only
     * base URL plus path is printed.
     */
    public void logMap(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        sb.append(UrlApi.BASE_URL + data.get(URL_HEAD));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            Log.e("myLog", "key :　" + entry.getKey() + " <<<< Value     :" + (TextUtils.isEmpty(entry.getValue()) ? "" : "***"));
            if (TextUtils.isEmpty(entry.getValue()) && !entry.getKey().equals("tag") && !entry.getKey().equals("url_head")) {
                Log.e("myLog", "this  key>>> " + entry.getKey() + " <<<<  is Emity Value" + entry.getValue());
            }
        }
        // the token itself is never written to the log
        Log.e("myLog", "key  : tonKen <<<<  is Emity Value       :" + (TextUtils.isEmpty(SharePreFerencesUtils.readTokEn()) ? "" : "***"));
        Log.e("myLog", "url :" + sb.toString().trim());
    }
}
