package com.brarovik.linkora.domain.model.tag

import kotlinx.serialization.Serializable

/** A row of `tags`, in the argument order the queries build it. */
@Serializable
data class Tag(
    @JvmField val localId: Long = 0,
    @JvmField val lastModified: Long,
    @JvmField val remoteId: Long? = null,
    @JvmField val name: String,
) {
    /**
     * The form Java callers use for a tag known only by its name: the set bits of the mask (bits
     * 0 to 2) leave the id 0, the time the current one and the remote id null.
     */
    constructor(remoteId: Long?, lastModified: Long, name: String, mask: Int) :
        this(0, if (mask and 2 != 0) unnamed.now() else lastModified, if (mask and 4 != 0) null else remoteId, name)
}

/** A row of `link_tags`: a tag on a link. */
data class LinkTag(
    @JvmField val linkId: Long,
    @JvmField val tagId: Long,
    @JvmField val remoteId: Long? = null,
    @JvmField val lastModified: Long = 0,
)
