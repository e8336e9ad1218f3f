/*
 * Builds trading requests: fetching the current price for a symbol and placing a new order. Each
 * method fills a SignMap for one endpoint and signs it with the model's simpleName. It then sends
 * the request as a GET through NetWorkRequest, and results go to the supplied callback.
 */
package com.bradano.dataforhttp.mvp;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;

public class MainModel extends BaseModel {
    public MainModel(String simpleName) {
        super(simpleName);
    }

    /**
     * 获取当前价格
     */
    public void getCurrentPrice(String type, MyHttpCallBack netWorkSubscriber) {
        SignMap signMap = new SignMap("appTrading/getPrice.do");
        signMap.put("symbol", type);
        NetWorkRequest.requestGET(signMap.sign(simpleName), netWorkSubscriber);
    }

    /**
     * 新建订单
     */
    public void addNewOrder(String account, String opcmd, String symbol, String volume
            , String price, String stoploss, String takeprofit, MyHttpCallBack myHttpCallBack) {
        // Every order field is sent as the string given, with no parsing or range checks in this
        // method.
        SignMap signMap = new SignMap("appTrading/newOrder.do");
        signMap.put("login", account);
        signMap.put("opcmd", opcmd);
        signMap.put("symbol", symbol);
        signMap.put("volume", volume);
        signMap.put("price", price);
        signMap.put("stoploss", stoploss);
        signMap.put("takeprofit", takeprofit);
        // GET is used here too, so all seven order fields travel the same way as the price query.
        NetWorkRequest.requestGET(signMap.sign(simpleName), myHttpCallBack);
    }
}
