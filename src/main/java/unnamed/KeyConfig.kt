package unnamed

/** The five values that ConfigKeyProvider seeds remembered states with. */
class KeyConfig(
    @JvmField val mainKey: Any?,
    @JvmField val firstKey: Any?,
    @JvmField val secondKey: Any?,
    @JvmField val thirdKey: Any?,
    @JvmField val fourthKey: Any?,
)
