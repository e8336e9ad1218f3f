/*
 * Loads one page of home screen product data by posting the page number to the product index
 * endpoint.
 */
package com.bradano.dataforhttp.mvp.shop;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

/**
 * 首页的Model
 */
public class ShopModel extends BaseModel{

    public ShopModel(String simpleName) {
        super(simpleName);
    }

    public void getShopData(int currentPager, MyHttpCallBack netWorkSubscriber) {
        SignMap map = new SignMap("Product/index");
        // Concatenating with an empty string turns the int page into its decimal text, so page 3
        // is sent as "3".
        map.put("p", currentPager+"");
        NetWorkRequest.requestPOST(map.sign(simpleName), netWorkSubscriber);
    }
}
