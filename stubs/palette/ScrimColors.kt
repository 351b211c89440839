// Stands for androidx.activity's default navigation-bar scrims (androidx.activity is not served).
package palette

import android.graphics.Color

object ScrimColors {
    val light = Color.argb(0xe6, 0xff, 0xff, 0xff)
    val dark = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
