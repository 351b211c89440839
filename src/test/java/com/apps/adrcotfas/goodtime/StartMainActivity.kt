package com.apps.adrcotfas.goodtime

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: does only the host's part, creating MainActivity under Robolectric and taking it to resumed.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartMainActivity {
    @Test
    fun run() {
        val activity = start()
        println("MainActivity started: ${activity.lifecycleState()}")
    }

    companion object {
        fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        private fun MainActivity.lifecycleState() = if (isFinishing) "finishing" else "resumed"
    }
}
