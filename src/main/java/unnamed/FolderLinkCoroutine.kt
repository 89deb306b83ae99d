/*
 * Builds the folder path of a search result item and stores it on the item. Items typed TAG, or
 * with no type, are returned untouched. For other items, a starting folder id is chosen and that
 * folder is loaded through FoldersDao. Each parentFolderId is then followed upward, loading one
 * folder per suspension until a folder has no parent. The loaded folders, nearest first, are
 * wrapped in a FolderPathList on the item, which is then returned. invoke runs a fresh instance
 * made by create, and the untyped fields carry the item, list and resolver across each suspension.
 */
package unnamed

import com.brarovik.linkora.data.local.dao.FoldersDao
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.Folder as FolderEntity
import kotlinx.coroutines.CoroutineScope as ScopeHandle
import unnamed.AnyContinuation as CoroutineContinuation
import unnamed.AnyFunction2 as BinaryFunction
import unnamed.ObjectUtil as Equality
import unnamed.ResumeResults as ResultChecks
import unnamed.StateMachineFailures as Failures
import unnamed.StateMachineLambda as CoroutineLambda
import unnamed.SuspendMarker as CoroutineState
import unnamed.SearchResultItem as LinkItem

class FolderLinkCoroutine : CoroutineLambda, BinaryFunction {
    var label: Byte = 0
    var working: Any? = null
    var receiver: Any? = null
    /**
     * Only kind 1 is handled; any other kind throws in invoke, create and invokeSuspend.
     */
    val kind: Byte
    var resource: Any? = null
    var subject: Any? = null
    var payload: Any? = null
    val dependency: Any?
    val extra: Any?

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            1 -> {
                val scope = first as ScopeHandle
                (create(second as CoroutineContinuation, scope) as FolderLinkCoroutine).invokeSuspend(unit)
            }
            else -> throw IllegalStateException("FolderLinkCoroutine kind $kind is a library fragment left out of the build")
        }
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (kind.toInt()) {
            // The scope passed to invoke is not kept.
            1 -> FolderLinkCoroutine(dependency as LinkItem, extra as FolderPathResolver, completion)
            else -> throw IllegalStateException("FolderLinkCoroutine kind $kind is a library fragment left out of the build")
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            1 -> {
                val link = dependency as LinkItem
                val state = label
                val target: LinkItem
                var path: MutableList<Any?>
                val resolvedItem: Any?
                val resolver: FolderPathResolver
                var folder: FolderEntity? = null
                lateinit var collected: MutableList<Any?>
                if (state != 0.toByte()) {
                    // Label 1 resumes after the first folder load and label 2 after a parent load.
                    // Both hand back a folder that is appended to the path before the walk goes
                    // on.
                    if (state != 1.toByte() && state != 2.toByte()) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = subject as LinkItem
                    path = receiver as MutableList<Any?>
                    collected = payload as MutableList<Any?>
                    resolvedItem = resource as LinkItem
                    resolver = working as FolderPathResolver
                    ResultChecks.throwOnFailure(result)
                    // A null folder makes this cast throw, so every requested id must exist.
                    folder = result as FolderEntity
                    path.add(folder)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val type = link.itemType
                    val itemType: String? = if (!Equality.areEqual(type, "TAG")) type else null
                    if (itemType == null) {
                        return link
                    }
                    resolver = extra as FolderPathResolver
                    path = ArrayList()
                    target = link
                    resolvedItem = link
                    // A LINK that is not a folder link gets no lookup and ends with an empty path.
                    if (!(itemType == "LINK" && link.linkType != LinkType.FOLDER_LINK)) {
                        // Folder links start from the folder they point to; other item types start
                        // from their own folderId.
                        val folderId: Long? = if (itemType == "LINK") {
                            link.idOfLinkedFolder
                        } else {
                            link.folderId
                        }
                        // A null, zero or negative id also leaves the path empty.
                        if (folderId != null && folderId > 0L) {
                            val foldersDao: FoldersDao = resolver.database.foldersDao
                            // Saved so that label 1 can rebuild the item, list and resolver after
                            // resuming.
                            working = resolver
                            resource = link
                            payload = path
                            receiver = path
                            subject = link
                            label = 1
                            val folderData = foldersDao.getThisFolderData(folderId, this)
                            if (folderData === suspended) {
                                return suspended
                            }
                            // collected is set only here or on resume, and it is read only when a
                            // folder was loaded, so the lateinit is initialised whenever it is
                            // used.
                            collected = path
                            folder = folderData as FolderEntity
                            path.add(folder)
                        }
                    }
                }
                var currentFolder = folder
                if (currentFolder != null) {
                    // Walks up the parent chain, collecting every ancestor folder
                    while (true) {
                        // For folder 12 whose parent is 4, and folder 4 with no parent, the path
                        // becomes [12, 4] and the loop stops at the missing parent.
                        val parentId: Long = currentFolder!!.parentFolderId ?: break
                        val foldersDao: FoldersDao = resolver.database.foldersDao
                        working = resolver
                        resource = resolvedItem
                        payload = collected
                        receiver = path
                        subject = target
                        label = 2
                        val thisFolderData = foldersDao.getThisFolderData(parentId, this)
                        if (thisFolderData === suspended) {
                            return suspended
                        }
                        currentFolder = thisFolderData as FolderEntity
                        path.add(currentFolder)
                    }
                    path = collected
                }
                // The path is stored even when empty, replacing any earlier folderPath.
                target.folderPath = FolderPathList(path)
                // resolvedItem is the item itself, so the same object comes back with its path
                // set.
                return resolvedItem ?: link
            }
            else -> throw IllegalStateException("FolderLinkCoroutine kind $kind is a library fragment left out of the build")
        }
    }

    constructor(link: LinkItem, resolver: FolderPathResolver, completion: CoroutineContinuation) : super(2, completion) {
        kind = 1
        dependency = link
        extra = resolver
    }
}
