// Stands for kotlin.collections.CollectionsKt under its R8 name: v = lastIndex.
package m4

object n_2 {
    @JvmStatic
    fun v(list: List<*>): Int = list.lastIndex
}
