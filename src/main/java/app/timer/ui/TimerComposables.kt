/*
 * Draws the timer screen's central panel and also holds small platform helpers. TimerPanel works
 * out colours and visibility flags from the UI state, style and label profile. It passes them to
 * TimerStatusRow, which shows a blinking status dot, a rounds fraction and a value badge, and to
 * ScaledTimerBox, which shows the formatted time, shrinks while pressed and blinks while paused.
 * The helpers cover absorbing a fling into an EdgeEffect, finding a saved-state owner up the view
 * tree, building a content Uri, window inset flags and a reflective trace check. That trace check
 * fills the top-level fields below on its first call.
 */
package app.timer.ui

import A1.a_2
import A2.P

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EdgeEffect

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.savedstate.SavedStateRegistryOwner

import app.data.Label
import app.domain.DomainLabel
import app.domain.TimerType
import app.domain.formatMillis
import app.settings.TimerStyle
import app.timer.gestures.GestureState
import app.ui.theme.colorForIndex
import app.ui.theme.timerFontFamilies
import app.ui.withActiveState

import com.apps.adrcotfas.goodtime.R

import java.io.File
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.source

import org.acra.file.Directory

import t.H_2

/**
 * Holds the TRACE_TAG_APP value read by reflection in isTraceEnabled; it stays 0 until the first
 * lookup below API 29.
 */
@JvmField
var traceTagApp: Long = 0

/**
 * Set together with traceTagApp on the first reflective lookup; while it is null, isTraceEnabled
 * repeats that lookup.
 */
@JvmField
var isTagEnabledMethod: Method? = null

@JvmField
var traceBeginMethod: Method? = null

@JvmField
var traceEndMethod: Method? = null

/**
 * Pill badge showing a raw number; it animates its width and opacity in and out instead of jumping
 * the layout.
 */
