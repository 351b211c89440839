// Stands for Room's columnIndexOf under its R8 name (Room is not served): -1 when the column is missing.
package m2

object r_2 {
    @JvmStatic
    fun m(statement: q2.c_2, name: String): Int =
        (0 until statement.getColumnCount()).firstOrNull { statement.getColumnName(it) == name } ?: -1
}
