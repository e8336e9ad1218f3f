/*
 * Two point operations, givePoint and writeOff, each send the same four caller fields as a signed
 * POST, differing only in endpoint.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class GiftCancelModel extends BaseModel{
    public GiftCancelModel(String simpleName) {
        super(simpleName);
    }
    /**
     * 转积分
     */
    public void givePoint(String type, String value, String integral , String note , MyHttpCallBack netWorkSubscriber) {
        // type, value, integral and note are sent unchanged as strings, with no checks on the
        // amount in this method.
        SignMap signMap = new SignMap("User/givePoint");
        signMap.put("type",type);
        signMap.put("value",value);
        signMap.put("integral",integral);
        signMap.put("note",note);
        NetWorkRequest.requestPOST(signMap.sign(simpleName), netWorkSubscriber);
    }

    public void writeOff(String type, String value, String integral , String note , MyHttpCallBack netWorkSubscriber) {
        // Apart from the endpoint this is the same as givePoint, so any field change must be made
        // in both methods.
        SignMap signMap = new SignMap("User/writeOff");
        signMap.put("type",type);
        signMap.put("value",value);
        signMap.put("integral",integral);
        signMap.put("note",note);
        NetWorkRequest.requestPOST(signMap.sign(simpleName), netWorkSubscriber);
    }
}
