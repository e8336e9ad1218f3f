/*
 * Fetches message-center detail as a signed GET that carries no parameters of its own.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class MessageExamineModel extends BaseModel {
    public MessageExamineModel(String simpleName) {
        super(simpleName);
    }

    public void getMessageExamine(MyHttpCallBack netWorkSubscriber) {
        // Only the endpoint and simpleName go into building the request.
        SignMap signMap = new SignMap("appUser/messageCenterDetail.do");
        NetWorkRequest.requestGET(signMap.sign(simpleName), netWorkSubscriber);
    }
}
