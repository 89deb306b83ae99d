/*
 * Implements one suspend function object whose `invoke` runs a different body chosen by `variant`,
 * using `primary` through `quaternary` and `captured` as untyped slots filled by the constructors.
 * Variants 0 and 3 copy remote ids from a `RemoteIdMappings` into the links and folders DAOs, and
 * variant 3 also stores the sync timestamp. Variant 1 installs a new mutator in an atomic
 * reference, interrupting any earlier one, then runs a block under a lock. Variant 2 builds a
 * result from a cache entry or a response body, variant 4 records a panel folder's remote id and
 * drops its queue item, and any other variant runs a call and then cleans up.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Each public constructor fixes which slot holds which object, and the casts in `invoke` depend on
 * that layout, so a slot holding the wrong type throws ClassCastException when invoked.
 */
class RemoteIdSyncCoroutine private constructor(
    val variant: Byte,
    var primary: Any?,
    var secondary: Any?,
    var tertiary: Any?,
    var quaternary: Any?,
    val captured: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Variant 5 has no case of its own, so it runs the `else` branch.
     */
    constructor(
        d: d72,
        source: fu3,
        target: s30,
        job: af4?,
        channel: s30,
    ) : this(5, d, source, target, job, channel)

    /**
     * Variant 0 ignores `p1` and reads its repository from `primary` and its mappings from
     * `captured`.
     */
    constructor(mappings: RemoteIdMappings, repository: SyncRepository) :
        this(0, repository, null, null, null, mappings)

    constructor(mutex: lh3, block: suspend () -> Any?) :
        this(1, null, null, null, mutex, block)

    /**
     * Variant 3 takes its mappings from the `RemoteResult` passed as `p1`, not from a slot.
     */
    constructor(repository: RemoteSyncRepository) :
        this(3, null, null, null, null, repository)

    /**
     * Variants 2 and 4 can only be built here, because they read `secondary` through `captured`
     * and never read `primary`.
     */
    constructor(
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        captured: Any?,
        variant: Byte,
    ) : this(variant, null, secondary, tertiary, quaternary, captured)

    override suspend fun invoke(p1: Any?): Any? =
        when (variant.toInt()) {
            0 -> {
                val r = primary as SyncRepository
                val mappings = captured as RemoteIdMappings
                // Link ids are written first, then folders and their nested links, so a link
                // listed in both places ends with the nested value.
                for ((localId, remoteId) in mappings.linkIds) {
                    r.linksDao.updateRemoteLinkId(localId, remoteId)
                }
                for (folderMapping in mappings.folders) {
                    r.foldersDao.updateARemoteLinkId(folderMapping.folder.localId, folderMapping.folder.remoteId)
                    for (link in folderMapping.links) {
                        r.linksDao.updateRemoteLinkId(link.localId, link.remoteId)
                    }
                }
                Unit
            }
            1 -> {
                val q = quaternary as lh3
                // The `!!` throws NullPointerException when the caller's context has no element
                // for `kq4.T`.
                val jh = jh3((p1 as bu0).e().O(kq4.T)!! as ih2)
                val d = q.a
                // Replace the current mutator, interrupting the previous one.
                while (true) {
                    val old = d.get() as jh3?
                    if (old != null && gh3.Default.compareTo(gh3.Default) < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    if (d.compareAndSet(old, jh)) {
                        if (old != null) {
                            old.a.l(hh3("Mutation interrupted", 0.toByte()))
                        }
                        break
                    }
                }
                val lock = q.b
                // The lock is taken only after the new mutator is installed, and it is held for
                // the whole block.
                lock.e()
                try {
                    try {
                        (captured as suspend () -> Any?).invoke()
                    } finally {
                        // The reference is cleared only while it still holds `jh`; once another
                        // mutator has replaced it, the loop ends and leaves the newer one alone.
                        while (!d.compareAndSet(jh, null) && d.get() === jh) {
                        }
                    }
                } finally {
                    // The lock is released in the outer `finally`, so it is freed even when the
                    // block or the cleanup throws.
                    lock.d(null)
                }
            }
            2 -> {
                val cacheResponse = quaternary as ai4
                val snapshot = secondary as ai4
                val fetcher = tertiary as xl3
                val response = p1 as gm3
                snapshot.g = fetcher.j(snapshot.g as tf4?, cacheResponse.g as gm3?, response)
                xl3.f(response)
                // A non-null entry from `fetcher.j` means the result is served from the cache;
                // otherwise it comes from the response body.
                if (snapshot.g != null) {
                    // Serve the result from the disk cache entry.
                    cacheResponse.g = fetcher.i(snapshot.g as tf4)
                    val source = fetcher.g(snapshot.g!! as tf4)
                    val contentType = (cacheResponse.g as gm3?)?.d?.a()
                    g85(source, xl3.d(fetcher.a, contentType), wx0.NETWORK)
                } else {
                    val body = response.e ?: error("body == null")
                    val buffer = zf4.v(body) as a00
                    // When `buffer.h` is not positive, this branch yields null instead of a
                    // result.
                    if (buffer.h > 0L) {
                        g85(h85(buffer, fetcher.c(), null), xl3.d(fetcher.a, response.d.a()), wx0.NETWORK)
                    } else {
                        null
                    }
                }
            }
            3 -> {
                val r = captured as RemoteSyncRepository
                val result = p1 as RemoteResult
                for ((localId, remoteId) in (result.data as RemoteIdMappings).linkIds) {
                    r.linksDao.updateRemoteLinkId(localId, remoteId)
                }
                for (folderMapping in (result.data as RemoteIdMappings).folders) {
                    r.foldersDao.updateARemoteLinkId(folderMapping.folder.localId, folderMapping.folder.remoteId)
                    for (link in folderMapping.links) {
                        r.linksDao.updateRemoteLinkId(link.localId, link.remoteId)
                    }
                }
                // The timestamp is stored only after every id update, so a DAO failure leaves it
                // unchanged.
                updateLastSyncedTimestamp(r.preferences, (result.data as RemoteIdMappings).timestamp)
                Unit
            }
            4 -> {
                val queueItem = captured as QueueItem
                val collector = secondary as oy4
                val r = tertiary as RemoteSyncRepository
                val result = p1 as RemoteResult
                collector.b(
                    LogMessage(
                        "[PANEL] Successfully added folder in panel on server (Remote ID: " +
                            "${(result.data as RemoteIdResponse).id})",
                    ),
                )
                // If the lookup returns null, the non-null cast throws before anything is written.
                val panelFolder =
                    r.panelsRepository.panelsDao.getPanelFolder((quaternary as PanelFolderRequest).localId) as PanelFolder
                val updatedFolder = panelFolder.copy(remoteId = (result.data as RemoteIdResponse).id)
                updateLastSyncedTimestamp(r.preferences, (result.data as RemoteIdResponse).timeStamp.eventTimestamp)
                r.panelsRepository.panelsDao.updateAPanelFolder(updatedFolder)
                // The queue item is deleted only after the folder update returns, so a failure in
                // that update leaves the item in place.
                r.pendingQueueRepository.deleteQueueItem(queueItem.id)
                collector.b(LogMessage("[PANEL] Removed queue item (ID: ${queueItem.id}) after adding folder in panel"))
                Unit
            }
            else -> {
                val channel = captured as s30
                val job = quaternary as af4?
                val target = tertiary as s30
                try {
                    try {
                        i05.C(secondary as fu3, target)
                    } catch (cause: Throwable) {
                        // The failure is passed to `target` and then rethrown, and the `finally`
                        // below still runs.
                        wo0.q(target, cause)
                        throw cause
                    }
                } finally {
                    target.d()
                    if (job != null) {
                        CaptureHelper.cancel(job.a)
                    }
                    if (job != null) {
                        (job.a() as rh2).n0()
                    }
                    // A non-cancellation cause thrown here replaces any exception already in
                    // flight from the `try`.
                    val cause = channel.b()?.let { ErrorUtil.unwrapCancellation(it) }
                    if (cause != null && cause !is CancellationException) throw cause
                    // The channel is cancelled only when no non-cancellation cause was found.
                    CaptureHelper.cancel(channel)
                }
                Unit
            }
        }
}
