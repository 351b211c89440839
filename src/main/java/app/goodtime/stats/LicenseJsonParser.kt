package app.goodtime.stats

import com.mikepenz.aboutlibraries.entity.License
import org.json.JSONObject

/** Reads one licence of the library data: its JSON object and its key (kind 13, the one built). */
class LicenseJsonParser(@JvmField val kind: Int, unused: Byte) : (JSONObject, String) -> Any? {
    override fun invoke(json: JSONObject, key: String): Any? = License(
        json.getString("name"),
        json.optString("url"),
        json.optString("year"),
        json.optString("spdxId"),
        json.optString("content"),
        key,
    )
}
