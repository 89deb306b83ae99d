package unnamed

import com.brarovik.linkora.data.local.dao.LocalizationDao
import io.ktor.client.HttpClient

/** Localized strings: the languages stored locally and the client that downloads them. */
class LocalizationRepository(
    @JvmField val client: HttpClient,
    @JvmField val serverUrl: ContinuationFunction,
    @JvmField val localizationDao: LocalizationDao
)
