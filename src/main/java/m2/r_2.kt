package m2

/** m is Room's columnIndexOf (-1 when the column is missing). */
object r_2 {
    @JvmStatic
    fun m(statement: q2.c_2, name: String): Int =
        (0 until statement.getColumnCount()).firstOrNull { statement.getColumnName(it) == name } ?: -1
}
