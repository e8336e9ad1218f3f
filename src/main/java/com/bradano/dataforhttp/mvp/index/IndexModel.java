/*
 * Index-screen requests plus an image download. sign and getIndex each send a signed POST through
 * NetWorkRequest. loadImage reads a URL's response body through the Network API on a new thread
 * and writes the bytes to a file in the folder FileUtils returns for "image". The download's
 * Subscription is registered with RxUtils under simpleName, the same key this model passes for
 * signing.
 */
package com.bradano.dataforhttp.mvp.index;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.bradano.dataforhttp.http.NetWorkRequest;
import com.bradano.dataforhttp.http.Network;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.BaseModel;
import com.bradano.dataforhttp.utils.FileUtils;
import com.bradano.dataforhttp.utils.RxUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class IndexModel extends BaseModel {

    public IndexModel(String simpleName) {
        super(simpleName);
    }

    public void sign(MyHttpCallBack subscriber) {
        // Only the endpoint is set; no parameters of its own are put before signing.
        Map<String, String> map = new SignMap("UserSign/sign").sign(simpleName);
        NetWorkRequest.requestPOST(map, subscriber);
    }

    /**
     * 首页
     */
    public void getIndex(MyHttpCallBack myHttpCallBack) {
        SignMap signMap = new SignMap("Index/getIndex");
        NetWorkRequest.requestPOST(signMap.sign(simpleName), myHttpCallBack);
    }

    //下载图片
    public void loadImage(final String url) {
        // subscribe() is given no callbacks; the file is written as a side effect inside map,
        // whose Bitmap result is always null.
        Subscription subscribe = Network.getMyApi()
                .downloadPicFromNet(url)
                .subscribeOn(Schedulers.newThread())
                .map(new Func1<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap call(ResponseBody responseBody) {
                        // Takes the last path segment and keeps everything from its final dot. For
                        // example, /img/a/pic.v2.png gives ".png". A null segment or a segment
                        // with no dot gives "", so the file is saved without an extension.
                        String suffix = Uri.parse(url).getLastPathSegment();
                        suffix = suffix != null && suffix.contains(".") ? suffix.substring(suffix.lastIndexOf(".")) : "";
                        saveFileToDisc(responseBody,suffix);
                        return null;
                    }
                })
                .subscribe();
        // Stored in RxUtils keyed by simpleName, alongside any other subscriptions this model
        // registers.
        RxUtils.get().add(simpleName,subscribe);
    }

    /**
     * 将下载的文件写到本地磁盘中
     *
     * @param body 图片数据
     * @param suffix 文件后缀
     * @return 是否保存成功
     */
    private boolean saveFileToDisc(ResponseBody body , String suffix) {
        // The outer try catches IOException thrown when the streams are closed in the inner
        // finally, and it too returns false.
        try {
            Log.d("DownloadImage", "Reading and writing file");
            InputStream in = null;
            FileOutputStream out = null;
            // A null folder logs a message and returns false before any stream is opened.
            File file_path = FileUtils.getPath("image");
            if (file_path == null){
                Log.d("myLogMsg","\u56fe\u7247\u8def\u52b2\u521b\u5efa\u5931\u8d25");
                return false;
            }else {
                try {

                    in = body.byteStream();
                    // The file name is the current time in milliseconds followed by the suffix,
                    // for example <millis>.png.
                    File file = new File(file_path.getAbsolutePath() + File.separator +
                            System.currentTimeMillis() + suffix);
                    out = new FileOutputStream(file);
                    int c;
                    // Copies one byte per call until read returns -1 at the end of the stream.
                    while ((c = in.read()) != -1) {
                        out.write(c);
                    }
                } catch (IOException e) {
                    Log.d("DownloadImage", e.toString());
                    return false;
                } finally {
                    // Both streams are closed whether or not the copy failed; either may still be
                    // null if opening failed.
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                }
            }
        } catch (IOException e) {
            Log.d("DownloadImage", e.toString());
            return false;
        }
        // Reached only when the whole body was copied and both streams closed without error.
        return true;
    }

}
