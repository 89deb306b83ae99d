/*
 * Declares two serializable enums: five link kinds and two media types.
 */
package com.brarovik.linkora.domain

import kotlinx.serialization.Serializable

@Serializable
enum class LinkType {
    SAVED_LINK, IMPORTANT_LINK, ARCHIVE_LINK, HISTORY_LINK, FOLDER_LINK
}

@Serializable
enum class MediaType {
    IMAGE, VIDEO
}
