package com.brarovik.linkora.domain.model.tag

import kotlinx.serialization.Serializable

/** A row of `tags`, in the argument order the queries build it. */
@Serializable
data class Tag(
    @JvmField val localId: Long = 0,
    @JvmField val lastModified: Long,
    @JvmField val remoteId: Long? = null,
    @JvmField val name: String,
)

/** A row of `link_tags`: a tag on a link. */
data class LinkTag(
    @JvmField val linkId: Long,
    @JvmField val tagId: Long,
    @JvmField val remoteId: Long? = null,
    @JvmField val lastModified: Long = 0,
)
