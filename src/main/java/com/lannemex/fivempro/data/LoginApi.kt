/*
 * Login contract with two overloads: one without callbacks that may throw JSONException, and one
 * that reports the JSON reply or Volley error through lambdas.
 */
package com.lannemex.fivempro.data

import com.android.volley.RequestQueue
import com.android.volley.VolleyError

import org.json.JSONException
import org.json.JSONObject

interface LoginApi {
    @Throws(JSONException::class)
    fun login(username: String, password: String, queue: RequestQueue)
    fun login(username: String, password: String, queue: RequestQueue, result: (response: JSONObject) -> Unit, error: (error: VolleyError) -> Unit)
}
