/*
 * Sends two shop POST requests, cart data and placing an order, each built the same way: a SignMap
 * named after an endpoint path is filled with parameters, signed with the inherited simpleName and
 * passed to NetWorkRequest.requestPOST, so the caller's callback receives the reply.
 */
package com.bradano.dataforhttp.mvp.shop;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class EditModel extends BaseModel {
    /**
     * The simpleName kept by BaseModel is later the argument to every sign call.
     */
    public EditModel(String simpleName) {
        super(simpleName);
    }

    /**
     * 获取购物车数据
     */
    public void getData(String goods_id, MyHttpCallBack subscriber) {
        SignMap map = new SignMap("Flow/cart");
        map.put("goods_id", goods_id);
        NetWorkRequest.requestPOST(map.sign(simpleName), subscriber);
    }
    
    /**
     * 立即购买
     */
    public void addOrder(String address_id, String goods_id,MyHttpCallBack subscriber){
        SignMap map =new SignMap("Flow/add_order");
        map.put("goods_id",goods_id);
        // Unlike getData, the order request carries both the goods id and the address id.
        map.put("address_id",address_id);
        NetWorkRequest.requestPOST(map.sign(simpleName),subscriber);
    }
}
