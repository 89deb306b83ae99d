/*
 * Implements WebCaptureDatabase directly on Room's connection API. The metadata DAO is created
 * lazily on first access and runs each statement through performSuspending on this database. The
 * invalidation tracker and the clear both cover the metadata table alone, and opening is handed to
 * the shared open delegate.
 */
package com.brarovik.linkora

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.util.performClear
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import unnamed.LocalAndWebCaptureOpenDelegate
import unnamed.ObserverSource

/** Room's implementation of [WebCaptureDatabase], as LocalDatabase_Impl is for LocalDatabase. */
class WebCaptureDatabase_Impl : WebCaptureDatabase() {
    override val metadataDao: ObserverSource by lazy { MetadataDaoImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = LocalAndWebCaptureOpenDelegate(this)

    /**
     * The two maps are empty, so no shadow or view tables are tracked; only metadata changes
     * notify observers.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, mapOf(), mapOf(), "metadata")

    override suspend fun clearAllTables() = performClear(this, false, "metadata")

    /** Lets the open delegate start the invalidation tracker on an opened connection. */
    suspend fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    private class MetadataDaoImpl(private val database: WebCaptureDatabase_Impl) : ObserverSource {
        // The flags make this lookup a read-only use of the connection, outside any transaction,
        // while insert below asks for a writable one in a transaction.
        override suspend fun findId(link: String): String? = performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT uuid FROM metadata WHERE link = ?").use {
                it.bindText(1, link)
                // Only the first matching row is read, so for a link stored twice one of its ids
                // comes back; with no match the result is null.
                if (it.step()) it.getText(0) else null
            }
        }

        override suspend fun insert(metadata: WebCaptureMetadata) = performSuspending(database, false, true) { connection ->
            connection.prepare("INSERT INTO metadata (link, uuid) VALUES (?, ?)").use {
                it.bindText(1, metadata.link)
                it.bindText(2, metadata.uuid)
                it.step()
            }
            // step returns a Boolean, so Unit is given explicitly as the block's result.
            Unit
        }
    }
}
