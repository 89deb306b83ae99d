package unnamed

/** A settings screen's state, built by ServiceFactory kind 3 from its starting mode. */
class SettingsHolder(@JvmField val mode: NONE, @JvmField val kind: Byte)
