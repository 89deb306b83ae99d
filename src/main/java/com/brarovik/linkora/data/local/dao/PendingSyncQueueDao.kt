/*
 * Declares the sync queue store: insert returns a Long, getAll lists the items, and deleteById
 * takes an id.
 */
package com.brarovik.linkora.data.local.dao

import com.brarovik.linkora.domain.model.PendingSyncQueue

interface PendingSyncQueueDao {
    suspend fun insert(item: PendingSyncQueue): Long
    suspend fun getAll(): List<PendingSyncQueue>
    suspend fun deleteById(id: Long)
}
