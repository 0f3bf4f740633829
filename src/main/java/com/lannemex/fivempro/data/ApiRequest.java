/*
 * Adapts a one-method Listener to Volley's two callbacks: the wrapped listener runs only when the
 * body's "status" reads "success", a JSONException it throws is printed, and HTTP or network
 * failures are logged. getHeaders builds a new map on each call, reading the token from
 * Singleton's user at that moment rather than when the request was made.
 */
package com.lannemex.fivempro.data;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON request to the app's API that carries the logged-in user's Bearer token; the listener
 * gets only answers with status "success", and errors are logged.
 */
public class ApiRequest extends JsonObjectRequest {

    public interface Listener {
        /**
         * Declared to throw JSONException so callers can use getJSONArray or getInt directly; the
         * wrapper catches it, and parsing stops at the first failing field.
         */
        void onSuccess(JSONObject response) throws JSONException;
    }

    public ApiRequest(int method, String url, JSONObject body, final Listener listener) {
        super(method, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // optString returns "" for a missing status, so such a response is dropped
                    // quietly, as is {"status":"error"}.
                    if ("success".equals(response.optString("status"))) {
                        listener.onSuccess(response);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("api error: ", error.toString());
            }
        });
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Accept", "application/json;charset=utf-8");
        headerMap.put("Content-Type", "application/json;charset=utf-8");
        headerMap.put("Authorization", "Bearer ".concat(Singleton.getInstance().user.token));
        return headerMap;
    }
}
