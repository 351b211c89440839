package timer

import U1.A_2
import W.Z_2
import W.l_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.domain.TimerTypes
import app.timer.ui2.timerSurface

/** Kind 0: the screen's effect on entering (moves the timer on); kind 1: onReset(addIdleMinutes). */
data class TimerViewModelCallback(val viewModel: TimerViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 0) viewModel.tick() else viewModel.resetTimer(arg as Boolean)
        return null
    }
}

/** Restart of timerSurface (kind 0 while the settings load, kind 1 after). */
data class TimerScreenRestart(
    val nav: A_2, val onSurfaceClick: () -> Unit, val showIdle: Boolean, val viewModel: TimerViewModel, val changed: Int,
    val kind: Int,
) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, ignored: Int) = timerSurface(nav, onSurfaceClick, showIdle, viewModel, composer, changed or 1)
}

/** The finished sheet's saveable states: kind 5 the add-idle-time flag, kind 6 the edited notes. */
data class InitialStateFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = W.b_2.t(if (kind == 5) false else "")
}

/** Kind 24: the finished sheet's first choice of the next session, true after a work session (a break comes next). */
data class NextIsBreakFactory(val kind: Int, val timerUiState: TimerUiState) : () -> Any? {
    override fun invoke(): Any? = !TimerTypes.isBreak(timerUiState.timerType)
}

data class InvokeCallback(val kind: Int, val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}

data class StateToggle(val kind: Int, val state: Z_2) : () -> Unit {
    override fun invoke() = state.setValue(!(state.value as Boolean))
}

/** Opens the system page where the app may be allowed to set exact alarms. */
class OpenAlarmSettings(private val context: Context, completion: Any?) : () -> Unit {
    override fun invoke() = context.startActivity(
        Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}
