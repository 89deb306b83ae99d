package unnamed

/** The two values a [StatValueProvider] puts in a new state: kind 0 takes [primary], every other kind [secondary]. */
class StatValues(@JvmField val primary: Any?, @JvmField val secondary: Any?)
