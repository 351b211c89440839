package com.apps.adrcotfas.goodtime

import android.app.Application
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import session.SessionRepository

/** The definitions that the app resolves from Koin. */
val appModule = module {
    single { SessionRepository() }
}

/** Starts Koin with [appModule]; each start of the application gets a fresh container. */
class PomodoroApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        stopKoin()
        startKoin { modules(appModule) }
    }
}
