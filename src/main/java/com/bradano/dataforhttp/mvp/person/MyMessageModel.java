/*
 * Builds the requests for the user's notice list and for deleting a notice. Each method fills a
 * new SignMap for its endpoint, signs it with the simpleName kept by BaseModel, and passes it with
 * the caller's callback to NetWorkRequest.requestPOST. Results come back only through that
 * callback.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class MyMessageModel extends BaseModel {
    public MyMessageModel(String simpleName) {
        super(simpleName);
    }

    /**
     * 获取消息列表
     */
    public void getNotice(String type, String p, MyHttpCallBack netWorkSubscriber) {
        SignMap paramsEntity = new SignMap("User/notice");
        paramsEntity.put("type", type);
        // The page value p is sent exactly as the caller gives it, so any number must already be a
        // string such as "1".
        paramsEntity.put("p", p);
        NetWorkRequest.requestPOST(paramsEntity.sign(simpleName), netWorkSubscriber);
    }

    /**
     * 删除信息
     */
    public void deleteMsg(String message_id,MyHttpCallBack netWorkSubscriber){
        SignMap paramsEntity = new SignMap("User/delNotice");
        // Only message_id goes in, so exactly one notice is named per call.
        paramsEntity.put("message_id", message_id);
        NetWorkRequest.requestPOST(paramsEntity.sign(simpleName), netWorkSubscriber);
    }
}
