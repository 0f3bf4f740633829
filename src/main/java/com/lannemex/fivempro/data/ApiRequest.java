package com.lannemex.fivempro.data;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A JSON request to the app's API that carries the logged-in user's Bearer token; errors are
 * logged.
 */
public class ApiRequest extends JsonObjectRequest {

    public ApiRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener) {
        super(method, url, body, listener, error -> Log.e("api error: ", error.toString()));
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
