// Stands for androidx.core's WindowInsetsControllerCompat.Impl35 under an invented name: for hiding the bars and
// their behaviour it does what Impl30 does.
package insets

import android.view.Window
import windowing.DecorViewHolder

class InsetsController35(window: Window, holder: DecorViewHolder) : InsetsController30(window, holder)
