/*
 * Declares the app's Room database as ten abstract DAO accessors, one per data area (links,
 * folders, tags, panels, localization, snapshots, pending sync, refresh, capture tracking and
 * general utilities), which the generated implementation supplies. It also wraps Room's internal
 * tracker start in initInvalidationTracker, so the open delegate can begin change tracking once it
 * has an opened connection.
 */
package com.brarovik.linkora.data.local

import androidx.room3.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.brarovik.linkora.data.local.dao.CaptureTrackDao
import com.brarovik.linkora.data.local.dao.FoldersDao
import com.brarovik.linkora.data.local.dao.LinksDao
import com.brarovik.linkora.data.local.dao.LocalDatabaseUtilsDao
import com.brarovik.linkora.data.local.dao.LocalizationDao
import com.brarovik.linkora.data.local.dao.PanelsDao
import com.brarovik.linkora.data.local.dao.PendingSyncQueueDao
import com.brarovik.linkora.data.local.dao.RefreshLinkDao
import com.brarovik.linkora.data.local.dao.SnapshotDao
import com.brarovik.linkora.data.local.dao.TagsDao

/** The app's database (schema version 15); Room builds LocalDatabase_Impl for it. */
abstract class LocalDatabase : RoomDatabase() {
    abstract val linksDao: LinksDao
    abstract val foldersDao: FoldersDao
    abstract val localizationDao: LocalizationDao
    abstract val panelsDao: PanelsDao
    abstract val pendingSyncQueueDao: PendingSyncQueueDao
    abstract val snapshotDao: SnapshotDao
    abstract val tagsDao: TagsDao
    abstract val refreshDao: RefreshLinkDao
    /**
     * Capture tracking links captured pages to worker ids and lists captures no link claims.
     */
    abstract val captureTrackDao: CaptureTrackDao
    abstract val localDatabaseUtilsDao: LocalDatabaseUtilsDao

    /** Lets the open delegate start the invalidation tracker on an opened connection. */
    suspend fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
