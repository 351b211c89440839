// Stands for androidx.sqlite's SupportSQLiteDatabase (Room is not served) under an invented name: the framework's
// SQLiteDatabase.
package sqlitedb

typealias Database = android.database.sqlite.SQLiteDatabase
