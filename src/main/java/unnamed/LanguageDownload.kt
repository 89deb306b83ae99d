package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import com.brarovik.linkora.domain.model.localization.LocalizedLanguage
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.Serializable

// The languages the server offers (LANGUAGES) and their strings (LANGUAGE_STRINGS), downloaded into
// localized_languages and localized_strings; LanguageSyncCoroutine.kt runs the steps.

/** A language as the server lists it. */
@Serializable
data class RemoteLanguage(
    val languageId: Long,
    val languageCode: String,
    val languageName: String,
    val versionId: Long,
    val localizedStringsCount: Int,
    val contributionLink: String,
)

/** The server's LANGUAGES answer. */
@Serializable
data class LanguageList(val languages: List<RemoteLanguage>)

/** One translated string: the [LocalizedStrings] property [stringName] replaced by [stringValue]. */
@Serializable
data class RemoteString(val languageCode: String, val stringName: String, val stringValue: String)

/** The server's LANGUAGE_STRINGS answer for one language. */
@Serializable
data class LanguageStrings(val languageCode: String, val strings: List<RemoteString>)

/** A listed language (not English) whose downloaded strings the save step keeps current. */
data class LanguageRecord(
    val languageId: Long,
    val languageCode: String,
    val versionId: Long,
    val nonNamespacedCodes: String,
)

/** A request that succeeded with [data]; [message] is an optional note. */
class LanguageQuery<T>(@JvmField val data: T, @JvmField val message: String?) : PageRequest

/** The localization tables: the listed languages and the strings of each downloaded one, from [server]. */
class LanguageStore(private val database: RoomDatabase, private val server: Repository) {
    /** Replaces localized_languages with [languages]. */
    suspend fun saveLanguages(languages: List<RemoteLanguage>) = performSuspending(database, false, true) { connection ->
        connection.prepare("DELETE FROM localized_languages").use { it.step() }
        for (language in languages) {
            connection.prepare("INSERT OR REPLACE INTO localized_languages (languageCode, languageName, localizedStringsCount, contributionLink) VALUES (?, ?, ?, ?)").use {
                it.bindText(1, language.languageCode)
                it.bindText(2, language.languageName)
                it.bindLong(3, language.localizedStringsCount.toLong())
                it.bindText(4, language.contributionLink)
                it.step()
            }
        }
    }

    /** Replaces the strings of [languageCode] in localized_strings with [strings]. */
    suspend fun saveStrings(languageCode: String, strings: List<RemoteString>) = performSuspending(database, false, true) { connection ->
        connection.prepare("DELETE FROM localized_strings WHERE languageCode = ?").use { it.bindText(1, languageCode); it.step() }
        for (string in strings) {
            connection.prepare("INSERT INTO localized_strings (languageCode, stringName, stringValue) VALUES (?, ?, ?)").use {
                it.bindText(1, languageCode)
                it.bindText(2, string.stringName)
                it.bindText(3, string.stringValue)
                it.step()
            }
        }
    }

    /** Downloads the strings of [languageCode] and keeps them; the download's result. */
    suspend fun downloadStrings(languageCode: String): PageRequest {
        val result = server.fetchStrings(languageCode)
        if (result is LanguageQuery<*>) saveStrings(languageCode, (result.data as LanguageStrings).strings)
        return result
    }

    /** True when strings of [languageCode] were downloaded. */
    suspend fun hasStrings(languageCode: String): Boolean = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT EXISTS(SELECT 1 FROM localized_strings WHERE languageCode = ?)").use {
            it.bindText(1, languageCode)
            it.step() && it.getLong(0) != 0L
        }
    }
}

/**
 * The language screen's repository: the languages it lists (English, then localized_languages), the
 * tables they are kept in, and the sync server they come from (its URL and token in the settings).
 */
class Repository(@JvmField val localization: LocalizationRepository, @JvmField val preferences: ScopeProvider) {
    @JvmField
    val languageStore = LanguageStore(CaptureLogger.getInstance().database, this)

    private val listed = MutableStateFlow(listOf(AppLanguage.english))

    /** English, then the languages in localized_languages. */
    val languages: StateFlow<List<LocalizedLanguage>> = listed.asStateFlow()

    /** Reads the listed languages again from localized_languages. */
    suspend fun refresh() {
        listed.value = listOf(AppLanguage.english) + localization.localizationDao.getAllLanguages()
    }

