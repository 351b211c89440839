// An R8 bag of statics of unknown origin: v0 gives the text of a value (SelectorFunction kind 3).
package F5

object d_2 {
    @JvmStatic
    fun v0(value: Any?): Any = value.toString()
}
