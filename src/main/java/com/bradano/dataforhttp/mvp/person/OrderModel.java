/*
 * Sends order requests: one lists orders filtered by a status, the other acts on one order by id.
 * Both sign a fresh SignMap with the inherited simpleName and post it, reporting back through the
 * given callback.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class OrderModel extends BaseModel {
    public OrderModel(String simpleName) {
        super(simpleName);
    }

    public void getOrderData(String order_status,MyHttpCallBack netWorkSubscriber){
        // order_status is passed through unchanged as the only filter on the list request.
        SignMap paramsEntity=new SignMap("User/orderList");
        paramsEntity.put("order_status",order_status);
        NetWorkRequest.requestPOST(paramsEntity.sign(simpleName),netWorkSubscriber);
    }

    public void enterOrder(String order_id,MyHttpCallBack netWorkSubscriber){
        // orderOperate receives nothing but the order id.
        SignMap paramsEntity=new SignMap("User/orderOperate");
        paramsEntity.put("order_id",order_id);
        NetWorkRequest.requestPOST(paramsEntity.sign(simpleName),netWorkSubscriber);
    }
}
