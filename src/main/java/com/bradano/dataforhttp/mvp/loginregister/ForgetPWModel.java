/*
 * Sends a password reset. Phone, ID card and new password go to the forget-password endpoint as a
 * POST built with noSign(simpleName). The password is replaced by its lower-cased
 * SignMap.getMD5String value.
 */
package com.bradano.dataforhttp.mvp.loginregister;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class ForgetPWModel extends BaseModel {
    public ForgetPWModel(String simpleName) {
        super(simpleName);
    }

    public void forgetPW(String memphone, String idcard, String pwnew,
                         MyHttpCallBack netWorkSubscriber) {
        SignMap signMap = new SignMap("appUser/forgetPassword2.do");

        signMap.put("memPhone", memphone);
        signMap.put("IdCard", idcard);
        // Lower-casing gives the same password form as login, register and change-password, which
        // all do the same.
        signMap.put("PwdNew", SignMap.getMD5String(pwnew).toLowerCase());
        NetWorkRequest.requestPOST(signMap.noSign(simpleName), netWorkSubscriber);
    }

}
