/*
 * Checks the account calls: login, register, SMS code and forgotten password. Login, register and
 * forgotten password put the lowercase MD5 of the password where a password goes. The login
 * carries no sIgn field. The SMS code request is a signed GET.
 */
package com.bradano.dataforhttp.mvp.loginregister;

import static org.junit.Assert.assertFalse;

import com.bradano.dataforhttp.ServerTest;
import com.bradano.dataforhttp.http.SignMap;

import org.junit.Test;

public class AccountModelsTest extends ServerTest {

    @Test
    public void loginRegisterCodeAndForgottenPassword() throws Exception {
        // getMD5String gives uppercase hex, so it is lowered to match what the models send.
        String md5 = SignMap.getMD5String("pw").toLowerCase();
        assertFalse(sent("POST", "appUser/appUserLogin.do", cb -> new LoginModle("Login").pwLogin("138", "pw", cb),
                "loginType", "1", "loginAccount", "138", "loginPwd", md5).containsKey("sIgn"));
        // Checked with sent, so whether the call is signed is not asserted.
        sent("POST", "appUser/appUserRegister.do", cb -> new RegisterModel("Register").register("138", "pw", "66", cb),
                "memPhone", "138", "memPwd1", md5, "smsVerifCode", "66");
        signed("GET", "appUser/getSmsMsg.do", cb -> new GetCode("Register").getCode("138", "2", cb),
                "memPhone", "138", "msgType", "2");
        sent("POST", "appUser/forgetPassword2.do", cb -> new ForgetPWModel("Forget").forgetPW("138", "id1", "pw", cb),
                "memPhone", "138", "IdCard", "id1", "PwdNew", md5);
    }
}
