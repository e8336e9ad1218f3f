/*
 * Profile edits: password change, display name, personal details and the phone number on record.
 * Each edit builds a SignMap signed with simpleName and sends it through NetWorkRequest. The
 * personal-details edit goes as a GET and the rest as POSTs.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class ModifyModel extends BaseModel{

    public ModifyModel(String simpleName) {
        super(simpleName);
    }
    /**
     * 修改密码
     */
    public void modifyPw(String pwNew, String pwOld,
                         MyHttpCallBack subscriber) {
        SignMap signMap = new SignMap("appUser/changePwd.do");

        // The new and old passwords are both sent as lower-cased getMD5String output, the same
        // form that login and register send.
        signMap.put("pwdNew", SignMap.getMD5String(pwNew).toLowerCase());
        signMap.put("pwdOrg", SignMap.getMD5String(pwOld).toLowerCase());

        NetWorkRequest.requestPOST(signMap.sign(simpleName), subscriber);
    }

    //修改个人名称
    public void etitName(String name, MyHttpCallBack myHttpCallBack) {
        // The new name is sent under user_name to editProfile.
        SignMap signMap = new SignMap("User/editProfile");
        signMap.put("user_name", name);
        NetWorkRequest.requestPOST(signMap.sign(simpleName), myHttpCallBack);
    }

    /**
     * 修改设置界面的个人基本信息
     */
    public void editPersonalInfo(String birthday, String starSign, String qq,
                                 String wechat, String email, String address,
                                 MyHttpCallBack myHttpCallBack) {
        SignMap signMap = new SignMap("appUser/amendPersonalInfo.do");
        // Keys are capitalized (Birthday, StarSign, Qq and so on), and all six are sent each time,
        // even unchanged ones.
        signMap.put("Birthday", birthday);
        signMap.put("StarSign", starSign);
        signMap.put("Qq", qq);
        signMap.put("Wechat", wechat);
        signMap.put("Email", email);
        signMap.put("Address", address);

        NetWorkRequest.requestGET(signMap.sign(simpleName), myHttpCallBack);
    }

    //更换安全手机号
    public void changeMobileNo(String idCard, String pwd1, String newMobile,
                               MyHttpCallBack netWorkSubscriber) {

        SignMap signMap = new SignMap("appUser/changeMobileNo.do");

        signMap.put("IdCard", idCard);

        // Pwd1 is hashed the same way as the other passwords, while IdCard and NewMobileNo are
        // sent as given.
        signMap.put("Pwd1", SignMap.getMD5String(pwd1).toLowerCase());
        signMap.put("NewMobileNo", newMobile);
        NetWorkRequest.requestPOST(signMap.sign(simpleName), netWorkSubscriber);
    }
}
