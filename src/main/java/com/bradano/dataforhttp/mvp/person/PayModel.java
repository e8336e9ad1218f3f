/*
 * Sends payment requests. A caller-supplied endpoint is fetched unsigned, a bank card payment is
 * posted signed, and a code confirmation is fetched signed. Each call builds its own SignMap, so
 * nothing is shared between calls apart from simpleName from BaseModel.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class PayModel extends BaseModel {
    public PayModel(String simpleName) {
        super(simpleName);
    }

    public void getAilPayMsg(String url, MyHttpCallBack netWorkSubscriber) {
        // The url argument becomes the endpoint itself, and no parameters are added before noSign,
        // so the request carries only what the url already holds.
        SignMap paramsEntity = new SignMap(url);
        NetWorkRequest.requestGET(paramsEntity.noSign(simpleName), netWorkSubscriber);
    }

    public void getBankPayMsg(String bankName, String transAmount, String clientIp, String acctNo,
                              String customerName, String phoneNo, String cerdType_id,
                              String cerdId, String cvn2, String expDate, String cardType_id,
                              MyHttpCallBack netWorkSubscriber) {
        SignMap paramsEntity = new SignMap("appPayment/pay.do");
        // payType is fixed to "unionPay" for every call; only the remaining fields come from the
        // arguments.
        paramsEntity.put("payType", "unionPay");
        paramsEntity.put("bankName", bankName);
        paramsEntity.put("transAmount", transAmount);
        paramsEntity.put("clientIp", clientIp);
        paramsEntity.put("acctNo", acctNo);
        paramsEntity.put("customerName", customerName);
        paramsEntity.put("phoneNo", phoneNo);
        // Parameter keys do not match the argument names here: cerdType_id goes out as "cerdType",
        // and further down cardType_id goes out as "cardType".
        paramsEntity.put("cerdType", cerdType_id);
        paramsEntity.put("cerdId", cerdId);
        // The key is "Cvn2" with a capital C, unlike the lower-camel keys around it.
        paramsEntity.put("Cvn2", cvn2);
        paramsEntity.put("expDate", expDate);
        paramsEntity.put("cardType", cardType_id);
        NetWorkRequest.requestPOST(paramsEntity.sign(simpleName), netWorkSubscriber);
    }

    public void enterPay(String order_id, String check_id, MyHttpCallBack netWorkSubscriber) {
        // order_id is sent as "txnId" and check_id as "veriCode". This request is signed but goes
        // out as GET, unlike getBankPayMsg, which uses POST.
        SignMap paramsEntity = new SignMap("appPayment/unionSmsPay.do");
        paramsEntity.put("txnId", order_id);
        paramsEntity.put("veriCode", check_id);
        NetWorkRequest.requestGET(paramsEntity.sign(simpleName), netWorkSubscriber);
    }
}
