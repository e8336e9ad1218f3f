/*
 * Checks the quotes models: article list and detail, share-link types, and collecting. Collecting
 * sends nothing without a stored member. The financial calendar goes to its own HTTPS host,
 * observed through a tunnelling proxy.
 */
package com.bradano.dataforhttp.mvp.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradano.dataforhttp.ServerTest;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Test;

public class QuotesModelsTest extends ServerTest {

    @Test
    public void articleListAndContent() throws Exception {
        signed("GET", "appInfo/getInformationList.do", cb -> new ArticleListModel("News").getArticleList("t", "1", "10", cb),
                "listType", "t", "page", "1", "pageCount", "10");
        signed("GET", "appInfo/getInformationDetail.do", cb -> new ArticleContentModel("Content").getArticleContent("t", "3", cb),
                "docType", "t", "docId", "3");
    }

    @Test
    public void shareUrlTypesAndCollectingOnlyWithAMember() throws Exception {
        // The type "系统公告" maps to docType invs6000; any other type maps to invs6001, as the next
        // call shows.
        sent("GET", "appInfo/getTxtConvertHTML.do", cb -> new ArticleListModel("News").getShareUrl("3", "系统公告", cb),
                "docId", "3", "docType", "invs6000");
        sent("GET", "appInfo/getTxtConvertHTML.do", cb -> new ArticleListModel("News").getShareUrl("3", "other", cb),
                "docType", "invs6001");
        // startServer cleared the preferences, so no member id is stored.
        Recorder recorder = new Recorder();
        new ArticleListModel("News").collectDocument("t", "3", recorder);
        // Without a member, collectDocument sends nothing and gives no callback, not even
        // requestStar.
        assertTrue(recorder.events.isEmpty());
        // Only the two share-link requests reached the server.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void financialCalendarGoesToItsHttpsHost() throws Exception {
        String host = "api-prod.wallstreetcn.com";
        // A self-made certificate whose name is the calendar host, so the TLS handshake through
        // the tunnel checks out.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(host).build();
        // true makes the server act as a tunnelling proxy, so it answers a CONNECT before the TLS
        // handshake.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        // Answers the CONNECT, then switches the connection to TLS for the real request.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        // Loading with null creates an empty keystore to put the certificate in.
        trusted.load(null, null);
        trusted.setCertificateEntry(host, certificate.certificate());
        File trustStore = File.createTempFile("trust", ".p12");
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, "secret".toCharArray());
        }
        // The JVM's default trust store then trusts the test certificate.
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Sends HTTPS traffic through the mock server as a proxy.
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        try {
            answered(cb -> new FinancialCalendarModel("Calendar").getFinancialCalendar("1", "2", cb));
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        // First comes the tunnel request to the real host's port 443.
        assertEquals("CONNECT " + host + ":443 HTTP/1.1", server.takeRequest().getRequestLine());
        // Inside the tunnel comes the calendar GET with its two query fields.
        assertEquals("GET /apiv1/finfo/calendars?end=2&start=1 HTTP/1.1", server.takeRequest().getRequestLine());
    }
}
