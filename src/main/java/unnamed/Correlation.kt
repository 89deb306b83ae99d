package unnamed

import kotlinx.serialization.Serializable

/**
 * The value the sync requests carry as their `correlation`, kept in the settings as JSON. Nothing
 * in the app reads a member of it.
 */
@Serializable
class Correlation
