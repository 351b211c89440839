package B2

import android.content.Context
import kotlin.time.Duration

/** An R8 bag: t formats a duration for the finished-session card; H is Lottie's task for a spec (see stubs/S2). */
object y_2 {
    /** The duration as minutes:seconds, e.g. 26:30. */
    @JvmStatic
    fun t(duration: Duration): String = "%d:%02d".format(duration.inWholeMinutes, duration.inWholeSeconds % 60)

    @JvmStatic
    fun H(context: Context, spec: S2.o_2, cacheKey: String): O2.p_2 = O2.p_2(spec)
}

/** Kind 24: the finished sheet's first choice of the next session, true after a work session (a break comes next). */
data class r_2(val kind: Int, val timerUiState: timer.TimerUiState) : () -> Any? {
    override fun invoke(): Any? = !J2.f_2.W(timerUiState.timerType)
}
