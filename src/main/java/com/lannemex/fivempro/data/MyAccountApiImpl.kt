/*
 * Calls the profile endpoints over Volley: get reads the profile with a GET, and save posts a JSON
 * object to the update endpoint. Each call builds a JsonObjectRequest whose header override adds
 * the bearer token. The parsed reply or the error goes straight to the caller's lambdas, and
 * nothing is sent until the request is added to the given queue.
 */
package com.lannemex.fivempro.data

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

class MyAccountApiImpl : MyAccountApi {
    override fun get(
        token: String,
        queue: RequestQueue,
        result: (response: JSONObject) -> Unit,
        error: (error: VolleyError) -> Unit
    ) {
        // No body is sent, so the request body is null; a reply that does not parse as a JSON
        // object reaches the error lambda instead.
        val rq = object: JsonObjectRequest(
            Method.GET,
            "https://www.lannemex.com/fiveminuteprosperity/app-api/profile",
            null,
            {
                    response -> result(response)
            },
            { e ->
                error(e)
            }
        ) {
            // A new map is built on each call, and it carries the token captured from this
            // method's argument.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Accept"] = "application/json;charset=utf-8"
                headers["Content-Type"] = "application/json;charset=utf-8"
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        queue.add(rq)
    }

    override fun save(
        token: String,
        data: JSONObject,
        queue: RequestQueue,
        result: (response: JSONObject) -> Unit,
        error: (error: VolleyError) -> Unit
    ) {
        // data becomes the JSON request body; the token goes in the headers the same way as in
        // get.
        val rq = object: JsonObjectRequest(
            Method.POST,
            "https://www.lannemex.com/fiveminuteprosperity/app-api/profile/update",
            data,
            {
                    response -> result(response)
            },
            { e ->
                error(e)
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Accept"] = "application/json;charset=utf-8"
                headers["Content-Type"] = "application/json;charset=utf-8"
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        queue.add(rq)
    }
}
