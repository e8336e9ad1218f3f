/*
 * Checks that the shop, goods, cart and order calls go out as signed POSTs with the expected
 * fields. In the goods list, a true flag is sent as "1" and a false one is left out entirely.
 */
package com.bradano.dataforhttp.mvp.shop;

import static org.junit.Assert.assertFalse;

import com.bradano.dataforhttp.ServerTest;
import com.bradano.dataforhttp.mvp.person.OrderModel;

import java.util.Map;

import org.junit.Test;

public class ShopModelsTest extends ServerTest {

    @Test
    public void shopGoodsCartAndOrders() throws Exception {
        // The int page number arrives as the string "2".
        signed("POST", "Product/index", cb -> new ShopModel("Shop").getShopData(2, cb), "p", "2");
        signed("POST", "Product/detail", cb -> new GoodsDetailModel("Detail").getGoodsDetail("9", cb), "goods_id", "9");
        signed("POST", "Flow/cart", cb -> new EditModel("Edit").getData("9", cb), "goods_id", "9");
        signed("POST", "Flow/add_order", cb -> new EditModel("Edit").addOrder("4", "9", cb), "goods_id", "9", "address_id", "4");
        // OrderModel lives in the person package but talks to the same shop-style endpoints.
        signed("POST", "User/orderList", cb -> new OrderModel("Order").getOrderData("1", cb), "order_status", "1");
    }

    @Test
    public void goodsListSendsASetFlagAsOneAndLeavesAnUnsetOneOut() throws Exception {
        // Both flags true: is_hot and isNew each arrive as "1".
        signed("POST", "Product/goods_list", cb -> new GoodsListModel("Goods").getGoodsList("1", "3", true, true, "tea", cb),
                "p", "1", "cat_id", "3", "is_hot", "1", "isNew", "1", "keyword", "tea");
        Map<String, String> fields = signed("POST", "Product/goods_list",
                cb -> new GoodsListModel("Goods").getGoodsList("1", "3", false, false, "tea", cb));
        // With both flags false, neither key is sent, not even as "0".
        assertFalse(fields.toString(), fields.containsKey("is_hot") || fields.containsKey("isNew"));
    }
}
