package com.bradano.dataforhttp.mvp.shop;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;

public class GoodsListModel extends BaseModel {

    public GoodsListModel(String simpleName) {
        super(simpleName);
    }

    /**
     * 获取商品列表
     *
     * @param pager    页码
     * @param keyword  关键字（IS NULL ? ALL）
     * @param isHot    是否查询热销商品
     * @param isNew    是否查询最新商品
     * @param subscriber
     */
    public void getGoodsList(String pager, String cat_id,boolean isHot, boolean isNew, String keyword, MyHttpCallBack subscriber) {
        SignMap map = new SignMap("Product/goods_list");
        map.put("p", pager);
        map.put("cat_id", cat_id);
        // A false flag puts an empty string rather than "0", which SignMap.put leaves out;
        // the second key is spelled isNew, not is_new.
        map.put("is_hot", isHot ? "1" : "");
        map.put("isNew", isNew ? "1" : "");
        map.put("keyword", keyword);
        NetWorkRequest.requestPOST(map.sign(simpleName), subscriber);
    }
}
