// Stand-in for WorkManager's Room shared statements (WorkManager, not served for the JVM), which R8
// merged into one class; the kind picks the statement: 0 removes a work spec's SystemIdInfo, 1 its
// progress, 2 all progress.
package k2

import androidx.work.impl.WorkDatabase_Impl

class e_2(database: WorkDatabase_Impl, private val kind: Int) : S1.o_2(database) {
    override fun createQuery() = when (kind) {
        0 -> "DELETE FROM SystemIdInfo where work_spec_id=?"
        1 -> "DELETE from WorkProgress where work_spec_id=?"
        else -> "DELETE FROM WorkProgress"
    }
}
