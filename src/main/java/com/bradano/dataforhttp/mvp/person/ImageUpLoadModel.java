/*
 * Uploads a member image. fileType marks which image it is, and the file path goes under memFile
 * in a separate map. NetWorkRequest.requestFile receives that map together with the signed
 * parameters.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class ImageUpLoadModel extends BaseModel {
    /**
     * String constants meant for the type argument of imgUpload, which is sent as fileType.
     */
    public static final String TYPE_HEAD = "1";
    public static final String TYPE_CARD_ZHNEG = "2";
    public static final String TYPE_CARD_FAN = "3";
    public static final String TYPE_BANK_CARD = "4";

    public ImageUpLoadModel(String simpleName) {
        super(simpleName);
    }


    public void imgUpload(String type, String path, MyHttpCallBack myHttpCallBack) {
        SignMap signMap = new SignMap("appUser/memberImgUpload.do");
        signMap.put("fileType", type);
        // The path is kept apart from the signed parameters, so it is handed to requestFile
        // separately rather than signed.
        Map<String, String> files = new HashMap<>();
        files.put("memFile", path);
        NetWorkRequest.requestFile(signMap.sign(simpleName), files, myHttpCallBack);
    }
}
