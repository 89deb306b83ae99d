/*
 * Syncs language data by a type byte. Type 0 runs a SyncBlock step on a PageRequest and finishes
 * it with a SyncTail, type 1 does the same with repository blocks, and type 2 saves a downloaded
 * language list. refreshLanguages runs type 0 on the fetched result and runs type 2 only when that
 * result is a LanguageQuery.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun languageSyncCoroutine(databaseRepo: Repository, observerScope: CoroutineScope, data: Any?, type: Byte) {
    when (type) {
        0.toByte() -> {
            val request = data as PageRequest
            FlowHelpers.runStep(request, SyncBlock(databaseRepo, null, 0))
            FlowHelpers.finishStep(request, SyncTail(observerScope, null, 0))
        }
        1.toByte() -> {
            val request = data as PageRequest
            FlowHelpers.runStep(request, RepositorySyncBlock(databaseRepo, observerScope, null, 15))
            FlowHelpers.finishStep(request, RepositorySyncTail(databaseRepo, observerScope, null, 2))
        }
        2.toByte() -> {
            val request = data as LanguageQuery<*>
            val store = databaseRepo.languageStore
            val cachedLanguages = (request.data as LanguageList).languages
            // English entries are dropped before saving, and each kept language is stored with
            // empty nonNamespacedCodes.
            val cachedLanguageIds = cachedLanguages.filter { it.languageCode != "en" }.map {
                LanguageRecord(
                    languageId = it.languageId,
                    languageCode = it.languageCode,
                    versionId = it.versionId,
                    nonNamespacedCodes = ""
                )
            }
            val databaseOperations = FlowHelpers.buildFlow(SaveLanguagesBlock(store, cachedLanguageIds, null, 15))
            // Each item the save flow emits goes back through type 1, so it must be a PageRequest
            // or the cast there fails.
            WorkerUtils.collectEach(databaseOperations) { item -> languageSyncCoroutine(databaseRepo, observerScope, item, 1) }

        }
    }
}

/**
 * Downloads the server's language list: type 0 keeps it in localized_languages (or tells the user
 * why not, from [observerScope]); after a success, type 2 brings the downloaded strings up to date
 * and lists the languages again.
 */
suspend fun refreshLanguages(databaseRepo: Repository, observerScope: CoroutineScope) {
    val request = databaseRepo.fetchLanguages()
    languageSyncCoroutine(databaseRepo, observerScope, request, 0)
    if (request is LanguageQuery<*>) languageSyncCoroutine(databaseRepo, observerScope, request, 2)
}
