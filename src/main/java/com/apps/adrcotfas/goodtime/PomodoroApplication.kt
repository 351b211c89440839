package com.apps.adrcotfas.goodtime

import android.app.Application
import co.touchlab.kermit.Logger
import co.touchlab.kermit.StaticConfig
import finished.FinishedSessionViewModel
import model.SystemTimeProvider
import model.TimeProvider
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import session.SessionRepository
import timer.TimerManager

/** The definitions that the app resolves from Koin. */
val appModule = module {
    single { SessionRepository() }
    single<TimeProvider> { SystemTimeProvider }
    single { TimerManager(Logger(StaticConfig(), "TimerManager"), emptyList(), get(), get()) }
    factory { FinishedSessionViewModel(get(), get()) }
}

/** Starts Koin with [appModule]; each start of the application gets a fresh container. */
class PomodoroApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        stopKoin()
        startKoin { modules(appModule) }
    }
}
