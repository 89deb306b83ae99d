package unnamed

/** A settings screen's state, built by ServiceFactory kind 3 from its starting mode. */
class SettingsHolder(@JvmField val mode: NONE, @JvmField val kind: Byte) {
    /** Whether the bottom navigation (ComposeSwitchLambda kind 7) lists the "HomeScreen" entry too. */
    @JvmField
    var homeScreenVisible: Boolean = true
}
