/*
 * Registers an account from phone, password and SMS code as a POST built with noSign(simpleName).
 */
package com.bradano.dataforhttp.mvp.loginregister;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class RegisterModel extends BaseModel {
    public RegisterModel(String simpleName) {
        super(simpleName);
    }

    public void register(String mobile, String pw, String code,
                         MyHttpCallBack subscriber) {
        SignMap signMap = new SignMap("appUser/appUserRegister.do");

        signMap.put("memPhone", mobile);
        // The password goes as lower-cased getMD5String output, the same form pwLogin sends, so
        // the two must stay in step or login will not match.
        signMap.put("memPwd1", SignMap.getMD5String(pw).toLowerCase());
        // The SMS code is passed through unchanged.
        signMap.put("smsVerifCode", code);

        NetWorkRequest.requestPOST(signMap.noSign(simpleName), subscriber);
    }
}
