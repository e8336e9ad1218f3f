/*
 * Sends trading account requests as GETs rather than POSTs, each built by naming an endpoint,
 * putting its parameters into a SignMap, signing it with the inherited simpleName and handing it
 * to NetWorkRequest.requestGET with the caller's callback. The methods share no state beyond
 * simpleName, so any of them may be called in any order.
 */
package com.bradano.dataforhttp.mvp.transaction;

import android.text.TextUtils;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

/**
 * 请求交易相关的Model
 */
public class TransactionModel extends BaseModel {

    public TransactionModel(String simpleName) {
        super(simpleName);
    }

    /**
     * 获取交易的默认参数
     *
     * @param netWorkSubscriber
     */
    public void getTransactionData(MyHttpCallBack netWorkSubscriber) {
        SignMap map = new SignMap("appAccount/getTradeAccountInfo.do");
        NetWorkRequest.requestGET(map.sign(simpleName), netWorkSubscriber);
    }

    public void getHistoryList(String startTime, String endTime, MyHttpCallBack netWorkSubscriber) {
        SignMap map = new SignMap("appTrading/getHistoryOrderList.do");
        map.put("dateFm", startTime);
        map.put("dateTo", endTime);
        // Both dates are put whatever their values; the flag only reports whether a range was
        // given, so a null or empty start or end yields "1" and two non-empty dates yield "0".
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))
            map.put("dateRange", "1");
        else
            map.put("dateRange", "0");
        NetWorkRequest.requestGET(map.sign(simpleName), netWorkSubscriber);
    }

    public void cancelOrders(String order, String accountCode, MyHttpCallBack netWorkSubscriber) {
        SignMap map = new SignMap("appTrading/cancelOrder.do");
        // The account code goes under the key "login", here and in closeOrders.
        map.put("login", accountCode);
        map.put("order", order);
        NetWorkRequest.requestGET(map.sign(simpleName), netWorkSubscriber);
    }

    public void closeOrders(String order, String accountCode, MyHttpCallBack netWorkSubscriber) {
        SignMap map = new SignMap("appTrading/closeOrder.do");
        map.put("login", accountCode);
        map.put("order", order);
        // Volume and price are always sent as the fixed text "0.00", whatever the order.
        map.put("volume", "0.00");
        map.put("price", "0.00");
        NetWorkRequest.requestGET(map.sign(simpleName), netWorkSubscriber);
    }

    /**
     * Unlike cancelOrders and closeOrders, this request sends no login parameter, only the order
     * and its new values.
     */
    public void amendOrder(String price, String order, String stoploss, String takeprofit, String expiration, MyHttpCallBack netWorkSubscriber) {
        SignMap map = new SignMap("appTrading/amendOrder.do");
        map.put("order", order);
        map.put("price", price);
        map.put("stoploss", stoploss);
        map.put("takeprofit", takeprofit);
        map.put("expiration", expiration);
        NetWorkRequest.requestGET(map.sign(simpleName), netWorkSubscriber);
    }

}
