/*
 * Profile contract: fetch or save with a token on a given Volley queue, reporting the JSON reply
 * or the error through lambdas.
 */
package com.lannemex.fivempro.data

import com.android.volley.RequestQueue
import com.android.volley.VolleyError

import org.json.JSONObject

interface MyAccountApi {
    fun get(token: String, queue: RequestQueue, result: (response: JSONObject) -> Unit, error: (error: VolleyError) -> Unit)
    fun save(token: String, data: JSONObject, queue: RequestQueue, result: (response: JSONObject) -> Unit, error: (error: VolleyError) -> Unit)
}
