// Stand-in for WorkManager's Room insertion adapters (WorkManager, not served for the JVM), which R8
// merged into one class with a kind; the SystemIdInfo one is used. e inserts.
package k2

import androidx.work.impl.WorkDatabase_Impl

class b_2(database: WorkDatabase_Impl, kind: Int) : S1.o_2(database) {
    override fun createQuery() = "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)"

    fun e(info: d_2) {
        val statement = a()
        statement.e(1, info.a)
        // The INTEGER column stores the bound text as a number.
        statement.e(2, info.b.toString())
        statement.l()
    }
}
