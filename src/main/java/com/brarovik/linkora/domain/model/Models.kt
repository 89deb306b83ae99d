package com.brarovik.linkora.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.ResultHolder

/** A row of `folders`. */
@Serializable
data class Folder(
    @JvmField val name: String,
    @JvmField val note: String,
    @JvmField val parentFolderId: Long?,
    @JvmField val localId: Long = 0,
    @JvmField val remoteId: Long? = null,
    @JvmField val isArchived: Boolean = false,
    @JvmField val lastModified: Long,
) {
    /** The search row's holder this entity was built from; not part of equality or serialization. */
    @Transient
    @kotlin.jvm.Transient
    @JvmField
    var cache: ResultHolder? = null
}

/** A row of `pending_sync_queue`: an operation to send to the server, with its JSON payload. */
data class PendingSyncQueue(
    @JvmField val id: Long = 0,
    @JvmField val operation: String,
    @JvmField val payload: String,
)

/** A row of `snapshot`: one automatic backup of all data. */
data class Snapshot(@JvmField val id: Long = 0, @JvmField val content: String)

/** A row of `RefreshLink`: a link whose title and image a refresh has already updated. */
data class RefreshLink(@JvmField val refreshedLinkId: Long)

/** A row of `CaptureTrack`: a link whose page is being or has been captured, and the worker. */
data class CaptureTrack(@JvmField val capturedLinkId: String, @JvmField val captureWorkerId: String?)
