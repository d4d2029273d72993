// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (androidx.sqlite, not served for the JVM)
// on the platform SQLiteStatement, with the obfuscated member names Room's callers use:
// d bindNull, e bindString, l executeUpdateDelete.
package androidx.sqlite.db

import android.database.sqlite.SQLiteStatement

class SupportSQLiteStatement(private val statement: SQLiteStatement) {
    fun d(index: Int) = statement.bindNull(index)

    fun e(index: Int, value: String) = statement.bindString(index, value)

    fun l() = statement.executeUpdateDelete()
}
