/*
 * Draws the timer screen's body as a composable lambda that takes a scope, a composer and change
 * flags. Each run reads the current TimerUiState and screen settings from their holders and fills
 * the screen with the unboxed background colour. Taps on empty space go to onSurfaceClick. When
 * the progress background is enabled, a translucent primary-coloured layer, shifted down by the
 * animated offset, is drawn beneath the panel. The TimerPanel receives the view model's start and
 * toggle. Outside fullscreen, a label button and a permissions button set the flags that open the
 * label sheet and the warning dialog.
 */
package timer

import U1.A_2
import W.T0_2
import W.Z_2
import W.l_2
import android.content.Context
import android.content.res.Configuration
import app.domain.DomainLabel
import app.settings.TimerStyle
import app.timer.ui.TimerPanel
import app.timer.ui2.BoxedColors
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import gesture.SwipeGestureState
import kotlinx.coroutines.CoroutineScope

/**
 * The timer screen's content inside its AnimatedVisibility: the background colour, the progress background, the
 * TimerPanel (tap starts, pauses or resumes; the gesture modifier takes the swipes), the label (opens the label sheet)
 * and, when permissions are missing, a button that opens the warning dialog.
 */
class TimerScreenContent(
    private val interactionSource: MutableInteractionSource, private val onSurfaceClick: () -> Unit, private val isFullscreen: Boolean,
    private val viewModel: TimerViewModel, private val backgroundColor: T0_2, private val configuration: Configuration,
    private val backgroundOffset: s.d_2, private val gestureState: SwipeGestureState, private val gestureModifier: Modifier,
    private val timerStyle: TimerStyle, private val labelData: DomainLabel, private val haptic: HapticFeedback,
    private val permissions: MissingPermissions, private val scope: CoroutineScope, private val context: Context, private val nav: A_2,
    private val warningCount: Int, private val showIdle: Boolean, private val showWarningDialog: Z_2,
    private val showLabelSheet: Z_2, private val timerUiState: T0_2, private val settings: T0_2, kind: Int,
) : (Any?, l_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: l_2, changed: Int) = W.p_2.compose(composer) {
        val state = timerUiState.value as TimerUiState
        val color = BoxedColors.unbox(backgroundColor.value as p0.r_2)
        // A null indication means surface taps show no ripple, while the shared interactionSource
        // still reports presses to anything else that observes it.
        Box(
            Modifier.fillMaxSize().background(color).clickable(interactionSource, null, onClick = onSurfaceClick),
            contentAlignment = Alignment.Center,
        ) {
            if ((settings.value as TimerScreenState).showProgressBackground) {
                // The animatable's value is used directly as dp: 0 covers the whole screen, and a
                // value of 800 pushes the layer 800 dp down.
                Box(
                    Modifier.fillMaxSize().offset(y = backgroundOffset.animatable.value.dp)
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)),
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                // The method references reach the view model, which ticks right after start or
                // toggle, so the display updates without waiting for the next second.
                TimerPanel(Modifier, gestureModifier, gestureState, state, timerStyle, labelData, viewModel::start, viewModel::toggle)
                // Fullscreen hides both the label button and the permissions button; the panel
                // itself stays.
                if (!isFullscreen) {
                    TextButton({ showLabelSheet.setValue(true) }) { Text(labelData.label.name) }
                    // A warningCount of 0 shows no button; a count of 2 shows "Permissions needed:
                    // 2".
                    if (warningCount > 0) TextButton({ showWarningDialog.setValue(true) }) { Text("Permissions needed: $warningCount") }
                }
            }
        }
    }
}
