package com.apps.adrcotfas.goodtime

import Q4.o0_2
import W.h0_2
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import app.goodtime.actions.BackgroundActionRunner
import app.ui.state.DarkThemeApplier
import app.ui.state.ThemeSettings
import app.ui.state.ThemeSettingsUpdater
import flows.ThemeSettingsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import preferences.SettingsRepository

/**
 * The launcher activity. It starts the theme: the system dark flag and the stored settings go through
 * ThemeSettingsFlow into [themeSettings] (ThemeSettingsUpdater), DarkThemeApplier applies each dark flag, and
 * BackgroundActionRunner kind 13 sets the system bars up for it.
 */
class MainActivity : Activity() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    lateinit var settings: SettingsRepository

    val themeSettings = h0_2(ThemeSettings(false, false))

    /** The dark flag that DarkThemeApplier applied last. */
    val darkTheme = MutableStateFlow(false)

    /** The job that follows [darkTheme]; DarkThemeApplier cancels it when dark turns off. */
    @JvmField
    var themeJob: o0_2? = null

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
