// Stands for androidx.sqlite's SQLiteConnection (a_2) and SQLiteStatement (c_2) under R8 names (not served as a
// jar); the connection hands on to android.database.sqlite, a statement to the query's Cursor.
package q2

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

interface c_2 : AutoCloseable {
    /** step: moves to the next row; false past the last one. */
    fun S(): Boolean

    /** getLong */
    fun y(index: Int): Long

    /** getText */
    fun j(index: Int): String

    fun getColumnCount(): Int

    fun getColumnName(index: Int): String
}

interface a_2 {
    /** prepare */
    fun X(sql: String): c_2
}

class CursorStatement(private val cursor: Cursor) : c_2 {
    override fun S() = cursor.moveToNext()

    override fun y(index: Int) = cursor.getLong(index)

    override fun j(index: Int): String = cursor.getString(index)

    override fun getColumnCount() = cursor.columnCount

    override fun getColumnName(index: Int): String = cursor.getColumnName(index)

    override fun close() = cursor.close()
}

class DatabaseConnection(private val database: SQLiteDatabase) : a_2 {
    override fun X(sql: String): c_2 = CursorStatement(database.rawQuery(sql, null))
}
