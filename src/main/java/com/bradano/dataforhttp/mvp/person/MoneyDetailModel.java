/*
 * Fetches the funds list for a date range as a signed GET.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class MoneyDetailModel extends BaseModel{
    public MoneyDetailModel(String simpleName) {
        super(simpleName);
    }
    /**
     * 资金明细
     */
    public void getMoneyDetail(String dateRange, String startTime,
                               String endTime, MyHttpCallBack netWorkSubscriber) {
        SignMap signMap = new SignMap("appAccount/getFundsList.do");
        signMap.put("dateRange", dateRange);
        // listType is always "0". The start and end times are sent as dateFm and dateTo, and
        // dateRange is passed through unchanged.
        signMap.put("listType", "0");
        signMap.put("dateFm", startTime);
        signMap.put("dateTo", endTime);
        NetWorkRequest.requestGET(signMap.sign(simpleName), netWorkSubscriber);
    }
}
