// Stand-in for androidx.room.RoomDatabase (Room, not served for the JVM) under its obfuscated name,
// on a platform SQLite database kept in memory. createTables makes the schema on first use.
//   b assertNotMainThread, c beginTransaction, h setTransactionSuccessful, f endTransaction,
//   g query
package S1

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.os.Looper

abstract class k {
    internal val database: SQLiteDatabase by lazy { SQLiteDatabase.create(null).also { createTables(it) } }

    protected abstract fun createTables(database: SQLiteDatabase)

    fun b() {
        check(!Looper.getMainLooper().isCurrentThread) { "Cannot access database on the main thread since it may potentially lock the UI for a long period of time." }
    }

    fun c() = database.beginTransaction()

    fun h() = database.setTransactionSuccessful()

    fun f() = database.endTransaction()

    fun g(query: m_2): Cursor = database.rawQueryWithFactory(
        { _, driver, table, sqliteQuery -> query.bindTo(sqliteQuery); SQLiteCursor(driver, table, sqliteQuery) },
        query.sql, arrayOf(), ""
    )
}
