package unnamed

import com.brarovik.linkora.data.local.dao.LocalizationDao
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Localized strings: the languages stored locally and the client that downloads them. */
class LocalizationRepository(
    @JvmField val client: HttpClient,
    @JvmField val serverUrl: ContinuationFunction,
    @JvmField val localizationDao: LocalizationDao
) {
    /** The strings the UI shows: the plain-English defaults of [LocalizedStrings]. */
    @JvmField
    val settings: StateFlow<LocalizedStrings> = MutableStateFlow(LocalizedStrings())
}