@Composable
fun ValueIndicator(
    visible: Boolean,
    value: Long,
) {
    // Both colours derive from onBackground, so the badge follows light and dark themes without
    // its own palette.
    val textColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f)
    val backgroundColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f)
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandHorizontally(),
        exit = fadeOut() + shrinkHorizontally(),
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .clip(CircleShape)
                .background(backgroundColor)
                .padding(horizontal = 8.dp, vertical = 2.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = value.toString(),
                color = textColor,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * One centred row holding the status dot, the rounds counter and the value badge, each sized by
 * its own AnimatedVisibility.
 */
@Composable
fun TimerStatusRow(
    modifier: Modifier,
    color: Color,
    isBreak: Boolean,
    isActive: Boolean,
    isPaused: Boolean,
    isLongBreakEnabled: Boolean,
    completedRounds: Int,
    rounds: Int,
    indicatorValue: Long,
    showStatusIndicator: Boolean,
    showRounds: Boolean,
    showValueIndicator: Boolean,
) {
    // The 0.75 foreground alpha is applied again by AnimatedRoundsCounter during breaks, giving
    // 0.75 × 0.75 = 0.5625 there.
    val foregroundColor = color.copy(alpha = 0.75f)
    val backgroundColor = color.copy(alpha = 0.15f)
    // Twice the label text height plus a small margin
    val rowHeight = with(LocalDensity.current) {
        (MaterialTheme.typography.labelLarge.fontSize.value.sp.toDp() + 5.dp) * 2
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(rowHeight)
            .withActiveState(isActive),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnimatedProgressPanel(showStatusIndicator, isPaused, isBreak, foregroundColor, backgroundColor)
        // The counter needs long breaks enabled, while the value badge below needs them disabled,
        // so at most one of the two is shown.
        AnimatedRoundsCounter(
            showRounds && isLongBreakEnabled,
            isBreak,
            completedRounds,
            rounds,
            foregroundColor,
            backgroundColor
        )
        ValueIndicator(showValueIndicator && !isLongBreakEnabled, indicatorValue)
    }
}

/**
 * Writes current and total as a stacked-looking fraction from superscript and subscript digits,
 * e.g. 2 and 4 give "²⁄₄".
 */
@Composable
fun FractionLabel(
    modifier: Modifier,
    current: Int,
    total: Int,
    color: Color,
) {
    // Both lookup lists have nine entries, so current and total must lie in 0..8 or indexing
    // throws.
    val supL = listOf('⁰', '¹', '²', '³', '⁴', '⁵', '⁶', '⁷', '⁸')
    val subL = listOf('₀', '₁', '₂', '₃', '₄', '₅', '₆', '₇', '₈')
    val style = MaterialTheme.typography.labelLarge.copy(
        color = color,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
    )
    val spanStyle = style.toSpanStyle()
    val label = buildAnnotatedString {
        // Negative letter spacing pulls the digits against the fraction slash; the subscript gets
        // the tighter −0.3em.
        withStyle(spanStyle.copy(letterSpacing = (-0.1f).em)) {
            append(supL[current])
        }
        withStyle(spanStyle) {
            append("⁄")
        }
        withStyle(spanStyle.copy(letterSpacing = (-0.3f).em)) {
            append(subL[total])
        }
    }
    Text(
        text = label,
        modifier = modifier.then(Modifier.padding(end = 1.dp)),
    )
}

/**
 * Top-level timer composable: a status row, the clickable time text and a spacer of matching
 * height, stacked and centred.
 */
@Composable
fun TimerPanel(
    modifier: Modifier,
    gestureModifier: Modifier,
    gestureState: GestureState? = null,
    timerUiState: TimerUiState,
    timerStyle: TimerStyle,
    domainLabel: DomainLabel,
    onStart: () -> Unit,
    onToggle: (() -> Unit)?,
    onLongClick: (() -> Unit)? = null,
) {
    val labelColor = colorForIndex(domainLabel.label.colorIndex)
    // Fixed palette index used for the break color
    val breakColor = colorForIndex(23L)
    // Every timer type other than WORK counts as a break, so break colour and break shapes apply
    // to all of them.
    val isBreak = timerUiState.timerType != TimerType.WORK
    val profile = domainLabel.profile
    val isLongBreakEnabled = profile.isLongBreakEnabled

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val statusModifier = Modifier.withActiveState(timerUiState.isActive)
        // The badge appears only when the style asks for it, the profile has breaks and the timer
        // has not finished.
        val showValueIndicator =
            timerStyle.showValueIndicator && profile.isBreakEnabled && !timerUiState.isFinished
        TimerStatusRow(
            statusModifier,
            labelColor,
            isBreak,
            timerUiState.isActive,
            timerUiState.isPaused,
            isLongBreakEnabled,
            timerUiState.rounds.completed,
            timerUiState.totalRounds,
            timerUiState.indicatorValue,
            timerStyle.showStatusIndicator,
            timerStyle.showRounds,
            showValueIndicator
        )

        // The time text switches to the fixed break colour, while the status row keeps the label
        // colour throughout.
        val color = if (isBreak) breakColor else labelColor
        // Keyed on timerUiState so the lambda is rebuilt when the state changes; a cached lambda
        // would test a stale isActive and could start instead of toggle.
        val onTimerClick: () -> Unit = remember(onToggle, timerUiState, onStart) {
            {
                if (timerUiState.isActive) {
                    onToggle?.invoke()
                } else {
                    onStart()
                }
            }
        }
        ScaledTimerBox(
            gestureModifier,
            gestureState,
            timerUiState.displayTime,
            color,
            timerStyle,
            timerUiState.isPaused,
            onTimerClick,
            onLongClick
        )

        // Same formula as rowHeight in TimerStatusRow, so the time text sits between two blocks of
        // equal height.
        val spacerHeight = with(LocalDensity.current) {
            (MaterialTheme.typography.labelLarge.fontSize.value.sp.toDp() + 5.dp) * 2
        }
        Spacer(Modifier.height(spacerHeight))
    }
}

/**
 * Small dot inside a tinted circle: a rounded square during work and a circle during breaks,
 * blinking while paused.
 */
