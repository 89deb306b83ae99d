package unnamed

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType

/**
 * One row of a folder's page: a subfolder (`itemType` FOLDER, link columns null) or a link
 * (`itemType` LINK, folder columns null, tags as a JSON array).
 */
data class FolderListItem(
    @JvmField val itemType: String,
    @JvmField val lastModified: Long,
    @JvmField val folderName: String?,
    @JvmField val folderNote: String?,
    @JvmField val folderParentId: Long?,
    @JvmField val folderLocalId: Long?,
    @JvmField val folderRemoteId: Long?,
    @JvmField val folderIsArchived: Boolean?,
    @JvmField val linkType: LinkType?,
    @JvmField val linkLocalId: Long?,
    @JvmField val linkRemoteId: Long?,
    @JvmField val linkTitle: String?,
    @JvmField val linkUrl: String?,
    @JvmField val linkHost: String?,
    @JvmField val linkImgUrl: String?,
    @JvmField val linkNote: String?,
    @JvmField val linkIdOfLinkedFolder: Long?,
    @JvmField val linkUserAgent: String?,
    @JvmField val linkMediaType: MediaType?,
    @JvmField val linkTagsJson: String?,
)
