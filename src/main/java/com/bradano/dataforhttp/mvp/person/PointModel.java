/*
 * Requests one page of the user's points for a given type and returns the result through the
 * callback.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class PointModel extends BaseModel {
    public PointModel(String simpleName) {
        super(simpleName);
    }

    public void getMyPoint(String type, int currentPager, MyHttpCallBack myHttpCallBack) {
        SignMap paramsEntity = new SignMap("User/myPoints");
        paramsEntity.put("type", type);
        // The int page is turned into a string by concatenation, so 3 is sent as "3".
        paramsEntity.put("p", currentPager + "");
        NetWorkRequest.requestPOST(paramsEntity.sign(simpleName), myHttpCallBack);
    }
}
