package unnamed

import kotlinx.serialization.Serializable

/** A destination of the app's navigation host; the four below are the bottom navigation's. */
@Serializable
sealed interface NavRoute

@Serializable
data object HomeRoute : NavRoute

@Serializable
data object SearchRoute : NavRoute

@Serializable
data object CollectionsRoute : NavRoute

@Serializable
data object SettingsRoute : NavRoute
