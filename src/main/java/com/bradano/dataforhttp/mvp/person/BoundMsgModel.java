/*
 * Identity and bank-card binding. Two POSTs submit a real name with an ID number, and a bank name
 * with a card number. Two GETs check each binding with a caller-given checkType. All four requests
 * are signed with simpleName.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class BoundMsgModel extends BaseModel {

    public BoundMsgModel(String simpleName) {
        super(simpleName);
    }

    /**
     * 绑定个人信息
     */
    public void boundPersonMsg(String realName, String cardId, MyHttpCallBack myHttpCallBack) {
        SignMap signMap = new SignMap("appUser/personalIDVerify.do");
        signMap.put("realName", realName);
        // cardId is sent under the key idNo.
        signMap.put("idNo", cardId);
        NetWorkRequest.requestPOST(signMap.sign(simpleName), myHttpCallBack);
    }

    /**
     * 校验身份证绑定
     */
    public void checkIDVerify(String checkType, MyHttpCallBack netWorkSubscriber) {
        // checkType is passed through unchanged; this method and checkBankcardVerify differ only
        // in their endpoint.
        SignMap signMap = new SignMap("appUser/checkIDVerify.do");
        signMap.put("checkType", checkType);
        NetWorkRequest.requestGET(signMap.sign(simpleName), netWorkSubscriber);
    }

    /**
     * 校验银行卡绑定
     */
    public void checkBankcardVerify(String checkType, MyHttpCallBack netWorkSubscriber) {
        SignMap signMap = new SignMap("appUser/checkBankcardVerify.do");
        signMap.put("checkType", checkType);
        NetWorkRequest.requestGET(signMap.sign(simpleName), netWorkSubscriber);
    }

    /**
     * 个人银行卡信息
     * @param bankName 银行名称
     * @param bankNum 银行卡号
     */
    public void bankcardVerify(String bankName, String bankNum, MyHttpCallBack netWorkSubscriber) {
        SignMap signMap = new SignMap("appUser/bankcardVerify.do");
        // The name and card number go under the keys bank1 and bankAccount1.
        signMap.put("bank1", bankName);
        signMap.put("bankAccount1", bankNum);
        NetWorkRequest.requestPOST(signMap.sign(simpleName), netWorkSubscriber);
    }
}
