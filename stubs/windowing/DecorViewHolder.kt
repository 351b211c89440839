// Stands for androidx.core's SoftwareKeyboardControllerCompat under an invented name: it keeps the view whose
// keyboard it would control (no member is called here).
package windowing

import android.view.View

class DecorViewHolder(val view: View)
