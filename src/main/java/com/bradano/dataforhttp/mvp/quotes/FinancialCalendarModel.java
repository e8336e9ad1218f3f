/*
 * Fetches financial calendar entries between a start and an end value, using an unsigned GET to an
 * external service.
 */
package com.bradano.dataforhttp.mvp.quotes;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class FinancialCalendarModel extends BaseModel {
    public FinancialCalendarModel(String simpleName) {
        super(simpleName);
    }

    public void getFinancialCalendar(String start, String end,MyHttpCallBack myHttpCallBack) {
        // The endpoint is a full absolute address rather than a path like the other models use,
        // and start and end are sent as given.
        SignMap paramsEntity = new SignMap("https://api-prod.wallstreetcn.com/apiv1/finfo/calendars");
        paramsEntity.put("start", start);
        paramsEntity.put("end", end);
        // noSign is used, so no signature is added for this external call.
        NetWorkRequest.requestGET(paramsEntity.noSign(simpleName),
                myHttpCallBack);
    }

}
