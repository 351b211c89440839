/*
 * Packs three unrelated actions into one function object: each constructor records its action in
 * index and stores its arguments in untyped fields, and invoke casts them back to the types that
 * constructor took. Action 0 randomizes a palette index, a duration, two counts and a session
 * mode. Action 1 cancels up to three jobs and drops a record id from chart tracking. Action 2
 * hands a SaveLabelTask to D_2.x, clears a flag and may run a callback.
 */
package app.pomodoro

import Q4.D_2

import W.T0_2
import W.Z_2
import W.e0_2
import W.f0_2

import androidx.lifecycle.T_2

import app.ui.chart.ChartState

import session.SessionMode

import model.Record

import java.util.ArrayList

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Job

import labels.SaveLabelTask
import labels.LabelsViewModel

import theme.Palettes

class TimerAction : () -> Any? {
    val index: Int
    val inputs: Any
    val capture0: Any
    val capture1: Any
    val capture2: Any
    val capture3: Any

    constructor(inputs: e0_2, capture0: f0_2, capture1: e0_2, capture2: e0_2, capture3: Z_2) {
        index = 0
        this.inputs = inputs
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
    }

    /**
     * Arguments are not in field order: the last one is stored in capture0.
     */
    constructor(inputs: ArrayList<*>, capture1: LabelsViewModel, capture2: () -> Any?, capture3: Z_2, capture0: Z_2) {
        index = 2
        this.inputs = inputs
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture0 = capture0
    }

    /**
     * Here the ChartState, the fourth argument, is stored in capture0, and the T0_2 is stored in
     * capture3.
     */
    constructor(inputs: ObjectRef<*>, capture1: ObjectRef<*>, capture2: ObjectRef<*>, capture0: ChartState, capture3: T0_2) {
        index = 1
        this.inputs = inputs
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture0 = capture0
        this.capture3 = capture3
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (index) {
        0 -> {
            val selectedIndex = inputs as e0_2
            val current = selectedIndex.i()
            // The upper bound is exclusive, so with five palettes, lastIndex 4, draws fall in 0 to
            // 3.
            var next = Random.nextInt(Palettes.all.lastIndex)
            // draw again until the index differs from the current one
            while (next == current) {
                next = Random.nextInt(Palettes.all.lastIndex)
            }
            selectedIndex.j(next)
            val unit = DurationUnit.MINUTES
            val minDuration = 1.toDuration(unit).inWholeMilliseconds
            // nextLong excludes the upper bound, so the duration runs from 60,000 up to 1,799,999
            // ms.
            val maxDuration = 30.toDuration(unit).inWholeMilliseconds
            val random = Random.Default
            (capture0 as f0_2).j(random.nextLong(minDuration, maxDuration))
            val countState = capture1 as e0_2
            // The count is 2 to 7, and the next value is drawn from 1 until that count, e.g. 1 to
            // 4 for a count of 5; the minimum of 2 keeps that range non-empty.
            countState.j(random.nextInt(2, 8))
            (capture2 as e0_2).j(random.nextInt(1, countState.i()))
            (capture3 as Z_2).value = if (random.nextBoolean()) {
                SessionMode.WORK
            } else {
                SessionMode.BREAK
            }
            Unit
        }

        1 -> {
            // A null job is skipped, and each job present gets cancel(null).
            val firstJob = (inputs as ObjectRef<*>).element as Job?
            if (firstJob != null) {
                firstJob.cancel(null)
            }
            val secondJob = (capture1 as ObjectRef<*>).element as Job?
            if (secondJob != null) {
                secondJob.cancel(null)
            }
            val thirdJob = (capture2 as ObjectRef<*>).element as Job?
            if (thirdJob != null) {
                thirdJob.cancel(null)
            }
            // The value held must be a Record, or the cast throws after the jobs are already
            // cancelled.
            val id = ((capture3 as T0_2).value as Record).id
            (capture0 as ChartState).tracked.remove(id)
            Unit
        }

        else -> {
            val singleItem = (inputs as ArrayList<*>).size == 1
            val labelName = (capture3 as Z_2).value as String
            val viewModel = capture1 as LabelsViewModel
            D_2.x(T_2.h(viewModel), null, null, SaveLabelTask(labelName, viewModel, null), 3)
            (capture0 as Z_2).value = false
            // The callback runs only when the list held exactly one item; the size was read before
            // the save task was handed off.
            if (singleItem) {
                (capture2 as () -> Any?).invoke()
            }
            Unit
        }
    }
}
