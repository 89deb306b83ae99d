package com.brarovik.linkora.data.local.dao

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.link.Link
import kotlinx.coroutines.flow.Flow
import unnamed.FlatSearchResult
import unnamed.FolderListItem

interface LinksDao {
    suspend fun addMultipleLinks(links: List<Link>): List<Long>
    suspend fun archiveALink(linkId: Long)
    suspend fun deleteALink(linkId: Long)
    suspend fun deleteALinkNote(linkId: Long)
    suspend fun deleteLinksOfFolder(folderId: Long)
    suspend fun doesLinkExist(linkType: LinkType, url: String): Boolean
    suspend fun doesLinksTableHaveData(): Boolean
    suspend fun getLatestLinkID(): Long
    suspend fun getLink(id: Long): Link
    fun getLinks(linkType: LinkType, sortOption: String): Flow<List<Link>>
    suspend fun getLinksOfThisFolderAsList(folderId: Long): List<Link>
    suspend fun getLocalIdOfALink(remoteId: Long): Long?
    suspend fun getRemoteIdOfALink(localId: Long): Long?
    suspend fun getRemoteIds(localIds: List<Long>): List<Long?>
    suspend fun moveSystemLinksToTheirFolders(timestamp: Long)

    /**
     * One page of a folder: its subfolders first, then its links of [linkType], each group by name
     * ([ascending] or not, ignoring case). The next page starts after the last row's type order,
     * name and id.
     */
    suspend fun getFolderContents(
        parentFolderId: Long,
        linkType: LinkType,
        afterTypeOrder: Int?,
        ascending: Boolean,
        afterSortStr: String?,
        afterUniqueId: Long?,
        limit: Int,
    ): List<FolderListItem>

    /**
     * One page of a folder as in [getFolderContents], but each group by local id ([oldestFirst] or
     * not). The next page starts after the last row's type order and id.
     */
    suspend fun getFolderContentsSortedById(
        parentFolderId: Long,
        linkType: LinkType,
        afterTypeOrder: Int?,
        oldestFirst: Boolean,
        afterId: Long?,
        limit: Int,
    ): List<FolderListItem>

    /**
     * Tags whose name, folders whose name or note, and links whose title, note or url contain
     * [query], ignoring case: tags first, then folders, then links, each group by name or title
     * ignoring case. Emits again whenever tags, folders, links or link tags change.
     */
    fun search(query: String): Flow<List<FlatSearchResult>>

    suspend fun updateLinkNote(linkId: Long, newNote: String)
    suspend fun updateLinkTimestamp(timestamp: Long, linkId: Long)
    suspend fun updateLinkTitle(linkId: Long, newTitle: String)
    suspend fun updateRemoteLinkId(localId: Long, remoteId: Long)

    /** Moves the links [linkIds] into the folder [folderId] (as folder links), stamping them with [timestamp]. */
    suspend fun moveLinks(linkIds: List<Long>, folderId: Long, timestamp: Long)
}
