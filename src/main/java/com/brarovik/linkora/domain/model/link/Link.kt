package com.brarovik.linkora.domain.model.link

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.ResultHolder

/** A row of `links`. */
@Serializable
data class Link(
    @JvmField val linkType: LinkType,
    @JvmField val localId: Long = 0,
    @JvmField val remoteId: Long? = null,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val baseURL: String,
    @JvmField val imgURL: String,
    @JvmField val note: String,
    @JvmField val idOfLinkedFolder: Long?,
    @JvmField val userAgent: String?,
    @JvmField val mediaType: MediaType,
    @JvmField val lastModified: Long,
) {
    /** The search row's holder this entity was built from; not part of equality or serialization. */
    @Transient
    @kotlin.jvm.Transient
    @JvmField
    var cache: ResultHolder? = null

    /**
     * The form Java callers use, with a mask of defaulted arguments (bit n for argument n, as the
     * compiler numbers them): bit 1 leaves localId 0, bit 2 remoteId null, bit 5 baseURL empty,
     * bit 10 takes MediaType.IMAGE and bit 11 the current time.
     */
    constructor(
        linkType: LinkType, localId: Long, remoteId: Long?, title: String, url: String, baseURL: String?, imgURL: String,
        note: String, idOfLinkedFolder: Long?, userAgent: String?, mediaType: MediaType?, lastModified: Long, mask: Int,
    ) : this(
        linkType, if (mask and 2 != 0) 0 else localId, if (mask and 4 != 0) null else remoteId, title, url,
        if (mask and 32 != 0) "" else baseURL!!, imgURL, note, idOfLinkedFolder, userAgent,
        if (mask and 1024 != 0) MediaType.IMAGE else mediaType!!, if (mask and 2048 != 0) unnamed.now() else lastModified,
    )
}