    /** GET LANGUAGES: a [LanguageQuery] of a [LanguageList], or a [TaskFailure]. */
    suspend fun fetchLanguages(): PageRequest = request("LANGUAGES", null) { SyncJson.decodeFromString(LanguageList.serializer(), it) }

    /** GET LANGUAGE_STRINGS for [languageCode]: a [LanguageQuery] of [LanguageStrings], or a [TaskFailure]. */
    suspend fun fetchStrings(languageCode: String): PageRequest =
        request("LANGUAGE_STRINGS", languageCode) { SyncJson.decodeFromString(LanguageStrings.serializer(), it) }

    private suspend fun <T> request(operation: String, languageCode: String?, decode: (String) -> T): PageRequest = try {
        val settings = preferences.captureSettings()
        check(settings.serverUrl.isNotBlank()) { "No server is set" }
        val response = localization.client.get(endpoint(settings.serverUrl, operation)) {
            bearerAuth(settings.authToken)
            if (languageCode != null) parameter("languageCode", languageCode)
        }
        if (response.status == HttpStatusCode.Unauthorized) throw WrongTokenException(operation)
        val text = response.bodyAsText()
        check(response.status.isSuccess()) { "$operation: ${response.status} $text" }
        LanguageQuery(decode(text), null)
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        TaskFailure(e)
    }
}

/** A result's success and failure branches, and the flow builder, as the language steps call them. */
object FlowHelpers {
    /** Runs [block] with the data of a successful [request]. */
    suspend fun runStep(request: PageRequest, block: suspend (Any?) -> Unit): PageRequest {
        if (request is LanguageQuery<*>) block(request.data)
        return request
    }

    /** Runs [tail] with the error of a failed [request]. */
    suspend fun finishStep(request: PageRequest, tail: suspend (Throwable) -> Unit): PageRequest {
        if (request is TaskFailure) tail(request.error)
        return request
    }

    /** kotlinx.coroutines' flow { } builder. */
    fun <T> buildFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
}

/** The language list's success step: kind 0 keeps the listed languages (English aside) in localized_languages. */
class SyncBlock(private val repository: Repository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(data: Any?) {
        when (kind) {
            0.toByte() -> repository.languageStore.saveLanguages((data as LanguageList).languages.filter { it.languageCode != AppLanguage.ENGLISH })
        }
    }
}

/** A download's failure step: kind 0 tells the user why, from [scope]. */
class SyncTail(private val scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        when (kind) {
            0.toByte() -> UiEventBus.launchSend(scope, UiMessage(error.message.toString()))
        }
    }
}

/** The save step's success: kind 15 lists the languages again, then says they were refreshed. */
class RepositorySyncBlock(
    private val repository: Repository,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(data: Any?) {
        when (kind) {
            15.toByte() -> {
                repository.refresh()
                UiEventBus.launchSend(scope, UiMessage(repository.localization.settings.value.refreshedMessage))
            }
        }
    }
}

/** The save step's failure: kind 2 lists what was saved, then tells the user why the rest was not. */
class RepositorySyncTail(
    private val repository: Repository,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        when (kind) {
            2.toByte() -> {
                repository.refresh()
                UiEventBus.launchSend(scope, UiMessage(error.message.toString()))
            }
        }
    }
}

/**
 * The save step's flow: kind 15 downloads again the strings of each of [records] that were
 * downloaded before, so they follow the server's version, and emits one result for the lot
 * (the records, or the first failure).
 */
class SaveLanguagesBlock(
    private val store: LanguageStore,
    private val records: List<LanguageRecord>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (FlowCollector<PageRequest>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PageRequest>) {
        when (kind) {
            15.toByte() -> {
                for (record in records) {
                    if (!store.hasStrings(record.languageCode)) continue
                    val result = store.downloadStrings(record.languageCode)
                    if (result is TaskFailure) {
                        collector.emit(result)
                        return
                    }
                }
                collector.emit(LanguageQuery(records, null))
            }
        }
    }
}

/**
 * Picks [languageCode]: English at once; another language once its strings are downloaded into
 * localized_strings (a failure is told from [observerScope] and keeps the pick). True when picked.
 */
suspend fun pickLanguage(repository: Repository, observerScope: CoroutineScope, languageCode: String): Boolean {
    if (languageCode != AppLanguage.ENGLISH) {
        val result = repository.languageStore.downloadStrings(languageCode)
        FlowHelpers.finishStep(result, SyncTail(observerScope, null, 0))
        if (result !is LanguageQuery<*>) return false
    }
    repository.preferences.write(AppLanguage.LANGUAGE_CODE, languageCode)
    return true
}
