package unnamed

/** One file of a compose resource, by its path in the packaged composeResources. */
class ResourceEntry(@JvmField val path: String)

/** A drawable of the compose resources: its id and the files that provide it. */
class DrawableRes(@JvmField val id: String, @JvmField val items: Set<ResourceEntry>)

/** A font of the compose resources: its id and the files that provide it. */
class FontRes(@JvmField val id: String, @JvmField val items: Set<ResourceEntry>)
