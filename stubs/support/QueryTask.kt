// Stands for a Room DAO's generated query Callable under an invented name: runs one query, with its values as
// parameters, and gives its rows as lists of column texts.
package support

import java.util.concurrent.Callable
import sqlitedb.Database

class QueryTask(private val database: Database, private val sql: String, private vararg val args: String) :
    Callable<List<List<String?>>> {
    override fun call(): List<List<String?>> =
        database.rawQuery(sql, args).use { cursor ->
            val rows = ArrayList<List<String?>>()
            while (cursor.moveToNext()) rows.add(List(cursor.columnCount) { cursor.getString(it) })
            rows
        }
}
