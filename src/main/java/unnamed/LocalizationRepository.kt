package unnamed

import com.brarovik.linkora.data.local.dao.LocalizationDao
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.StateFlow

/** Localized strings: the languages stored locally and the client that downloads them. */
class LocalizationRepository(
    @JvmField val client: HttpClient,
    @JvmField val serverUrl: ContinuationFunction,
    @JvmField val localizationDao: LocalizationDao
) {
    /** The strings the UI shows: those of the language chosen in the settings (AppLanguage). */
    @JvmField
    val settings: StateFlow<LocalizedStrings> = AppLanguage.strings(
        LinkoraDatabaseProvider.getScopeProvider(), CaptureLogger.getInstance().database, CaptureLogger.getInstance().appScope,
    )
}
