// Stands for Lottie's task for a composition spec under its R8 name (Lottie is not served; see stubs/S2).
package B2

import android.content.Context

object y_2 {
    @JvmStatic
    fun H(context: Context, spec: S2.o_2, cacheKey: String): O2.p_2 = O2.p_2(spec)
}
