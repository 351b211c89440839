/*
 * Holds one selected index, which is -1 until select is called.
 */
package selection

class SelectionTarget {
    var selectedIndex = -1

    fun select(index: Int) {
        selectedIndex = index
    }
}
