/*
 * Sends account requests for the signed-in user: fetching profile details, uploading a head image,
 * asking for online service, and logging out. Every method signs a new SignMap with the inherited
 * simpleName. The head image takes a separate path through requestFile.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

import java.util.Map;
import java.util.TreeMap;

public class PersonModel extends BaseModel {
    public PersonModel(String simpleName) {
        super(simpleName);
    }

    public void getUserInfo(MyHttpCallBack netWorkSubscriber) {
        // No parameters are added, so the signed GET names only the endpoint.
        SignMap paramsEntity = new SignMap("appUser/getPersonalInfo.do");
        NetWorkRequest.requestGET(paramsEntity.sign(simpleName), netWorkSubscriber);
    }


    public void editHead(String head_img, MyHttpCallBack netWorkSubscriber) {
        // head_img goes into this separate map, not into the SignMap, so it is never passed to
        // sign(). It reaches requestFile as its own argument.
        Map<String, String> param = new TreeMap<>();
        param.put("head_img", head_img);
        SignMap paramsEntity = new SignMap("User/editHead");
        NetWorkRequest.requestFile(paramsEntity.sign(simpleName), param, netWorkSubscriber);
    }


    public void onLineService(MyHttpCallBack netWorkSubscriber) {
        // No parameters are added; this POST is signed the same way as the others.
        SignMap paramsEntity = new SignMap("Info/onlineService");
        NetWorkRequest.requestPOST(paramsEntity.sign(simpleName), netWorkSubscriber);
    }

    public void logout(MyHttpCallBack netWorkSubscriber) {
        // This logout uses a GET to an appUser endpoint, while SetModel.logout posts to a User
        // endpoint.
        SignMap paramsEntity = new SignMap("appUser/appUserLogout.do");
        NetWorkRequest.requestGET(paramsEntity.sign(simpleName), netWorkSubscriber);
    }
}
