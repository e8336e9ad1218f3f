/*
 * Submits a complaint as a signed GET with a description, a contact type label, a contact value
 * and a fixed complaint type.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class FeedBackModel extends BaseModel {
   public FeedBackModel(String simpleName) {
      super(simpleName);
   }

   public void commitComplain(String complDescription,
                              String contactType, String contactNo,
                              MyHttpCallBack netWorkSubscriber) {

      SignMap signMap = new SignMap("appUser/clientsComplain.do");
      signMap.put("complDescription", complDescription);

      // contactType "2" maps to the phone label; any other value, including null, maps to the
      // email label.
      signMap.put("contactType", "2".equals(contactType) ? "手机" : "邮箱");
      signMap.put("telOrMail", contactNo);
      // complType is always the fixed suggestion label, whatever the caller passes.
      signMap.put("complType", "建议");
      NetWorkRequest.requestGET(signMap.sign(simpleName), netWorkSubscriber);
   }
}
