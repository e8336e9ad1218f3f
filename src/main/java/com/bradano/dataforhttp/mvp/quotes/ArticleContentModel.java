/*
 * Fetches the detail of one document, named by type and id, with a signed GET.
 */
package com.bradano.dataforhttp.mvp.quotes;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class ArticleContentModel extends BaseModel {
    public ArticleContentModel(String simpleName) {
        super(simpleName);
    }

    public void getArticleContent(String docType, String docId, MyHttpCallBack subscriber) {
        // docType and docId go out under the same key names as the arguments.
        SignMap paramsEntity = new SignMap("appInfo/getInformationDetail.do");
        paramsEntity.put("docType", docType);
        paramsEntity.put("docId", docId);
        NetWorkRequest.requestGET(paramsEntity.sign(simpleName), subscriber);
    }
}