@Composable
fun AnimatedProgressPanel(
    visible: Boolean,
    isPaused: Boolean,
    isBreak: Boolean,
    color: Color,
    backgroundColor: Color,
) {
    // Keyed on isPaused, so every pause change creates a fresh Animatable that starts at full
    // opacity.
    val blinkAlpha = remember(isPaused) { Animatable(1f) }
    // The effect restarts on each change of isPaused; a paused timer swings alpha between 1 and
    // 0.3 every 1000ms until the effect is cancelled.
    LaunchedEffect(isPaused) {
        if (isPaused) {
            blinkAlpha.animateTo(
                targetValue = 0.3f,
                animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Reverse),
            )
        } else {
            blinkAlpha.snapTo(1f)
        }
    }
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandHorizontally(),
        exit = fadeOut() + shrinkHorizontally(),
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .graphicsLayer { alpha = blinkAlpha.value }
                .clip(CircleShape)
                .background(backgroundColor)
                .padding(6.dp),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(if (isBreak) CircleShape else RoundedCornerShape(2.dp))
                    .background(color),
            )
        }
    }
}

/**
 * Shows completed and total rounds as a fraction, only when there are at least two rounds.
 */
@Composable
fun AnimatedRoundsCounter(
    visible: Boolean,
    isBreak: Boolean,
    completedRounds: Int,
    rounds: Int,
    color: Color,
    backgroundColor: Color,
) {
    // With fewer than two rounds nothing is composed at all, so no exit animation runs when rounds
    // drops below 2.
    if (rounds >= 2) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + expandHorizontally(),
            exit = fadeOut() + shrinkHorizontally(),
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .clip(CircleShape)
                    .background(backgroundColor)
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                FractionLabel(
                    modifier = Modifier,
                    current = completedRounds,
                    total = rounds,
                    color = if (isBreak) color.copy(alpha = 0.75f) else color,
                )
            }
        }
    }
}

/**
 * Renders the formatted time, scaling it to 0.96 while a gesture press is active and blinking it
 * while paused.
 */
@Composable
fun ScaledTimerBox(
    modifier: Modifier,
    gestureState: GestureState?,
    remainingTime: Long,
    color: Color,
    timerStyle: TimerStyle,
    isPaused: Boolean,
    onStart: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
) {
    // With no gestureState the target is always 1, so the text never scales.
    val targetScale by animateFloatAsState(
        targetValue = if (gestureState != null && gestureState.isPressed.value) 0.96f else 1f,
        animationSpec = tween(durationMillis = 100),
        label = "timer scale"
    )

    // Unlike AnimatedProgressPanel this Animatable is not keyed, so the same instance lives across
    // pauses and snapTo resets it on resume.
    val blinkAlpha = remember { Animatable(1f) }
    LaunchedEffect(isPaused) {
        if (isPaused) {
            blinkAlpha.animateTo(
                targetValue = 0.3f,
                animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Reverse),
            )
        } else {
            blinkAlpha.snapTo(1f)
        }
    }

    // With onStart null no clickable modifier is added, so onLongClick is ignored as well; the
    // null indication also removes the press ripple.
    val clickModifier = onStart?.let {
        Modifier.combinedClickable(
            interactionSource = null,
            indication = null,
            onLongClick = onLongClick,
            onClick = it
        )
    } ?: Modifier

    val timerModifier = modifier
        .graphicsLayer(
            scaleX = targetScale,
            scaleY = targetScale,
            alpha = blinkAlpha.value,
        )
        .then(clickModifier)

    // remainingTime is in milliseconds and is formatted by the style's timeFormat; the style's
    // font index selects the family from timerFontFamilies.
    val text = formatMillis(remainingTime, timerStyle.timeFormat)
    Text(
        text = text,
        modifier = timerModifier,
        style = TextStyle(
            color = color,
            fontSize = timerStyle.fontSize.em,
            fontFamily = timerFontFamilies[timerStyle.font],
        ),
    )
}

/**
 * Hands a fling to an EdgeEffect and returns the velocity it consumed: the full velocity when
 * absorbed, otherwise 0f.
 */
fun absorbFling(effect: EdgeEffect, velocity: Float, edgeLength: Float, density: Density): Float {
    val deceleration = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
    // The inflexion velocity uses the absolute speed, so flings in either direction give the same
    // distance estimate.
    val inflexionVelocity = (abs(velocity) * 0.35f).toDouble()
    val frictionDeceleration = H_2.a * deceleration
    val log = ln(inflexionVelocity / frictionDeceleration)
    // The estimated fling distance is frictionDeceleration × (inflexionVelocity /
    // frictionDeceleration) raised to H_2.b / H_2.c, computed as the exp of a scaled log.
    val flingDistance = (exp(H_2.b / H_2.c * log) * frictionDeceleration).toFloat()
    val sdk = Build.VERSION.SDK_INT
    // On API 31+ the threshold is the effect's current stretch distance times edgeLength; below 31
    // it is 0, so only a non-positive estimate is absorbed.
    if (flingDistance <= (if (sdk >= 31) effect.distance else 0f) * edgeLength) {
        val absorbVelocity = velocity.roundToInt()
        // On API 31+ the effect always absorbs; on older versions it absorbs only when finished,
        // yet velocity is returned in both cases.
        if (sdk >= 31) {
            effect.onAbsorb(absorbVelocity)
            return velocity
        }
        if (effect.isFinished) {
            effect.onAbsorb(absorbVelocity)
        }
        return velocity
    }
    return 0f
}

