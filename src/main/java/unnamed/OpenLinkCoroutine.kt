/*
 * Opens one of ten fixed web links through the Compose UriHandler, picking the link by
 * platformIndex. The presenter's config is read first and then passed to DelayHelper.invokeSafely
 * along with the link.
 */
package unnamed

import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.openLinkCoroutine(platformIndex: Byte, storedData: UriHandler, callback: SettingsListPresenter) {
    val config = callback.getConfig()
    DelayHelper.invokeSafely(storedData, when (platformIndex.toInt()) {
        0 -> "https://store.epicgames.com/en-US/p/a-plague-tale-requiem"
        1 -> "https://music.youtube.com/watch?v=DbiB1AtCA9k"
        2 -> "https://www.tombraider.com/products/games/shadow-of-the-tomb-raider"
        3 -> "https://open.spotify.com/artist/20qISvAhX20dpIbOOzGK3q"
        4 -> "https://music.youtube.com/watch?v=Q5jl_fmMd8M"
        5 -> "https://twitter.com/CatWorkers/status/1819121250226127061"
        6 -> "https://www.youtube.com/watch?v=3vlqI5TPVjQ"
        7 -> "https://music.youtube.com/watch?v=78YNulckDng"
        8 -> "https://www.youtube.com/watch?v=66OFYWBrg3o"
        else -> "https://www.rockstargames.com/reddeadredemption2"
    }, config)
}
