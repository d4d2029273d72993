// Stand-in for androidx.room.SharedSQLiteStatement (Room, not served for the JVM) under its
// obfuscated name: one compiled statement reused. a acquire, c release.
package S1

import androidx.sqlite.db.SupportSQLiteStatement

abstract class o_2(private val database: k) {
    private val statement by lazy { SupportSQLiteStatement(database.database.compileStatement(createQuery())) }

    protected abstract fun createQuery(): String

    fun a(): SupportSQLiteStatement = statement

    fun c(statement: SupportSQLiteStatement) {}
}
