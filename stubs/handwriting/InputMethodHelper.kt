// Stands for Compose's Android InputMethodManager wrapper (no desktop counterpart): the view it serves and the
// system InputMethodManager of that view's context.
package handwriting

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class InputMethodHelper(@JvmField val view: View) {
    fun inputMethodManager() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
