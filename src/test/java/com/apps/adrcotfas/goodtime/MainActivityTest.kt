package com.apps.adrcotfas.goodtime

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsFromTheLauncher() {
        val activity = StartMainActivity.start()
        assertTrue(activity.window.decorView.isAttachedToWindow)
    }
}
