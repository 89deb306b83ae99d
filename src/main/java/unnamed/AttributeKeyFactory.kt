package unnamed

import io.ktor.util.AttributeKey

/** Ktor's AttributeKey(name) under the name the decompiled classes call. */
object AttributeKeyFactory {
    @JvmStatic
    fun create(name: String): AttributeKey<Any> = AttributeKey(name)
}
