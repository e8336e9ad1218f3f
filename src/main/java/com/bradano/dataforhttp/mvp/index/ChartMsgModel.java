/*
 * Fetches time-sharing chart data by building a full quotes URL with interval, type and start time
 * in its query string, then sending it as a GET built by noSign(null).
 */
package com.bradano.dataforhttp.mvp.index;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class ChartMsgModel extends BaseModel {
    public ChartMsgModel(String simpleName) {
        super(simpleName);
    }

    public void getChartData(String type, String interval, String time, MyHttpCallBack myHttpCallBack) {
        // The values are joined into the query unencoded, so the caller must pass strings that are
        // already valid in a URL query.
        String url = "http://www.quotes-host.example/GetScript/timeSharingGraph?mKey=YOUR_MKEY&interval=" +
                interval + "&type=" + type + "&startTime=" + time;
        SignMap signMap = new SignMap(url);
        NetWorkRequest.requestGET(signMap.noSign(null), myHttpCallBack);
    }
}
