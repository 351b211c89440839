package app.goodtime.actions

import com.mikepenz.aboutlibraries.entity.Funding
import org.json.JSONObject

/** The funding parser that ValueMapper kind 7 names: SelectorFunction kind 17, typed JSON to Funding. */
class ValueConverter(kind: Int) : (JSONObject) -> Funding {
    private val selector = SelectorFunction(kind)

    override fun invoke(json: JSONObject) = selector(json) as Funding
}
