/*
 * Composes LazyListContent lists in an offscreen ImageComposeScene and drives them through their
 * semantics: each row's text and a click on it. A third case calls a content object directly on a
 * chart scope and compares the series and extras it produced.
 */
package app.goodtime.actions

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.goodtime.data.SoundData
import app.goodtime.data.StatsSetting
import app.goodtime.stats.ChartKeys
import app.goodtime.stats.StatsType
import app.goodtime.stats.StatsUiState
import app.goodtime.ui.state.ListState
import app.ui.chart.ChartModelSource
import app.ui.chart.F_2
import app.ui.chart.G_2
import org.junit.Assert.assertEquals
import org.junit.Test

class LazyListContentTest {
    /** Each row's text, and a click on it, with the content composed in a LazyColumn. */
    private fun rows(content: LazyListContent): Map<String, () -> Any?> {
        // A height of 1000 pixels keeps every row of these short lists on screen, since a
        // LazyColumn composes only visible items.
        val scene = ImageComposeScene(400, 1000) { LazyColumn { content(B.j(this)) } }
        scene.render()
        // The click is looked up only when invoked, so rows without OnClick, such as headers, fail
        // only if clicked; rows with equal text collapse to the last one.
        return scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(true) }.mapNotNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.let { it.joinToString() to { node.config[SemanticsActions.OnClick].action!!() } }
        }.toMap()
    }

    @Test
    fun soundPickerListsBothPartsAndReachesItsCallbacks() {
        val events = mutableListOf<Any>()
        val rows = rows(LazyListContent(
            setOf(SoundData("mine")), setOf(SoundData("bell"), SoundData("gong")), SoundData("bell"),
            { s: SoundData -> events += "remove ${s.id}" }, { s: SoundData -> events += s }, { events += "add" }, 0,
        ))
        assertEquals(
            listOf("User sounds", "mine", "Remove", "Add custom sound", "System sounds", "Silent", "bell", "gong"),
            rows.keys.toList(),
        )
        // Clicking mine selects it, Remove removes it, Silent selects an empty-id sound flagged
        // true, and gong selects the system sound.
        listOf("mine", "Remove", "Add custom sound", "Silent", "gong").forEach { rows.getValue(it)() }
        assertEquals(listOf(SoundData("mine"), "remove mine", "add", SoundData("", true), SoundData("gong")), events)
    }

    @Test
    fun itemListShowsEachItemAndClicks() {
        var clicks = 0
        val state = mutableStateOf(0)
        val rows = rows(LazyListContent(arrayListOf("a", "b"), { clicks++ }, ListState(), state, state, state))
        assertEquals(listOf("a", "b"), rows.keys.toList())
        rows.getValue("b")()
        assertEquals(1, clicks)
    }

    @Test
    fun productivityTransactionHasTheDefaultSeriesAndTheExtras() {
        val type = StatsType()
        val setting = StatsSetting()
        val scope = F_2()
        val transaction = c4.b_2(ChartModelSource())
        // Only the PRODUCTIVITY_DEFAULT_LABEL entry becomes a series; the work entry does not
        // appear in the scope.
        val data = mapOf("work" to listOf(1), "PRODUCTIVITY_DEFAULT_LABEL" to listOf(4, 6))
        LazyListContent(data, transaction, listOf("l"), type, setting, mutableStateOf(StatsUiState("x")), 1)(scope)
        // Entries are keyed by index as Double: values 4 and 6 become (0.0, 4.0) and (1.0, 6.0).
        assertEquals(listOf(listOf(0.0 to 4.0, 1.0 to 6.0)), scope.a.map { (it as List<*>).map { e -> (e as G_2).key to e.value } })
        assertEquals(
            mapOf(ChartKeys.labelsKey to listOf("l"), ChartKeys.labelNamesKey to data.keys, ChartKeys.typeKey to type,
                ChartKeys.settingKey to setting, ChartKeys.stateKey to "x"),
            transaction.b,
        )
        val empty = F_2()
        LazyListContent(mapOf<String, Any>(), c4.b_2(ChartModelSource()), listOf<Any>(), type, setting, mutableStateOf(StatsUiState()), 1)(empty)
        // With no data the scope still gets one series, an empty one.
        assertEquals(listOf(emptyList<Any>()), empty.a)
    }
}
