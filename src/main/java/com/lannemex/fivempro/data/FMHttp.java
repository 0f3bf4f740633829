package com.lannemex.fivempro.data;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue. When the system property api.origin is set (such as
 * http://127.0.0.1:8089), each request goes to that origin instead of its URL's scheme and host,
 * path kept.
 */
public class FMHttp {
    private static FMHttp instance;
    private final RequestQueue requestQueue;

    private FMHttp(Context context) {
        // The application context is kept, not the caller's, because this queue outlives any
        // single activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                return toOrigin(originalUrl);
            }
        }));
    }

    /**
     * Synchronized so that two first callers cannot build two queues.
     */
    public static synchronized FMHttp getInstance(Context context) {
        if (instance == null) {
            instance = new FMHttp(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    private static String toOrigin(String url) {
        String origin = System.getProperty("api.origin");
        if (origin == null) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return origin + (path < 0 ? "" : url.substring(path));
    }
}
