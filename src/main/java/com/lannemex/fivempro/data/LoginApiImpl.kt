/*
 * Builds a JSON body of email and password and POSTs it to the login endpoint on the caller's
 * queue. Success and error go straight to the callbacks, so the status field is not checked here
 * as ApiRequest does. The overload without callbacks forwards both outcomes to apiResult.
 */
package com.lannemex.fivempro.data

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.lannemex.fivempro.helper.Domain

import org.json.JSONException
import org.json.JSONObject

/**
 * Posts the e-mail and password to the login endpoint; the form without callbacks reports
 * through apiResult.
 */
class LoginApiImpl(private val apiResult: ApiResult? = null) : LoginApi {
    @Throws(JSONException::class)
    override fun login(username: String, password: String, queue: RequestQueue) {
        // With no apiResult both lambdas do nothing because of ?., so the response and any error
        // are dropped.
        login(username, password, queue, { response -> apiResult?.success(response) }, { e -> apiResult?.error(e) })
    }

    override fun login(
        username: String,
        password: String,
        queue: RequestQueue,
        result: (response: JSONObject) -> Unit,
        error: (error: VolleyError) -> Unit
    ) {
        val body = JSONObject()
        body.put("email", username)
        body.put("password", password)
        val rq = object: JsonObjectRequest(
            Method.POST,
            Domain.HOST + "/app-api/login",
            body,
            {
                    response -> result(response)
            },
            { e ->
                error(e)
            }
        ) {
            // Only the two JSON headers; unlike ApiRequest, no Authorization header is sent.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Accept"] = "application/json;charset=utf-8"
                headers["Content-Type"] = "application/json;charset=utf-8"
                return headers
            }
        }
        // Goes on whatever queue the caller passes, not necessarily FMHttp's.
        queue.add(rq)
    }
}
