/*
 * Requests an SMS message for a phone number and a message type as a signed GET.
 */
package com.bradano.dataforhttp.mvp.loginregister;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class GetCode extends BaseModel {

    public GetCode(String simpleName) {
        super(simpleName);
    }

    public void getCode(String mobile, String type,
                        MyHttpCallBack netWorkSubscriber) {
        SignMap signMap = new SignMap("appUser/getSmsMsg.do");
        // The phone goes under memPhone and the caller's type string goes unchanged under msgType;
        // these are the only parameters.
        signMap.put("memPhone", mobile);
        signMap.put("msgType", type);

        //发送请求
        NetWorkRequest.requestGET(signMap.sign(simpleName), netWorkSubscriber);
    }


}
