// Stands for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under an invented name: the context and the
// database's file name (null for an in-memory database).
package storage

import android.content.Context

class DatabaseConfig(val context: Context, val name: String?)
