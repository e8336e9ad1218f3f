/*
 * Fetches the system message list and the details of a single message. Both use signed GET
 * requests built on the inherited simpleName, and results come back through the callback.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class SystemMsgModel extends BaseModel {
    public SystemMsgModel(String simpleName) {
        super(simpleName);
    }

    /**
     * 获取系统消息列表
     */
    public void getMsgCenterList(MyHttpCallBack netWorkSubscriber){
        SignMap paramsEntity = new SignMap("appUser/messageCenterList.do");
        // No parameters are added, so the list is not paged here.
        NetWorkRequest.requestGET(paramsEntity.sign(simpleName), netWorkSubscriber);
    }

    /**
     * 获取系统消息详情
     */
    public void getMsgDetail(String entityId,String msgType,MyHttpCallBack netWorkSubscriber){
        SignMap paramsEntity = new SignMap("appUser/messageCenterDetail.do");
        paramsEntity.put("entityId", entityId);
        // msgType is sent under the key "entityType".
        paramsEntity.put("entityType", msgType);
        NetWorkRequest.requestGET(paramsEntity.sign(simpleName), netWorkSubscriber);
    }
}
