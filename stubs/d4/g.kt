// R8-named chart values: g.a is a shared instance (SelectorFunction kind 10); d_2 holds four floats, as insets do
// (kind 18 builds the zero one).
package d4

class g {
    companion object {
        @JvmField val a = g()
    }
}

data class d_2(val start: Float, val top: Float, val end: Float, val bottom: Float)
