package unnamed

import kotlinx.serialization.json.Json

/** The Json instance the data layer decodes stored JSON columns with. */
object TargetContext {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }
}
