/*
 * Address-book requests: region data, and adding, listing, setting as default, deleting and
 * editing delivery addresses. Each method fills a SignMap for its endpoint and signs it with
 * simpleName. It then sends the request as a POST through NetWorkRequest, and results go to the
 * given callback. The add and edit methods share the same parameter keys.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class AddressManagerModel extends BaseModel {
    public AddressManagerModel(String simpleName) {
        super(simpleName);
    }

    /**
     * 省市区接口
     */
    public void getRegion(MyHttpCallBack subscriber) {
        // Sends no parameters of its own; the callback receives the region data.
        SignMap signMap = new SignMap("Control/getRegion");
        NetWorkRequest.requestPOST(signMap.sign(simpleName), subscriber);
    }

    /**
     * 新建地址
     */
    public void addAddress(String consignee
            , String province_id, String city_id, String district_id
            , String content, String phone, MyHttpCallBack netWorkSubscriber) {
        SignMap signMap = new SignMap("User/add_address");
        // Request keys differ from the Java names: province_id is sent as province, city_id as
        // city and district_id as district.
        signMap.put("consignee", consignee);
        signMap.put("province", province_id);
        signMap.put("city", city_id);
        signMap.put("district", district_id);
        signMap.put("content", content);
        signMap.put("phone", phone);
        NetWorkRequest.requestPOST(signMap.sign(simpleName), netWorkSubscriber);
    }

    /**
     * 获取地址列表
     */
    public void getAddressList(MyHttpCallBack netWorkSubscriber) {
        // Like getRegion, this puts no parameters before signing.
        SignMap signMap = new SignMap("User/address_list");
        NetWorkRequest.requestPOST(signMap.sign(simpleName), netWorkSubscriber);
    }

    /**
     * 设置默认地址
     */
    public void setDetailAddress(String address_id, MyHttpCallBack subscriber) {
        // Sends only address_id to the default_address endpoint.
        SignMap signMap = new SignMap("User/default_address");
        signMap.put("address_id", address_id);
        NetWorkRequest.requestPOST(signMap.sign(simpleName), subscriber);
    }

    /**
     * 删除地址
     */
    public void deleteAddress(String address_id, MyHttpCallBack subscriber) {
        // address_id is the only field, and it names the entry to delete.
        SignMap signMap = new SignMap("User/del_address");
        signMap.put("address_id", address_id);
        NetWorkRequest.requestPOST(signMap.sign(simpleName), subscriber);
    }

    /**
     * 编辑地址
     */
    public void editAddress(String address_id, String consignee
            , String province_id, String city_id, String district_id
            , String content, String phone, MyHttpCallBack subscriber) {
        // Uses the same fields and keys as addAddress plus address_id to pick the entry. Every
        // field is sent again, not only the changed ones.
        SignMap signMap = new SignMap("User/edit_address");
        signMap.put("address_id", address_id);
        signMap.put("consignee", consignee);
        signMap.put("province", province_id);
        signMap.put("city", city_id);
        signMap.put("district", district_id);
        signMap.put("content", content);
        signMap.put("phone", phone);
        NetWorkRequest.requestPOST(signMap.sign(simpleName), subscriber);
    }
}
