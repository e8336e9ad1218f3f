/*
 * Checks that RxUtils cancels by screen. Cancelling one screen's tag drops only that screen's
 * pending callbacks. cancelAll drops every pending callback. The server holds each answer on a
 * latch, so cancelling happens while both requests are still in flight.
 */
package com.bradano.dataforhttp.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradano.dataforhttp.ServerTest;
import com.bradano.dataforhttp.mvp.shop.GoodsDetailModel;
import com.bradano.dataforhttp.mvp.shop.ShopModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

public class RxUtilsTest extends ServerTest {
    /**
     * volatile because the server's dispatcher thread reads it, and the test swaps in a new latch
     * for the second round.
     */
    private volatile CountDownLatch held = new CountDownLatch(1);

    @Test
    public void cancelStopsOnlyThatScreensRequestsAndCancelAllTheRest() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Each answer waits here until the test opens the latch.
                held.await();
                return new MockResponse().setBody(ANSWER);
            }
        });
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        new ShopModel("FirstScreen").getShopData(1, first);
        new GoodsDetailModel("SecondScreen").getGoodsDetail("9", second);
        // Cancelled before either answer is released.
        RxUtils.get().cancel("FirstScreen");
        held.countDown();
        // The other screen's call still runs to completion.
        assertEquals(Arrays.asList("start", ANSWER, "completed"), second.await());
        // Gives a cancelled callback time to arrive if cancelling had failed.
        idle();
        // The first screen saw only its start.
        assertEquals(Collections.singletonList("start"), first.events);

        // The old latch is already open, so a fresh one holds the second round.
        held = new CountDownLatch(1);
        Recorder third = new Recorder();
        Recorder fourth = new Recorder();
        new ShopModel("FirstScreen").getShopData(1, third);
        new GoodsDetailModel("SecondScreen").getGoodsDetail("9", fourth);
        // Cancels both screens' calls, whatever their tags.
        RxUtils.get().cancelAll();
        held.countDown();
        idle();
        assertEquals(Collections.singletonList("start"), third.events);
        assertEquals(Collections.singletonList("start"), fourth.events);
    }

    private static void idle() throws InterruptedException {
        // Fifty rounds of 10 ms, about half a second, pumping the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
