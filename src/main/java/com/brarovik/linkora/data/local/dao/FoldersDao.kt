/*
 * Declares the folder store: suspend functions for one-shot reads and writes, and functions
 * returning Flow that a caller collects for each new list of Folder values. Many reads come in
 * pairs, one as a Flow and one as a List. Folders are addressed by local Long ids, while parent
 * and remote ids are Long?. The lookups between local and remote ids return Long?, so a caller
 * must handle a missing match.
 */
package com.brarovik.linkora.data.local.dao

import com.brarovik.linkora.domain.model.Folder
import kotlinx.coroutines.flow.Flow

interface FoldersDao {
    suspend fun deleteAFolder(folderId: Long)
    suspend fun deleteAFolderNote(folderId: Long)
    suspend fun doesFolderExists(folderName: String, parentFolderId: Long?): Boolean
    suspend fun doesFolderTableHaveData(): Boolean
    suspend fun doesThisRootFolderExists(folderName: String): Boolean
    suspend fun duplicateAFolder(folderId: Long, parentFolderId: Long?): Long
    fun getAllArchiveFoldersAsFlow(): Flow<List<Folder>>
    suspend fun getAllArchiveFoldersAsList(): List<Folder>
    fun getAllFoldersAsFlow(): Flow<List<Folder>>
    suspend fun getAllFoldersAsList(): List<Folder>
    fun getAllRootFoldersAsFlow(): Flow<List<Folder>>
    suspend fun getAllRootFoldersAsList(): List<Folder>
    /**
     * This overload takes a pageSize and an offset; the one below takes only the parent id and the
     * filter.
     */
    fun getChildFolders(parentFolderId: Long, filter: String, pageSize: Int, offset: Long): Flow<List<Folder>>
    fun getChildFolders(parentFolderId: Long, filter: String): Flow<List<Folder>>
    fun getChildFoldersAsFlow(parentFolderId: Long?): Flow<List<Folder>>
    suspend fun getChildFoldersAsList(parentFolderId: Long): List<Folder>
    suspend fun getLatestFoldersTableID(): Long
    suspend fun getLocalIdOfAFolder(remoteId: Long): Long?
    suspend fun getRemoteFolderId(localId: Long): Long?
    suspend fun getRemoteIds(localIds: List<Long>): List<Long?>
    /**
     * Paging here takes a cursor rather than an offset, and the name-sorted form below needs both
     * a name and an id as its cursor.
     */
    fun getRootFoldersSortedById(ascending: Boolean, cursorId: Long?, archived: Boolean, pageSize: Int): Flow<List<Folder>>
    fun getRootFoldersSortedByName(ascending: Boolean, cursorName: String?, cursorId: Long?, archived: Boolean, pageSize: Int): Flow<List<Folder>>
    suspend fun getThisFolderData(folderId: Long): Folder
    suspend fun getUnSyncedFolders(): List<Folder>
    suspend fun insertANewFolder(folder: Folder): Long
    suspend fun insertMultipleNewFolders(folders: List<Folder>)
    suspend fun markFolderAsArchive(folderId: Long)
    suspend fun markFolderAsRegularFolder(folderId: Long)
    suspend fun markFoldersAsRoot(folderIds: List<Long>)
    /**
     * The batch forms take a timestamp from the caller, where the single-folder forms above take
     * none.
     */
    suspend fun markMultipleFoldersAsArchive(folderIds: List<Long>, timestamp: Long)
    suspend fun markMultipleFoldersAsRegular(folderIds: List<Long>, timestamp: Long)
    suspend fun moveFolders(parentFolderId: Long, folderIds: List<Long>, timestamp: Long)
    suspend fun renameAFolderName(folderId: Long, newName: String)
    suspend fun renameAFolderNote(folderId: Long, newNote: String)
    fun search(query: String, sortOption: String): Flow<List<Folder>>
    suspend fun updateARemoteLinkId(folderId: Long, remoteId: Long)
    suspend fun updateFolder(folder: Folder)
    /**
     * The timestamp comes before the id here, the reverse of the batch calls above, which take
     * their ids first.
     */
    suspend fun updateFolderTimestamp(timestamp: Long, folderId: Long)
    suspend fun updateFoldersTimestamp(timestamp: Long, folderIds: List<Long>)
}
