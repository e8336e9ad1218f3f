package com.bradano.dataforhttp.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * The folder of that name under the external storage, made when missing; null when it can't be
     * made.
     */
    public static File getPath(String name) {
        File path = new File(Environment.getExternalStorageDirectory(), name);
        if (!path.exists() && !path.mkdirs()) {
            return null;
        }
        return path;
    }
}
