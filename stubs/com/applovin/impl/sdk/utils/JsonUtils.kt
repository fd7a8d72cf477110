// AppLovin SDK JSON helpers
package com.applovin.impl.sdk.utils

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    @JvmStatic
    fun getJSONArray(json: JSONObject?, key: String?, defaultValue: JSONArray?): JSONArray? =
        key?.let { json?.optJSONArray(it) } ?: defaultValue
}
