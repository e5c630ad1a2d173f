package com.wallpaper.app.util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpFetcher {
    /** As bytes(), as text. */
    public String fetch(String url) {
        byte[] body = bytes(url);
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }

    /** The body of a GET of the URL, or null when it can't be had. */
    public static byte[] bytes(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            Log.e("HttpFetcher", "GET " + url + " failed: " + e);
            return null;
        }
    }
}
