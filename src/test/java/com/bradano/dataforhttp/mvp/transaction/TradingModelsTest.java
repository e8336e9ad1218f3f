/*
 * Checks the trading calls: price, new, cancelled, closed and amended orders, and the order
 * history. History asks for a date range only when both dates are given. Chart data goes to a
 * separate quotes host, over plain HTTP through a proxy.
 */
package com.bradano.dataforhttp.mvp.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bradano.dataforhttp.ServerTest;
import com.bradano.dataforhttp.mvp.MainModel;
import com.bradano.dataforhttp.mvp.index.ChartMsgModel;

import org.junit.Test;

public class TradingModelsTest extends ServerTest {

    @Test
    public void pricesAndOrders() throws Exception {
        signed("GET", "appTrading/getPrice.do", cb -> new MainModel("Main").getCurrentPrice("XAU", cb), "symbol", "XAU");
        signed("GET", "appTrading/newOrder.do", cb -> new MainModel("Main").addNewOrder("8", "0", "XAU", "1", "2", "3", "4", cb),
                "login", "8", "opcmd", "0", "symbol", "XAU", "volume", "1", "price", "2", "stoploss", "3", "takeprofit", "4");
        signed("GET", "appTrading/cancelOrder.do", cb -> new TransactionModel("Trade").cancelOrders("5", "8", cb),
                "order", "5", "login", "8");
        // closeOrders sends volume and price as the fixed strings "0.00"; only the order and login
        // come from the arguments.
        signed("GET", "appTrading/closeOrder.do", cb -> new TransactionModel("Trade").closeOrders("5", "8", cb),
                "order", "5", "login", "8", "volume", "0.00", "price", "0.00");
        signed("GET", "appTrading/amendOrder.do", cb -> new TransactionModel("Trade").amendOrder("2", "5", "3", "4", "9", cb),
                "price", "2", "order", "5", "stoploss", "3", "takeprofit", "4", "expiration", "9");
    }

    @Test
    public void historyAsksForADateRangeOnlyWithBothDates() throws Exception {
        // With both dates given, dateRange is "0".
        signed("GET", "appTrading/getHistoryOrderList.do", cb -> new TransactionModel("Trade").getHistoryList("a", "b", cb),
                "dateFm", "a", "dateTo", "b", "dateRange", "0");
        // An empty end date leaves dateTo out and turns dateRange to "1".
        assertFalse(signed("GET", "appTrading/getHistoryOrderList.do", cb -> new TransactionModel("Trade").getHistoryList("a", "", cb),
                "dateFm", "a", "dateRange", "1").containsKey("dateTo"));
    }

    @Test
    public void chartDataGoesToTheQuotesHost() throws Exception {
        // Routing plain HTTP through the mock server as a proxy lets the test see a request bound
        // for another host.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        try {
            answered(cb -> new ChartMsgModel("Chart").getChartData("XAU", "1", "5", cb));
        } finally {
            // Cleared in finally so later requests go straight to the server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // A proxied request line carries the full URL, so host, path and query order are all
        // checked.
        assertEquals("GET http://www.quotes-host.example/GetScript/timeSharingGraph?mKey=YOUR_MKEY&interval=1&type=XAU&startTime=5 HTTP/1.1",
                server.takeRequest().getRequestLine());
    }
}
