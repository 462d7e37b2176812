package com.evberen.androidsdk.api;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads and writes share one lock per instance. Two instances on the same path do not coordinate.
 */
public class PlainTextCache {
    private String cacheFile;
    private final Object lock = new Object();

    /**
     * Create a new cache object.
     *
     * @param cacheFile full path of the file location
     */
    public PlainTextCache(String cacheFile) {
        this.cacheFile = cacheFile;
    }

    /**
     * Read the data from the cache.
     *
     * @return the cached text, or null if it could not be read.
     */
    public String read() {
        synchronized (lock) {
            try {
                File file = new File(cacheFile);
                if (file.exists()) {
                    // readLine drops line terminators, so multi-line text comes back joined:
                    // "a\nb" reads as "ab".
                    StringBuilder stringBuilder = new StringBuilder();
                    try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                        String line;
                        while ((line = br.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                    }
                    return stringBuilder.toString();
                } else {
                    // A missing file is logged to Crashlytics and reads as null.
                    FirebaseCrashlytics.getInstance().log("PlainTextCache read | file does not exist: " + cacheFile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Write the data to the cache.
     *
     * @param data the data to be written, delete file if null
     */
    public void write(String data) {
        synchronized (lock) {
            File file = new File(cacheFile);
            // Parent directories are created before both a write and a delete.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            // A null argument deletes the file, so a later read returns null.
            if (data == null) {
                file.delete();
                return;
            }

            file.setLastModified(System.currentTimeMillis());
            FileOutputStream fos = null;
            try {
                // FileOutputStream truncates, so each write replaces the whole content. getBytes
                // uses the platform default charset.
                fos = new FileOutputStream(cacheFile);
                fos.write(data.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
