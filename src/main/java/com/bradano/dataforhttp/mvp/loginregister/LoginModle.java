/*
 * Logs in with phone and password as a POST built by noSign(simpleName) rather than sign.
 */
package com.bradano.dataforhttp.mvp.loginregister;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class LoginModle extends BaseModel{
    public LoginModle(String simpleName) {
        super(simpleName);
    }

    public void pwLogin(String mobile, String pw,
                        MyHttpCallBack subscriber) {
        SignMap signMap = new SignMap("appUser/appUserLogin.do");

        // loginType is fixed at "1" for this password login, and the mobile number is sent as
        // loginAccount.
        signMap.put("loginType", "1");
        signMap.put("loginAccount", mobile);
        // Only the lower-cased getMD5String form of the password is sent, which is the same form
        // register uses.
        signMap.put("loginPwd", SignMap.getMD5String(pw).toLowerCase());

        NetWorkRequest.requestPOST(signMap.noSign(simpleName), subscriber);
    }
}
