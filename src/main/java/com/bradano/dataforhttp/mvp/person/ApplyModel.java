/*
 * Submits a withdrawal request with an amount and bank details as a signed POST.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class ApplyModel extends BaseModel {
    public ApplyModel(String simpleName) {
        super(simpleName);
    }

    /**
     * 申请提现
     */
    public void withDrawApply(double input_money, String bankName, String bankAcc, MyHttpCallBack netWorkSubscriber) {
        SignMap signMap = new SignMap("appAccount/withdrawApply.do");
        // The double becomes text by string concatenation, so 100 is sent as "100.0" and 0.1 + 0.2
        // as "0.30000000000000004". put returns an object that accepts further put calls, which
        // allows this chain.
        signMap.put("withdrawRmb", input_money + "")
                .put("bankName", bankName)
                .put("bankAccount", bankAcc);
        NetWorkRequest.requestPOST(signMap.sign(simpleName), netWorkSubscriber);
    }

}
