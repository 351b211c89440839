// Stands for the key and content-type lambdas of an inlined LazyListScope.items(list) under their R8 name:
// the one-list form gives items[index] as the key, kind 8 gives its class as the content type.
package E

class w_2(@JvmField val kind: Int, private val items: List<*>) : (Int) -> Any {
    constructor(items: List<*>) : this(0, items)

    override fun invoke(index: Int): Any = if (kind == 8) items[index]!!.javaClass else items[index]!!
}
