package B2

import android.content.Context

/** H is Lottie's task for a spec (see stubs/S2). */
object y_2 {
    @JvmStatic
    fun H(context: Context, spec: S2.o_2, cacheKey: String): O2.p_2 = O2.p_2(spec)
}
