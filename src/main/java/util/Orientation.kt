/*
 * Treats every orientation other than landscape, undefined included, as portrait.
 */
package util

import android.content.res.Configuration

object Orientation {
    @JvmStatic
    fun isPortrait(configuration: Configuration): Boolean = configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
}
