package com.apps.adrcotfas.goodtime

import W.h0_2
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.goodtime.actions.BackgroundActionRunner
import app.timer.ui2.timerSurface
import app.ui.state.DarkThemeApplier
import app.ui.state.ThemeDefaults
import app.ui.state.ThemeSettings
import app.ui.state.ThemeSettingsUpdater
import components.SnackbarManager
import flows.ThemeSettingsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import preferences.SettingsRepository
import timer.TimerScreenState
import timer.TimerViewModel
import timerscreen.TimerScreenModel

/**
 * The launcher activity. It starts the theme: the system dark flag and the stored settings go through
 * ThemeSettingsFlow into [themeSettings] (ThemeSettingsUpdater), DarkThemeApplier applies each dark flag, and
 * BackgroundActionRunner kind 13 sets the system bars up for it. Its content is the timer screen in the theme, and a
 * snackbar host that shows each of the app's snackbar events and runs its action.
 */
class MainActivity : ComponentActivity(), KoinComponent {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    lateinit var settings: SettingsRepository

    val themeSettings = h0_2(ThemeSettings(false, false))

    /** The dark flag that DarkThemeApplier applied last. */
    val darkTheme = MutableStateFlow(false)

    lateinit var timerViewModel: TimerViewModel

    /** The job that follows [darkTheme]; DarkThemeApplier cancels it when dark turns off. */
    @JvmField
    var themeJob: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settings = SettingsRepository(this)
        val systemDarkTheme =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val update = ThemeSettingsUpdater(themeSettings, null) as suspend (ThemeSettings) -> Unit
        scope.launch {
            ThemeSettingsFlow(flowOf(systemDarkTheme), settings.settings).collect {
                update(it)
                launch(block = DarkThemeApplier(it.darkTheme, this@MainActivity, null) as suspend CoroutineScope.() -> Unit)
                BackgroundActionRunner(13, this@MainActivity).emit(it.darkTheme)
            }
        }
        // The stored settings reach the timer screen's state through BackgroundActionRunner's timer-screen kind.
        val timerScreen = TimerScreenModel()
        scope.launch { settings.settings.collect(BackgroundActionRunner(24, timerScreen)) }
        val timerSettings = timerScreen.uiState.map {
            TimerScreenState(it.isLoading, themePreference = it.settings.themePreference)
        }
        val factory = viewModelFactory { initializer { TimerViewModel(get(), get(), timerSettings) } }
        timerViewModel = ViewModelProvider.create(this, factory)[TimerViewModel::class]
        val navController = U1.A_2()
        setContent {
            val theme = themeSettings.value as ThemeSettings
            MaterialTheme(if (theme.darkTheme) darkColorScheme() else lightColorScheme()) {
                Box {
                    (ThemeDefaults.DEFAULT_THEME as (Any?, Any?) -> Any?)(currentComposer, 0)
                    timerSurface(navController, {}, false, timerViewModel, W.p_2.wrap(currentComposer), 0)
                    val snackbar = remember { SnackbarHostState() }
                    LaunchedEffect(snackbar) {
                        SnackbarManager.events.flow.collect {
                            if (snackbar.showSnackbar(it.message, it.action?.label) == SnackbarResult.ActionPerformed) it.action?.action?.invoke()
                        }
                    }
                    SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** Applies the dark flag to the activity. */
        @JvmStatic
        fun setDarkTheme(activity: MainActivity, dark: Boolean) {
            activity.darkTheme.value = dark
        }
    }
}
