// Stand-in for androidx.work.impl.WorkDatabase_Impl (WorkManager, not served for the JVM): the
// tables its statements here use.
package androidx.work.impl

import android.database.sqlite.SQLiteDatabase

class WorkDatabase_Impl : S1.k() {
    override fun createTables(database: SQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`))")
    }
}
