package com.bradano.dataforhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradano.dataforhttp.http.UrlApi;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.utils.SharePreFerencesUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shared by the tests: a MockWebServer as the backend, fresh preferences, a recording callback. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    public static final String ANSWER = "{\"code\":1}";
    protected MockWebServer server;

    public interface Call {
        void send(MyHttpCallBack callBack);
    }

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        UrlApi.BASE_URL = server.url("/EasyAppAdmin/").toString();
        // as in a new process: init takes this test's application
        Field field = SharePreFerencesUtils.class.getDeclaredField("sharedPreferences");
        field.setAccessible(true);
        field.set(null, null);
        SharePreFerencesUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Sends one call, and checks that the answer ANSWER reaches the callback in order on the main thread. */
    protected void answered(Call call) throws Exception {
        server.enqueue(new MockResponse().setBody(ANSWER));
        Recorder recorder = new Recorder();
        call.send(recorder);
        assertEquals(Arrays.asList("start", ANSWER, "completed"), recorder.await());
        assertTrue(recorder.onMainThread);
    }

    /**
     * As answered; checks the call's method and path, and that each key/value pair given stands
     * among its fields, and gives those fields.
     */
    protected Map<String, String> sent(String method, String path, Call call, String... pairs)
            throws Exception {
        answered(call);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(method, request.getMethod());
        assertEquals("/EasyAppAdmin/" + path, request.getRequestUrl().encodedPath());
        Map<String, String> fields = fields(request);
        for (int i = 0; i < pairs.length; i += 2) {
            assertEquals(pairs[i], pairs[i + 1], fields.get(pairs[i]));
        }
        return fields;
    }

    /** As sent, for a signed call: the signature fields are there, the tag is not. */
    protected Map<String, String> signed(String method, String path, Call call, String... pairs)
            throws Exception {
        Map<String, String> fields = sent(method, path, call, pairs);
        assertTrue(fields.toString(), fields.containsKey("sIgn") && fields.containsKey("timestAmp"));
        assertTrue(!fields.containsKey("tag") && !fields.containsKey("url_head"));
        return fields;
    }

    /** The query fields of a GET, the form fields of a POST, or a multipart body whole. */
    public static Map<String, String> fields(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        String body = request.getBody().readUtf8();
        if (String.valueOf(request.getHeader("Content-Type")).startsWith("multipart/")) {
            fields.put("multipart", body);
            return fields;
        }
        HttpUrl url = "GET".equals(request.getMethod()) ? request.getRequestUrl()
                : HttpUrl.get("http://form/?" + body);
        for (String name : url.queryParameterNames()) {
            fields.put(name, url.queryParameter(name));
        }
        return fields;
    }

    /** Records each callback, and whether all came on the main thread. */
    public static class Recorder extends MyHttpCallBack {
        public final List<String> events = new ArrayList<>();
        public boolean onMainThread = true;

        private void add(String event) {
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            events.add(event);
        }

        @Override
        public void requestStar() {
            add("start");
        }

        @Override
        public void requestCompleted() {
            add("completed");
        }

        @Override
        public void requestSuccess(String json) {
            add(json);
        }

        @Override
        public void requestFail(Throwable e) {
            add("fail");
        }

        /** Runs the main looper until the call has ended, or 10 seconds have passed. */
        public List<String> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!events.contains("completed") && !events.contains("fail")
                    && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            return events;
        }
    }
}
