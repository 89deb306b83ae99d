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
}
