/*
 * Sends settings requests: logging out, checking the current login password, and setting a new
 * one. Each builds and signs its own SignMap with the inherited simpleName and posts it.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class SetModel extends BaseModel {
    public SetModel(String simpleName) {
        super(simpleName);
    }

    public void logout(MyHttpCallBack subscriber) {
        // No parameters are added; only the signed endpoint is posted.
        SignMap paramsEntity = new SignMap("User/logout");
        NetWorkRequest.requestPOST(paramsEntity.sign(simpleName), subscriber);
    }

    /**
     * 校验登录密码
     */
    public void checkLogin(String pw,MyHttpCallBack netWorkSubscriber){
        SignMap paramsEntity = new SignMap("appUser/verifyPwd.do");
        // The password is hashed with getMD5String and then lowercased, so the value sent does not
        // depend on the letter case the helper returns.
        paramsEntity.put("pwdOrg", SignMap.getMD5String(pw).toLowerCase());
        NetWorkRequest.requestPOST(paramsEntity.sign(simpleName), netWorkSubscriber);
    }

    /**
     * 设置新密码
     */
    public void setLockEdPw(String pw,MyHttpCallBack netWorkSubscriber){
        SignMap paramsEntity = new SignMap("appUser/changePwd2.do");
        // pw is sent as given, without the MD5 step that checkLogin applies.
        paramsEntity.put("pwdNew", pw);
        NetWorkRequest.requestPOST(paramsEntity.sign(simpleName), netWorkSubscriber);
    }
}
