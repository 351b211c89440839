// Stands for an R8 group of comparators; kind 1, the one built, orders aboutlibraries Library entries by name
// ignoring case, as Libs.Builder does.
package E5

import com.mikepenz.aboutlibraries.entity.Library

class d_2(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = (a as Library).name.lowercase().compareTo((b as Library).name.lowercase())
}
