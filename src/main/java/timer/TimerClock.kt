package timer

import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

object TimerClock {
    /** The timer screen's clock: ticks the view model each second while the screen is shown. */
    @JvmStatic
    fun tickEverySecond(viewModel: TimerViewModel, composer: Any?, changed: Int) = W.p_2.compose(composer) {
        LaunchedEffect(viewModel) {
            while (true) {
                viewModel.tick()
                delay(1000)
            }
        }
    }
}
