// Stands for R8-merged Compose runtime top-level functions under one name; t = mutableStateOf.
package W

object b_2 {
    @JvmStatic
    fun t(value: Any?): Z_2 = h0_2(value)
}
