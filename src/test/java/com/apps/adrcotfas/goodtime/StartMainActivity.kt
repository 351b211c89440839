package com.apps.adrcotfas.goodtime

import org.jetbrains.skia.EncodedImageFormat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start: does only the host's part, creating MainActivity under Robolectric and taking it to resumed, then
 * renders its screen to target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartMainActivity {
    @Test
    fun run() {
        val activity = start()
        val scene = activity.scene!!
        repeat(3) { scene.render(it * 400_000_000L) }
        val png = scene.render(1_200_000_000L).encodeToData(EncodedImageFormat.PNG)!!.bytes
        File("target/screen.png").writeBytes(png)
        println("MainActivity started; its screen is in target/screen.png")
    }

    companion object {
        private var started: MainActivity? = null

        /** Closes the screen of the activity that the previous start made, so that one screen takes the app's events. */
        fun start(): MainActivity {
            started?.scene?.close()
            return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { started = it }
        }
    }
}
