/*
 * Sends document requests: paged lists, details, adding and removing favorites, the favorites
 * list, push message detail, and a share address. Most calls sign a fresh SignMap with the
 * inherited simpleName. getArticleDetail and getShareUrl use noSign instead. Wherever memId is
 * needed and not passed in, it is read from SharePreFerencesUtils at call time, so it reflects the
 * value stored at that moment.
 */
package com.bradano.dataforhttp.mvp.quotes;

import android.text.TextUtils;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;
import com.bradano.dataforhttp.utils.SharePreFerencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleListModel extends BaseModel {
    public ArticleListModel(String simpleName) {
        super(simpleName);
    }

    public void getArticleList(String docType, String page, String pageCount, MyHttpCallBack netWorkSubscriber) {
        SignMap paramsEntity = new SignMap("appInfo/getInformationList.do");
        // The docType argument is sent under the key "listType", not "docType".
        paramsEntity.put("listType", docType);
        // memId is read from preferences on every call and sent even when it is empty.
        paramsEntity.put("memId", SharePreFerencesUtils.readMemId());
        paramsEntity.put("page", page);
        paramsEntity.put("pageCount", pageCount);
        NetWorkRequest.requestGET(paramsEntity.sign(simpleName), netWorkSubscriber);
    }

    public void getArticleDetail(String docType, String docId, String memId, MyHttpCallBack netWorkSubscriber) {
        // Unlike getArticleList, memId comes from the caller, and the request goes out through
        // noSign rather than sign.
        SignMap paramsEntity = new SignMap("appInfo/getInformationDetail.do");
        paramsEntity.put("docType", docType);
        paramsEntity.put("docId", docId);
        paramsEntity.put("memId", memId);
        NetWorkRequest.requestGET(paramsEntity.noSign(simpleName), netWorkSubscriber);
    }

    public void collectDocument(String itemType, String docId, MyHttpCallBack netWorkSubscriber) {
        // If the stored memId is empty, no request is sent and the callback is never called, so
        // the caller gets no success or failure.
        if (!TextUtils.isEmpty(SharePreFerencesUtils.readMemId())) {
            SignMap paramsEntity = new SignMap("appInfo/documentCollection.do");
            paramsEntity.put("docId", docId);
            paramsEntity.put("memId", SharePreFerencesUtils.readMemId());
            paramsEntity.put("docType", itemType);
            NetWorkRequest.requestGET(paramsEntity.sign(simpleName), netWorkSubscriber);
        }
    }

    public void collectDocument(String itemType, String docId, String docCollectionFlag, MyHttpCallBack netWorkSubscriber) {
        // This overload repeats the same empty-memId guard and differs only in adding
        // docCollectionFlag.
        if (!TextUtils.isEmpty(SharePreFerencesUtils.readMemId())) {
            SignMap paramsEntity = new SignMap("appInfo/documentCollection.do");
            paramsEntity.put("docId", docId);
            paramsEntity.put("memId", SharePreFerencesUtils.readMemId());
            paramsEntity.put("docType", itemType);
            paramsEntity.put("docCollectionFlag", docCollectionFlag);
            NetWorkRequest.requestGET(paramsEntity.sign(simpleName), netWorkSubscriber);
        }
    }

    public void getCollectList(MyHttpCallBack netWorkSubscriber){
        // memId is read from preferences with no emptiness check, unlike collectDocument.
        SignMap paramsEntity = new SignMap("appInfo/documentCollectionList.do");
        paramsEntity.put("memId", SharePreFerencesUtils.readMemId());
        NetWorkRequest.requestGET(paramsEntity.sign(simpleName), netWorkSubscriber);
    }

    public void deleteCollect(String docId,String docCollectionFlag,MyHttpCallBack netWorkSubscriber){
        SignMap paramsEntity = new SignMap("appInfo/delDocumentCollection.do");
        // The docId argument is sent as "keepId".
        paramsEntity.put("keepId", docId);
        paramsEntity.put("docCollectionFlag", docCollectionFlag);
        NetWorkRequest.requestGET(paramsEntity.sign(simpleName), netWorkSubscriber);
    }

    public void getPushDetail(String entityId, String entityType, MyHttpCallBack netWorkSubscriber) {
        // Uses the same endpoint and keys as SystemMsgModel.getMsgDetail.
        SignMap paramsEntity = new SignMap("appUser/messageCenterDetail.do");
        paramsEntity.put("entityId", entityId);
        paramsEntity.put("entityType", entityType);
        NetWorkRequest.requestGET(paramsEntity.sign(simpleName), netWorkSubscriber);
    }

    public void getShareUrl(String docId, String docType, MyHttpCallBack netWorkSubscriber) {
        // these document types are shared as "invs6000", all others as "invs6001"
        List<String> tabsInves6000 = new ArrayList<>();
        tabsInves6000.add("系统公告");
        tabsInves6000.add("文档管理");
        tabsInves6000.add("关于我们");
        String docTypeValue;
        // A null docType does not match any label, so it falls through to "invs6001".
        if (tabsInves6000.contains(docType)) {
            docTypeValue = "invs6000";
        }else{
            docTypeValue = "invs6001";
        }
        SignMap paramsEntity = new SignMap("appInfo/getTxtConvertHTML.do");
        paramsEntity.put("docId", docId);
        paramsEntity.put("docType", docTypeValue);
        // Only the mapped docTypeValue is sent, never the raw docType, and the request goes out
        // unsigned.
        NetWorkRequest.requestGET(paramsEntity.noSign(simpleName), netWorkSubscriber);
    }
}
