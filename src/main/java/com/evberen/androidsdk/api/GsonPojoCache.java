package com.evberen.androidsdk.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.evberen.androidsdk.api.util.CryptoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Keeps one object in a file as Gson JSON. Built with a context and a key alias, the file holds
 * the JSON encrypted under that key store alias (see CryptoUtils); when it cannot be encrypted
 * nothing is stored, and when it cannot be decrypted it reads as null. Reads and writes share one
 * lock per instance.
 *
 * @param <T> the cached type, e.g. AccessToken or BasicPerson[]
 */
public class GsonPojoCache<T> {
    private static final String TAG = "GsonPojoCache";

    private final Class<T> clazz;
    private final String cacheFile;
    private final Gson gson;
    private final Context context;
    private final String aliasKey;
    private final Object lock = new Object();
    /**
     * Time to live in seconds; 0 means the file never goes stale.
     */
    private long ttl;

    /**
     * A plain (unencrypted) cache read and written with a default Gson.
     *
     * @param cacheFile full path of the file location
     */
    public GsonPojoCache(Class<T> clazz, String cacheFile) {
        this(clazz, cacheFile, new Gson(), null, null);
    }

    /**
     * @param gson     the Gson that writes and reads the object
     * @param context  needed for the encryption key; null for a plain file
     * @param aliasKey key store alias of the encryption key; null for a plain file
     */
    public GsonPojoCache(Class<T> clazz, String cacheFile, Gson gson, Context context, String aliasKey) {
        this.clazz = clazz;
        this.cacheFile = cacheFile;
        this.gson = gson;
        this.context = context;
        this.aliasKey = aliasKey;
    }

    /**
     * Sets how long, in seconds, a written object stays readable. An older file reads as null.
     */
    public void setTtl(long ttl) {
        this.ttl = ttl;
    }

    /**
     * @return the cached object, or null when there is none, it is older than the TTL, or it
     * cannot be read.
     */
    public T read() {
        synchronized (lock) {
            File file = new File(cacheFile);
            if (!file.exists()) {
                return null;
            }
            if (ttl > 0 && System.currentTimeMillis() - file.lastModified() > ttl * 1000) {
                return null;
            }
            try {
                String data = readFile(file);
                if (isEncrypted()) {
                    data = CryptoUtils.decrypt(data, context, aliasKey);
                }
                return gson.fromJson(data, clazz);
            } catch (IOException | GeneralSecurityException | RuntimeException e) {
                Log.w(TAG, "Cannot read " + cacheFile, e);
                return null;
            }
        }
    }

    /**
     * Replaces the cached object. null deletes the file.
     */
    public void write(T data) {
        synchronized (lock) {
            File file = new File(cacheFile);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (data == null) {
                file.delete();
                return;
            }
            String text = gson.toJson(data);
            try {
                if (isEncrypted()) {
                    text = CryptoUtils.encrypt(text, context, aliasKey);
                }
            } catch (IOException | GeneralSecurityException | RuntimeException e) {
                // Never store in the clear what should be encrypted; a stale copy goes too.
                Log.w(TAG, "Cannot encrypt " + cacheFile + ", not stored", e);
                file.delete();
                return;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                Log.w(TAG, "Cannot write " + cacheFile, e);
            }
        }
    }

    private boolean isEncrypted() {
        return context != null && aliasKey != null;
    }

    private static String readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[(int) file.length()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        }
    }
}
