package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

// Library names AppThemeUtils calls, pointed at the real library classes and functions.

typealias BackAction = () -> Unit
typealias KeyValuePair = Pair<String, Any?>
typealias InsetsSource = WindowInsets
typealias TypeRef = KClass<*>
typealias ClassTypeRef = ClassReference
typealias SerializationFailure = SerializationException

/** The class's simple name, as error messages show it. */
fun ClassReference.displayName(): String? = simpleName

/** The compiler's `changed` check for a Boolean parameter. */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** activity-compose's back handler, called in the compiler's form (flags, composer). */
object BackHandlers {
    @JvmStatic
    fun handler(enabled: Boolean, onBack: BackAction, composer: Composer, changedFlags: Int) = composer.compose { BackHandler(enabled, onBack) }
}

/** Recomposes [AppThemeUtils.EnabledEffect] with the values of the pass that scheduled it. */
class HandlerRestart(private val enabled: Boolean, private val action: BackAction, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AppThemeUtils.EnabledEffect(enabled, action, composer, changedFlags or 1)
    }
}

/** Kotlin's precondition failure. */
object Checks {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** String concatenation as the compiled string templates call it. */
object TextJoin {
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")

    /** A builder that starts with the given parts. */
    @JvmStatic
    fun startBuilder(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}

/** Message texts built the way compiled string templates build them. */
object ErrorMessages {
    /** [first] and [second] followed by [last]. */
    @JvmStatic
    fun joinWithChar(last: Char, first: String, second: String): String = first + second + last
}

/** The window-insets padding modifier. */
fun InsetsPaddingElement(insets: WindowInsets): Modifier = Modifier.windowInsetsPadding(insets)

/** The modifier that consumes window insets for its content. */
fun InsetsConsumer(insets: WindowInsets): Modifier = Modifier.consumeWindowInsets(insets)

/** Compose colour constants. */
object Colors {
    @JvmStatic
    val black: Color = Color.Black
}

/** Path and text building as the material icon builders and serialization messages call it. */
object ComposeSupport {
    /** A path builder whose first node moves to ([x], [y]). */
    @JvmStatic
    fun pathStartingAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** Appends each of [parts] to [builder]. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: Any?) {
        parts.forEach { builder.append(it) }
    }

    /** Sets the node's composite key hash when the node is new or the hash changed (the compiler's Updater.set). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun setCompositeHash(hash: Int, composer: Composer, setter: Function2<Any?, Any?, Any?>, updater: Composer) =
        SaveableHelpers.setNode(setter, composer, hash)
}

/**
 * ImageVector.Builder in the call form of the material icon builders: sizes in dp as floats, and the
 * default mask of the compiled call (bit 5 tint, bit 6 blend mode). The icon builders always leave tint
 * and blend mode at the builder's defaults.
 */
object ImageVectorBuilder {
    operator fun invoke(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        defaults: Int
    ): ImageVector.Builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder = builder.addPath(pathData, fill = fill)
}
