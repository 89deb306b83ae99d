package unnamed

import com.brarovik.linkora.data.local.LocalDatabase
import com.brarovik.linkora.data.local.dao.FoldersDao
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.Folder
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A continuation of any value, as the hand-written state machines resume with. */
typealias AnyContinuation = Continuation<Any?>

/** A two-argument function of any values. */
typealias AnyFunction2 = Function2<Any?, Any?, Any?>

/** The marker a suspending call returns when it has suspended. */
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The failure a [StateMachineLambda] is resumed with, carried into its invokeSuspend. */
class FailedResume(@JvmField val exception: Throwable)

/** Unwraps what a [StateMachineLambda] is resumed with. */
object ResumeResults {
    /** Throws the exception of a failed resume; a value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is FailedResume) throw result.exception
    }
}

/** The errors a hand-written state machine reports. */
object StateMachineFailures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/**
 * A suspend lambda written out as a state machine: [invokeSuspend] runs from its label and returns
 * its result or [COROUTINE_SUSPENDED]; when a suspended call resumes it, the machine runs on and
 * its result goes to [completion].
 */
abstract class StateMachineLambda(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    /** A fresh machine for one invocation. */
    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { FailedResume(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** Calls [FoldersDao.getThisFolderData] as a state machine does: with its continuation, returning the folder or the suspend marker. */
@Suppress("UNCHECKED_CAST")
fun FoldersDao.getThisFolderData(folderId: Long, continuation: Continuation<Any?>): Any? {
    val call: suspend (FoldersDao, Long) -> Folder = { dao, id -> dao.getThisFolderData(id) }
    return (call as Function3<FoldersDao, Long, Continuation<Any?>, Any?>).invoke(this, folderId, continuation)
}

/** The folders a search result lies in, the nearest first and the root last. */
class FolderPathList(@JvmField val folders: List<Any?>) {
    /** The folder names from the root down to the nearest folder. */
    val names: List<String> get() = folders.map { (it as Folder).name }.asReversed()
}

/**
 * One search result: a tag, folder or link ([itemType] TAG, FOLDER or LINK) with the folder it lies
 * in ([idOfLinkedFolder] for a link, [folderId] for a folder: its parent), and, once resolved, its
 * [folderPath].
 */
class SearchResultItem(@JvmField val row: FlatSearchResult) {
    @JvmField
    val itemType: String? = row.itemType

    @JvmField
    val linkType: LinkType? = row.linkType

    @JvmField
    val idOfLinkedFolder: Long? = row.linkIdOfLinkedFolder

    @JvmField
    val folderId: Long? = row.folderParentId

    @JvmField
    var folderPath: FolderPathList? = null

    /** The result as an entity: a Tag, a Folder, or a LinkTagsPair (the link with its tags). */
    val entity: Any?
        get() = when (itemType) {
            "TAG" -> row.deferredOne.value
            "FOLDER" -> row.deferredTwo.value
            else -> row.deferredThree.value
        }
}

/** Finds tags, folders and links and the folder path of each result (FolderLinkCoroutine kind 1). */
class FolderPathResolver(@JvmField val database: LocalDatabase) {
    /** Sets [item]'s folder path by walking up from the folder it lies in; returns the item. */
    suspend fun resolve(item: SearchResultItem): SearchResultItem {
        val scope = CoroutineScope(coroutineContext)
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val resumed = continuation.intercepted()
            FolderLinkCoroutine(item, this, resumed).invoke(scope, resumed)
        } as SearchResultItem
    }

    /** The results for [query] (tags, then folders, then links), each with its folder path; again on every change. */
    fun search(query: String): Flow<List<SearchResultItem>> =
        database.linksDao.search(query).map { rows -> rows.map { resolve(SearchResultItem(it)) } }
}

/**
 * [items] in their groups for a result list (LinkListContent's first GroupHolder, shown in the
 * TAGS_FOLDERS_LINKS mode): tags, then folders, then links, named by [names]; empty groups are left out.
 */
fun groupSearchResults(items: List<SearchResultItem>, names: List<String>): GroupHolder {
    val groups = LinkedHashMap<Pair<Any?, Any?>, List<Any?>>()
    for ((type, name) in listOf("TAG", "FOLDER", "LINK").zip(names)) {
        val rows = items.filter { it.itemType == type }
        if (rows.isNotEmpty()) groups[Pair(type, name)] = rows
    }
    return GroupHolder(groups)
}
