package com.brarovik.linkora.ui.domain.model

import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.tag.Tag
import kotlinx.serialization.Serializable

/** A link together with its tags. */
@Serializable
data class LinkTagsPair(@JvmField val link: Link, @JvmField val tags: List<Tag>)
