package com.brarovik.linkora.data.local.dao

import com.brarovik.linkora.domain.model.tag.LinkTag
import com.brarovik.linkora.domain.model.tag.Tag

interface TagsDao {
    suspend fun createATag(tag: Tag): Long
    suspend fun createLinkTags(linkTags: List<LinkTag>)
    suspend fun deleteATag(tagId: Long)
    suspend fun getATag(tagId: Long): Tag
    suspend fun getLocalTagId(remoteId: Long): Long?
    suspend fun renameATag(tagId: Long, newName: String)
    suspend fun updateATag(tag: Tag)
    suspend fun updateRemoteId(localId: Long, remoteId: Long)
}
