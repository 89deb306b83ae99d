/*
 * Declares storage for panels and the folders placed in them, as Panel and PanelFolder values
 * keyed by Long ids. Suspend functions do one-shot reads and writes, and the functions returning
 * Flow let a caller collect lists as a stream. The remote-to-local id lookups return Long?, so a
 * caller must handle a missing match.
 */
package com.brarovik.linkora.data.local.dao

import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import kotlinx.coroutines.flow.Flow

interface PanelsDao {
    suspend fun addANewFolderInAPanel(folderEntity: PanelFolder): Long
    suspend fun addANewPanel(panelEntity: Panel): Long
    suspend fun addMultiplePanelFolders(newPanelFolders: List<PanelFolder>)
    suspend fun addMultiplePanels(newPanels: List<Panel>)
    /**
     * Takes a panel id and a folder id, while deleteAFolderFromAllPanels below takes only the
     * folder id.
     */
    suspend fun deleteAFolderFromAPanel(panelID: Long, folderID: Long)
    suspend fun deleteAFolderFromAllPanels(folderID: Long)
    suspend fun deleteAPanel(panelID: Long)
    suspend fun deleteConnectedFoldersOfPanel(panelID: Long)
    suspend fun doesPanelsTableHaveData(): Boolean
    fun getAllTheFoldersFromAPanel(panelID: Long): Flow<List<PanelFolder>>
    fun getAllThePanelFoldersAsAFlow(): Flow<List<PanelFolder>>
    suspend fun getAllThePanelFoldersAsAList(): List<PanelFolder>
    fun getAllThePanels(): Flow<List<Panel>>
    suspend fun getAllThePanelsAsAList(): List<Panel>
    suspend fun getLatestPanelFolderID(): Long
    suspend fun getLatestPanelID(): Long
    suspend fun getLocalPanelFolderId(remoteID: Long): Long?
    suspend fun getLocalPanelId(remotePanelID: Long): Long?
    suspend fun getPanel(panelID: Long): Panel
    suspend fun getPanelFolder(folderID: Long): PanelFolder
    suspend fun getRemoteIdOfPanel(panelID: Long): Long?
    suspend fun getUnSyncedPanelFolders(): List<PanelFolder>
    suspend fun getUnSyncedPanels(): List<Panel>
    suspend fun updateAFolderName(folderID: Long, newName: String)
    suspend fun updateAPanel(panelEntity: Panel)
    suspend fun updateAPanelFolder(panelFolder: PanelFolder)
    /**
     * Takes the name before the panel id, the reverse of updateAFolderName above, so positional
     * calls must follow each signature.
     */
    suspend fun updateAPanelName(newPanelName: String, panelID: Long)
    suspend fun updatePanelTimestamp(localPanelId: Long, newTimestamp: Long)
}
