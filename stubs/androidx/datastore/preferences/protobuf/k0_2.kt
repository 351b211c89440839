// Stands for an R8 bag of small helpers: q is aboutlibraries' internal JSONArray forEachObject loop (org.json from
// android-all does the parsing); D is Compose's TextUnit(value, type) (hands on to ui-unit).
package androidx.datastore.preferences.protobuf

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import org.json.JSONArray
import org.json.JSONObject

object k0_2 {
    /** block(element) for each object of [array]; none when it is null. */
    @JvmStatic
    fun <T> q(array: JSONArray?, block: (JSONObject) -> T): List<T> =
        List(array?.length() ?: 0) { block(array!!.getJSONObject(it)) }

    /** TextUnit(value, TextUnitType(type)); type 1 shl 32 is Sp. */
    @JvmStatic
    fun D(value: Float, type: Long): TextUnit = TextUnit(value, TextUnitType(type))
}
