package z0

import android.content.res.Configuration

object c_2 {
    /** isPortrait */
    @JvmStatic
    fun K(configuration: Configuration): Boolean = configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
}