fun Source.toBuffered(): BufferedSource = buffer()

/**
 * Walks from this view toward the root and returns the first SavedStateRegistryOwner stored under
 * the view-tree tag, or null.
 */
fun View.findSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    var view: View? = this
    while (view != null) {
        val owner = view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        if (owner != null) {
            return owner
        }
        // Moves up one level using what P.z returns for the current view; once that result is not
        // a View, the loop ends and returns null.
        val parent = P.z(view)
        view = parent as? View
    }
    return null
}

fun getUriForFile(context: Context, file: File): Uri {
    val directory = Directory.ROOT
    val path = file.path
    val builder = Uri.Builder()
        .scheme("content")
        .authority(context.packageName + ".acra")
        .appendPath(directory.name.lowercase(Locale.ROOT))
    // The separator is quoted so that it is matched literally in the regex rather than read as a
    // pattern.
    for (segment in path.split(Pattern.quote(File.separator).toRegex()).toTypedArray()) {
        if (segment.isNotEmpty()) {
            builder.appendPath(segment)
        }
    }
    return builder.build()
}

/**
 * Handles exceptions from the reflective Trace calls: a failure inside the invoked method is
 * rethrown, while a failed lookup is only logged.
 */
fun handleTraceException(methodName: String, exception: Exception) {
    if (exception is InvocationTargetException) {
        val cause = exception.cause
        // A RuntimeException cause is rethrown unchanged; any other cause, including null, is
        // wrapped in a new RuntimeException.
        if (cause is RuntimeException) {
            throw cause
        }
        throw RuntimeException(cause)
    }
    // Lookup errors such as a missing field or method end here, so isTraceEnabled goes on to
    // return false.
    Log.v("Trace", "Unable to call $methodName via reflection", exception)
}

fun Label.isDefault(): Boolean = name == "PRODUCTIVITY_DEFAULT_LABEL"

/**
 * API 29+ asks Trace directly; older versions look up TRACE_TAG_APP and isTagEnabled once by
 * reflection and reuse them on later calls.
 */
fun isTraceEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return Trace.isEnabled()
    }
    return try {
        if (isTagEnabledMethod == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        // traceTagApp is passed as the single long argument, and the result is cast to Boolean.
        isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        handleTraceException("isTagEnabled", e)
        false
    }
}

/**
 * Skips adding a graphics layer when there is no rotation, so an unrotated node gets no extra
 * layer.
 */
fun Modifier.rotated(degrees: Float): Modifier {
    if (degrees == 0f) {
        return this
    }
    return graphicsLayer(rotationZ = degrees)
}

/**
 * Writes the same tag that findSavedStateRegistryOwner reads; passing null clears this view's
 * owner so the lookup continues upward.
 */
fun View.setSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

/**
 * Chooses a different mechanism by SDK level: a_2.e on API 35+, a_2.d on 30 to 34, and
 * systemUiVisibility flags below 30.
 */
fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 35) {
        a_2.e(window, decorFitsSystemWindows)
        return
    }
    if (sdk >= 30) {
        a_2.d(window, decorFitsSystemWindows)
        return
    }
    val decorView = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // 0x700: layout stable, hide navigation and fullscreen layout flags
    decorView.systemUiVisibility =
        if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
}

fun InputStream.toSource(): Source = source()

// Keeps at most the first 127 characters
fun truncateSectionName(name: String): String {
    // Example: a name of exactly 127 characters is returned as is; one of 200 keeps indices 0
    // through 126.
    if (name.length <= 127) {
        return name
    }
    return name.substring(0, 127)
}
