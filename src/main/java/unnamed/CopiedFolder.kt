package unnamed

/**
 * A row copied by SyncRepository.syncFolderTree, with what the server needs to copy it too: the
 * copy's local id and local parent id, the source's remote id and its parent's remote id, and
 * whether it is a top folder of the copy.
 */
data class CopiedItem(
    val localId: Long,
    val localParentId: Long,
    val sourceRemoteId: Long,
    val sourceRemoteParentId: Long?,
    val isCopyRoot: Boolean
)

/** A copied folder and its copied links; a link that has no remote id is a null entry. */
data class CopiedFolder(val folder: CopiedItem, val links: MutableList<CopiedItem?>)
