package app.goodtime.actions

import com.mikepenz.aboutlibraries.entity.Funding
import org.json.JSONObject

/**
 * The JSON-to-Funding parser (SelectorFunction's kind 17) under the name and type that ValueMapper's library parser
 * uses. Its body is SelectorFunction's until that file is built, when this hands on to it.
 */
class ValueConverter(@Suppress("UNUSED_PARAMETER") kind: Int) : (JSONObject) -> Funding {
    override fun invoke(json: JSONObject): Funding = Funding(json.getString("platform"), json.getString("url"))
}
