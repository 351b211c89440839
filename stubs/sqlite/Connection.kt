// Stands for androidx.sqlite's SQLiteConnection (not served) under an invented name: an open framework SQLiteDatabase.
package sqlite

typealias Connection = android.database.sqlite.SQLiteDatabase
