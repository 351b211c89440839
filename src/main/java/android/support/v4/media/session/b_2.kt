package android.support.v4.media.session

import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import timer.TimerViewModel

object b_2 {
    /** The timer screen's clock: ticks the view model each second while the screen is shown. */
    @JvmStatic
    fun c(viewModel: TimerViewModel, composer: Any?, changed: Int) = W.p_2.compose(composer) {
        LaunchedEffect(viewModel) {
            while (true) {
                viewModel.tick()
                delay(1000)
            }
        }
    }
}
