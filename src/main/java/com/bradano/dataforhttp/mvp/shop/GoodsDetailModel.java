/*
 * Requests one product's detail by posting its goods id to the product detail endpoint, with the
 * reply delivered to the caller's callback rather than returned.
 */
package com.bradano.dataforhttp.mvp.shop;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class GoodsDetailModel extends BaseModel {


    public GoodsDetailModel(String simpleName) {
        super(simpleName);
    }

    public void getGoodsDetail(String goods_id, MyHttpCallBack netWorkSubscriber) {
        SignMap map = new SignMap("Product/detail");
        map.put("goods_id", goods_id);
        // Nothing is returned; success and failure both reach netWorkSubscriber.
        NetWorkRequest.requestPOST(map.sign(simpleName), netWorkSubscriber);
    }
}
