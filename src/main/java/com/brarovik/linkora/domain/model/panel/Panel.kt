package com.brarovik.linkora.domain.model.panel

import kotlinx.serialization.Serializable

/** A row of `panel`, in the argument order the queries build it. */
@Serializable
data class Panel(
    @JvmField val localId: Long = 0,
    @JvmField val lastModified: Long,
    @JvmField val remoteId: Long? = null,
    @JvmField val panelName: String,
)
