// Stands for Room's TableInfo.ForeignKeyWithSequence (p_2) and TableInfo.Index (x_2) under R8 names (Room's
// runtime is not served). Foreign-key rows sort by id, then by seq.
package m2

data class p_2(val id: Int, val seq: Int, val from: String, val to: String) : Comparable<p_2> {
    override fun compareTo(other: p_2): Int = compareValuesBy(this, other, { it.id }, { it.seq })
}

data class x_2(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>)
