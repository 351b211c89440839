// Stands for androidx.sqlite's SupportSQLiteOpenHelper.Factory under an invented name; opens the database with the
// framework's android.database.sqlite.
package storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import sqlitedb.Database

class DatabaseFactory {
    fun open(config: DatabaseConfig): Database {
        val name = config.name ?: return SQLiteDatabase.create(null)
        return config.context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null)
    }
}
