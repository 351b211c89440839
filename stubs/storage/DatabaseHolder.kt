// Stands for Room's RoomDatabase under an invented name: it holds the database once it is open.
package storage

import sqlitedb.Database

class DatabaseHolder {
    lateinit var database: Database
}
