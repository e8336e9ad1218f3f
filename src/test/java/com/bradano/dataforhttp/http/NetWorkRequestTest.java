/*
 * Checks NetWorkRequest against the mock server. It covers how getUrl joins a head and a query,
 * and that GET, POST and multipart uploads arrive with the expected method, path and fields. It
 * also checks that an HTTP error ends a call in requestFail.
 */
package com.bradano.dataforhttp.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradano.dataforhttp.ServerTest;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

public class NetWorkRequestTest extends ServerTest {

    /**
     * url_head picks the path under BASE_URL and tag carries a screen name; k=v is the one
     * ordinary field the checks look for.
     */
    private static Map<String, String> map(String urlHead) {
        Map<String, String> map = new HashMap<>();
        map.put("url_head", urlHead);
        map.put("tag", "Screen");
        map.put("k", "v");
        return map;
    }

    @Test
    public void getPostAndFileReachTheServerAsSent() throws Exception {
        // A relative head is put after BASE_URL, which startServer pointed at the mock server:
        // "g.do" with k=v gives BASE_URL + "g.do?k=v".
        assertEquals(UrlApi.BASE_URL + "g.do?k=v", NetWorkRequest.getUrl("g.do", Collections.singletonMap("k", "v")));
        // A head that is already a full URL is kept as it stands, with the query added.
        assertEquals("http://h/g?k=v", NetWorkRequest.getUrl("http://h/g", Collections.singletonMap("k", "v")));
        sent("GET", "g.do", cb -> NetWorkRequest.requestGET(map("g.do"), cb), "k", "v");
        sent("POST", "p.do", cb -> NetWorkRequest.requestPOST(map("p.do"), cb), "k", "v");

        File file = File.createTempFile("pic", ".png");
        Files.write(file.toPath(), "PNGDATA".getBytes());
        // fields() returns a multipart body whole under the key "multipart", so the parts are
        // checked as text below.
        String body = sent("POST", "f.do", cb -> NetWorkRequest.requestFile(map("f.do"),
                Collections.singletonMap("memFile", file.getPath()), cb)).get("multipart");
        // The file part carries the file's own name and content, k travels as a part, and the tag
        // value "Screen" appears nowhere in the body.
        assertTrue(body, body.contains("name=\"memFile\"; filename=\"" + file.getName() + "\"")
                && body.contains("PNGDATA") && body.contains("name=\"k\"") && !body.contains("Screen"));
    }

    @Test
    public void anErrorAnswerCallsRequestFail() throws Exception {
        // The same body as a good answer, but with status 500.
        server.enqueue(new MockResponse().setResponseCode(500).setBody(ANSWER));
        Recorder recorder = new Recorder();
        NetWorkRequest.requestGET(map("g.do"), recorder);
        // A failed call gets requestFail right after start, with neither a success nor a completed
        // callback.
        assertEquals(Arrays.asList("start", "fail"), recorder.await());
    }
}
