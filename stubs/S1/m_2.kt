// Stand-in for androidx.room.RoomSQLiteQuery (Room, not served for the JVM) under its obfuscated
// name: a query with its arguments. a acquire, c bindNull, d bindString, e release.
package S1

import android.database.sqlite.SQLiteProgram

class m_2 private constructor(internal val sql: String, argCount: Int) {
    private val args = arrayOfNulls<String>(argCount)

    fun c(index: Int) {
        args[index - 1] = null
    }

    fun d(index: Int, value: String) {
        args[index - 1] = value
    }

    fun e() {}

    internal fun bindTo(program: SQLiteProgram) = args.forEachIndexed { i, value ->
        if (value == null) program.bindNull(i + 1) else program.bindString(i + 1, value)
    }

    companion object {
        @JvmStatic
        fun a(argCount: Int, sql: String) = m_2(sql, argCount)
    }
}
