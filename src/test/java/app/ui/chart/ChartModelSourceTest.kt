/*
 * Checks that a committed chart transaction reaches an observer as a model, ranges and an
 * animation fraction. transaction fills a ChartBuilder with one series whose points are added in
 * reverse x order, and observe registers a host whose callbacks suspend and whose final callback
 * records every hand-on in handedOn. A commit made before observing and commits made after it must
 * both reach the observer.
 */
package app.ui.chart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.UUID

@Suppress("UNCHECKED_CAST")
class ChartModelSourceTest {
    private val producer = ChartModelSource()
    private val handedOn = ArrayList<List<Any?>>()

    /** A host whose cancel and transform suspend, so that each frame is resumed. */
    private suspend fun CoroutineScope.observe() {
        // Both yield, so every call is a real suspension point that the producer has to resume.
        val cancel: suspend () -> Unit = { yield() }
        val transform: suspend (Any?, Any?) -> Unit = { _, _ -> yield() }
        producer.observe(
            UUID.randomUUID(), { (cancel as (Any?) -> Any?)(it) },
            { launch { (it as suspend (Float) -> Unit)(1f) } }, { _: Any?, _: Any?, _: Any? -> },
            transform as Function3<Any?, Any?, Any?, Any?>, h4.f_2(),
            { (it as MutableCartesianRanges).step = 1.0 },
            { model: Any?, ranges: Any?, fraction: Any? -> handedOn.add(listOf(model, ranges, fraction)) },
        )
    }

    private fun transaction(vararg ys: Int) = ChartBuilder(producer).apply {
        // Points are added from the highest x down to 0, and the model must list their keys sorted
        // again as 0, 1, 2.
        seriesList.add(F_2().apply { a.add(ys.mapIndexed { x, y -> G_2(x, y) }.reversed()) })
        b.c("count", ys.size)
    }

    @Test
    fun transactionBecomesTheModelThatObserveHandsOn() {
        val tx = transaction(3, 9, 4)
        tx.seriesList.add(SeriesList().apply { series.add(listOf(ChartEntry(4, 1.5))) })
        runBlocking {
            producer.commit(tx)
            observe()
        }
        val (model, ranges, fraction) = handedOn.single()
        model as c4.a_2
        assertEquals(listOf(9.0, 1.5), model.a.map { it.c() })
        assertEquals(listOf(0.0, 1.0, 2.0), (model.a[0].series[0] as List<KeyedItem>).map { it.key })
        assertEquals(3, model.extras["count"])
        ranges as CartesianRanges
        // x spans 0 to 4 because the extra entry sits at 4 while the first series ends at 2, and y
        // spans 1.5 to 9 across both series.
        assertEquals(listOf(0.0, 4.0, 1.0), listOf(ranges.minX(), ranges.maxX(), ranges.step()))
        assertEquals(listOf(1.5, 9.0), ranges.rangeFor(null).let { listOf(it.min, it.max) })
        assertEquals(1f, fraction)
    }

    @Test
    fun secondTransactionUpdatesTheModel() {
        runBlocking {
            observe()
            producer.commit(transaction(3, 9, 4))
            producer.commit(transaction(-2, 5))
        }
        // The last hand-on reflects only the newer transaction: two points give a max x of 1 and y
        // from -2 to 5.
        val (model, ranges) = handedOn.last()
        assertEquals(2, (model as ModelData).extras["count"])
        ranges as CartesianRanges
        assertEquals(1.0, ranges.maxX(), 0.0)
        assertEquals(listOf(-2.0, 5.0), ranges.rangeFor(null).let { listOf(it.min, it.max) })
    }
}
