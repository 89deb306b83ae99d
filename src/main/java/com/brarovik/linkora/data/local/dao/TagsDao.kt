/*
 * Declares tag storage: suspend calls that create, read, rename, update and delete Tag values by
 * Long id, add link tags in bulk and map remote ids to local ones. getTagsForLinks returns a map
 * keyed by Long.
 */
package com.brarovik.linkora.data.local.dao

import com.brarovik.linkora.domain.model.tag.LinkTag
import com.brarovik.linkora.domain.model.tag.Tag
import kotlinx.coroutines.flow.Flow

interface TagsDao {
    suspend fun createATag(tag: Tag): Long
    suspend fun createLinkTags(linkTags: List<LinkTag>)
    suspend fun deleteATag(tagId: Long)
    suspend fun getATag(tagId: Long): Tag
    suspend fun getLocalTagId(remoteId: Long): Long?

    /** One page of tags by name ([ascending] or not, ignoring case) after the cursor name and id. */
    suspend fun getTagsSortedByName(cursorName: String?, ascending: Boolean, afterId: Long?, limit: Int): List<Tag>
    /**
     * Takes the same cursor arguments as getTagsSortedByName but returns a Flow instead of one
     * list.
     */
    fun getTagsSortedByNameAsFlow(cursorName: String?, ascending: Boolean, afterId: Long?, limit: Int): Flow<List<Tag>>
    suspend fun renameATag(tagId: Long, newName: String)
    suspend fun updateATag(tag: Tag)
    suspend fun updateRemoteId(localId: Long, remoteId: Long)
    suspend fun getTagsForLinks(linkIds: List<Long>): Map<Long, List<Tag>>
}
