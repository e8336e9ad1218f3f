/*
 * Checks how SignMap builds parameters. put drops empty keys and empty or null values. noSign adds
 * the head and an optional tag. sign adds the member id when one is stored, plus a timestamp, a
 * signature and the tag. The MD5 helpers join keys and values between App_sign. Preferences start
 * empty in each test, so the first sign runs with no member stored.
 */
package com.bradano.dataforhttp.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bradano.dataforhttp.ServerTest;
import com.bradano.dataforhttp.utils.SharePreFerencesUtils;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SignMapTest extends ServerTest {

    @Test
    public void putSkipsEmptyKeysAndValuesAndNoSignAddsTheTagAlone() {
        SignMap signMap = new SignMap("a/b.do").put("", "v").put("k", "").put("k", null).put("x", "1");
        // Keys print in sorted order; an empty tag adds no tag key.
        assertEquals("{url_head=a/b.do, x=1}", signMap.noSign("").toString());
        assertEquals("{tag=Screen, url_head=a/b.do, x=1}", signMap.noSign("Screen").toString());
        // The query still carries tag=Screen from the noSign call above, and leaves url_head out.
        assertEquals(UrlApi.BASE_URL + "a/b.do?tag=Screen&x=1", signMap.getUrl("a/b.do"));
    }

    @Test
    public void signAddsMemIdWhenStoredTimestampSignatureAndTag() {
        // No member id is stored yet, so the signature is built with nothing after "?memId=".
        Map<String, String> data = new SignMap("a/b.do").sign("Screen");
        assertFalse(data.containsKey("memId"));
        assertEquals(sign("a/b.do", "", data.get("timestAmp")), data.get("sIgn"));
        assertEquals("Screen", data.get("tag"));

        SharePreFerencesUtils.putMemId("42");
        SharePreFerencesUtils.putTokEn("tok");
        // A null tag adds no tag key, just as an empty one does.
        data = new SignMap("a/b.do").sign(null);
        assertEquals("42", data.get("memId"));
        assertEquals(sign("a/b.do", "42tok", data.get("timestAmp")), data.get("sIgn"));
        assertFalse(data.containsKey("tag"));
    }

    @Test
    public void logsCarryNoParameterValue() {
        // Sign and getUrl must log the password's value nowhere.
        Map<String, String> data = new SignMap("a/b.do").put("pwd", "s3cret").sign("Screen");
        NetWorkRequest.getUrl("a/b.do", data);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("s3cret"));
        }
    }

    /**
     * Rebuilds the expected signature: lowercase MD5 of BASE_URL, head, "?memId=", member id and
     * token run together, then the timestamp. For example, "a/b.do", "42tok" and time T hash
     * BASE_URL + "a/b.do?memId=42tokT".
     */
    private static String sign(String urlHead, String memIdAndToken, String time) {
        return SignMap.getMD5String(UrlApi.BASE_URL + urlHead + "?memId=" + memIdAndToken + time)
                .toLowerCase();
    }

    @Test
    public void md5SignLeavesApiSignOutAndGetSignAddsTheApiKey() {
        // A TreeMap keeps keys sorted, the order the signed string is checked in.
        Map<String, String> params = new TreeMap<>();
        params.put("a", "1");
        String plain = SignMap.Md5_Sign(params);
        assertEquals(SignMap.getMD5String(SignMap.App_sign + "a1" + SignMap.App_sign), plain);
        params.put("api_sign", "x");
        // An api_sign entry is left out of the string, so the result does not change.
        assertEquals(plain, SignMap.Md5_Sign(params));

        // getSign adds api_key to the map, and sorted keys put it before url_head: App_sign,
        // "api_key" + Api_key, "url_head" + "h", App_sign.
        assertEquals(SignMap.getMD5String(SignMap.App_sign + "api_key" + SignMap.Api_key
                + "url_headh" + SignMap.App_sign), new SignMap("h").getSign());
        // getMD5String returns uppercase hex, which is why the signature checks above lowercase
        // it.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", SignMap.getMD5String("abc"));
    }
}
