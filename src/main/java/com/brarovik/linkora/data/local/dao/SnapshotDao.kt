/*
 * Adds, reads and deletes Snapshot values by Long id; adding one returns a Long.
 */
package com.brarovik.linkora.data.local.dao

import com.brarovik.linkora.domain.model.Snapshot

interface SnapshotDao {
    suspend fun addASnapshot(snapshot: Snapshot): Long
    suspend fun deleteASnapshot(id: Long)
    suspend fun getASnapshot(id: Long): Snapshot
}
