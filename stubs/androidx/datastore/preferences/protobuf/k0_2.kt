// Stands for an R8 bag of small helpers: r and q are aboutlibraries' internal JSONObject/JSONArray forEachObject
// loops (org.json from android-all does the parsing).
package androidx.datastore.preferences.protobuf

import org.json.JSONArray
import org.json.JSONObject

object k0_2 {
    /** block(child object, key) for each key of [obj]. */
    @JvmStatic
    fun r(obj: JSONObject, block: (JSONObject, String) -> Any?): List<Any?> =
        obj.keys().asSequence().map { block(obj.getJSONObject(it), it) }.toList()

    /** block(element) for each object of [array]; none when it is null. */
    @JvmStatic
    fun <T> q(array: JSONArray?, block: (JSONObject) -> T): List<T> =
        List(array?.length() ?: 0) { block(array!!.getJSONObject(it)) }
}
