/*
 * Writes a sync result back to local storage. Variant 0 reloads the panel folder whose id is in
 * folderHolder, and any other variant reloads the panel. The reloaded item is saved with the
 * result's remoteId and its eventTimestamp as lastModified. A null holder returns early, so no
 * timestamp is recorded.
 */
package unnamed

/**
 * Stores the remote id returned for a panel folder or a panel and records the event timestamp.
 * */
private class PanelFolderUpdateCoroutine(
    private val variant: Byte,
    private val folderHolder: Ref,
    private val repository: PanelRepository,
) {
    public suspend operator fun invoke(panel: RemoteSyncResult) {
        when (variant) {
            0.toByte() -> {
                // The held value must be a Number and is converted to Long for the lookup.
                val panelFolder = repository.panelsDao.getPanelFolder(((folderHolder.value ?: return) as Number).toLong())
                repository.panelsDao.updateAPanelFolder(
                    panelFolder.copy(
                        remoteId = panel.remoteId,
                        lastModified = panel.timeInfo.eventTimestamp
                    )
                )
            }

            else -> {
                val storedPanel = repository.panelsDao.getPanel(((folderHolder.value ?: return) as Number).toLong())
                repository.panelsDao.updateAPanel(
                    storedPanel.copy(remoteId = panel.remoteId, lastModified = panel.timeInfo.eventTimestamp)
                )
            }
        }
        repository.dispatcherProvider.recordTimestamp(panel.timeInfo.eventTimestamp)
    }
}
