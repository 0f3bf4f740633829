/*
 * Callback contract for an API call: a JSON success or a Volley error.
 */
package com.lannemex.fivempro.data

import com.android.volley.VolleyError

import org.json.JSONObject

interface ApiResult {
    fun success(response: JSONObject)
    fun error(error: VolleyError)
}
