package unnamed

/** The starting mode of a SettingsHolder: nothing selected. */
enum class NONE { NONE }
