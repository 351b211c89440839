// Stands for the key adapter of an inlined LazyListScope.items(list, key) under its R8 name: the key of
// items[index] (kinds 2 and 3 alike).
package B0

class D_2(@JvmField val kind: Int, private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}
