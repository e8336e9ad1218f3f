/*
 * Checks that the home page and daily sign-in calls go out as signed POSTs. loadImage saves a
 * downloaded picture byte for byte into the external "image" folder. loadImage takes no callback,
 * so the test polls the folder instead of waiting on a Recorder.
 */
package com.bradano.dataforhttp.mvp.index;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bradano.dataforhttp.ServerTest;
import com.bradano.dataforhttp.utils.FileUtils;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.Test;

public class IndexModelTest extends ServerTest {

    @Test
    public void homeAndDailySignIn() throws Exception {
        signed("POST", "Index/getIndex", cb -> new IndexModel("Index").getIndex(cb));
        signed("POST", "UserSign/sign", cb -> new IndexModel("Index").sign(cb));
    }

    @Test
    public void loadImageSavesThePictureInTheImageFolder() throws Exception {
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff};
        server.enqueue(new MockResponse().setBody(new Buffer().write(picture)));
        new IndexModel("Index").loadImage(server.url("/img/banner.png").toString());
        File[] saved = {};
        // Polls up to 500 times every 10 ms until a .png exists and has reached the picture's
        // size, since the file can be seen while still being written.
        for (int i = 0; i < 500 && (saved.length == 0 || Files.size(saved[0].toPath()) < picture.length); i++) {
            Thread.sleep(10);
            saved = FileUtils.getPath("image").listFiles((dir, name) -> name.endsWith(".png"));
        }
        // Exactly one .png must be in the folder.
        assertEquals(1, saved.length);
        assertArrayEquals(picture, Files.readAllBytes(saved[0].toPath()));
    }
}
