package com.brarovik.linkora.data.local.dao

/** The links a refresh of all links has already updated, so an interrupted refresh resumes after them. */
interface RefreshLinkDao {
    suspend fun addARefreshedLink(linkId: Long)
    suspend fun getRefreshedLinkIds(): List<Long>
    suspend fun clearRefreshedLinks()
}
