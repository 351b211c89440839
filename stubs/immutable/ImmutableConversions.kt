// Stands for kotlinx.collections.immutable's toImmutableList under an R8 name; hands on to it.
package immutable

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object ImmutableConversions {
    fun <T> toCallback(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
}
