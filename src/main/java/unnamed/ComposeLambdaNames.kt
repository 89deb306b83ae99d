package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The names ComposeLambda kind 5 (the sync server form) calls, pointing at the real Compose
// functions, and the server form's model. Members the form calls on holders that other files
// declare (ax1, ComposeKeys, ModifierKt, PaddingKt, TileModeConverter, SerializerUtils, Sizing,
// ComposableLambdas, ProvidersKt, DrawKt, LinkDataAccess, ThemeLocals) forward to [ServerFormNames].

/** Compose's Composer.Empty, the remembered slot's "nothing stored yet". */
object ComposerCompanion {
    @JvmField
    val EMPTY: Any? = Composer.Empty
}

/** Whether the window is compact (narrower than 600dp, material's compact width class). */
object CompactKt {
    @JvmStatic
    fun isCompact(composer: ax1): Boolean = composer.c.composeValue { LocalConfiguration.current.screenWidthDp < 600 }
}

/** Alignments and arrangements the form's nodes use. */
object Modifiers {
    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    /** The form column's outer modifier: wrapped to its content. */
    @JvmStatic
    fun applyDefaults(modifier: Modifier): Modifier = modifier.wrapContentSize()
}

/** The arrangements of the form's column (top) and title row (space between). */
object LayoutKey {
    @JvmField
    val VERTICAL_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val HORIZONTAL_ARRANGEMENT: Arrangement.Horizontal = Arrangement.SpaceBetween
}

/** The factory of a layout node (ComposeUiNode's constructor). */
object ComposerAction {
    @JvmField
    val DEFAULT_ACTION: Function0<*> = ComposeUiNodes.constructor
}

/** foundation's clip to the bounds. */
object ClipKt {
    @JvmStatic
    fun clip(modifier: Modifier): Modifier = modifier.clipToBounds()
}

/** foundation's row measure policy. */
object RowKt {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: ax1, changed: Int): MeasurePolicy =
        ComposeUiNodes.rowPolicy(arrangement, alignment, composer.c, changed) as MeasurePolicy
}

/** Sets the node's compound key hash (Updater.set with a boxed int). */
object NodeUpdates {
    @JvmStatic
    fun setHash(hash: Int, composer: ax1, setter: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") same: ax1) =
        ProvidersKt.G(setter, composer, hash)
}

/** The colour behind the form's buttons: the colour scheme's surface. */
object RowDefaults {
    @JvmStatic
    fun colorFor(@Suppress("UNUSED_PARAMETER") alignment: Any?, composer: ax1): Long =
        composer.c.composeValue { MaterialTheme.colorScheme.surface }.value.toLong()
}

/** material3 HorizontalDivider(modifier). */
object DividerKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(modifier: Modifier, thickness: Long, color: Long, a: Int, b: Float, composer: ax1, changed: Int, defaults: Int) =
        composer.c.compose { HorizontalDivider(modifier) }
}

/**
 * material3 OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
 * ...) in the form the form calls it; the parameters it passes as null or 0 take the library's
 * defaults.
 */
object TextFieldLib {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle,
        label: Any, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        q1: Any?, q2: Any?, composer: ax1, changed: Int, changed1: Int, defaults: Int,
    ) = composer.c.compose {
        OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as Function1<Any?, Any?>).invoke(it) },
            modifier = modifier,
            readOnly = readOnly,
            textStyle = textStyle,
            label = { (unchecked<Function2<Composer, Int, Any?>>(label)).invoke(androidx.compose.runtime.currentComposer, 0) },
            singleLine = true,
        )
    }
}

/** A text field's onValueChange: kinds 10 and 11 (the form's two fields) write the typed text into the state. */
class ValueUpdater(private val state: MutableState<String>, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            else -> state.value = value as String
        }
        return Unit
    }
}

/** The form's field labels: kind 24 the server's URL, kind 25 the token. */
class SubtitleLambda(private val strings: LocalizedStrings, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ax1).c.compose { Text(if (kind.toInt() == 24) strings.serverUrlLabel else strings.authTokenLabel) }
        return Unit
    }
}

/**
 * The sync server form's model (ComposeLambda kind 5 and WorkerTask kind 18): [value] is what the
 * form's title names (the server in use), [action] leaves the form, and [service] tests a URL and
 * token with the server.
 */
class CredentialsViewModel(@JvmField val value: String, @JvmField val action: Function0<*>, @JvmField val service: CredentialsService)

/** Sends a server URL and token to [SessionStarter.testConnection] and hands the answer to a callback. */
class CredentialsService(private val starter: SessionStarter, private val scope: CoroutineScope) {
    fun send(url: String, token: String, callback: Function1<Any?, Any?>) {
        scope.launch { callback.invoke(starter.testConnection(url, token)) }
    }
}

/** The server test's callback: kind 3 lowers the form's progress flag once the answer is in. */
class ProgressCallback(private val progress: MutableState<Boolean>, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when (kind.toInt()) {
            else -> progress.value = false
        }
        return Unit
    }
}

/** The implementations of the members the form calls on other files' holders. */
object ServerFormNames {
    @JvmStatic
    fun rememberScroll(composer: ax1): ScrollState = composer.c.composeValue { rememberScrollState() }

    @JvmStatic
    fun withScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic
    fun iconButton(onClick: Function0<*>, modifier: Modifier, content: Any, composer: ax1) = composer.c.compose {
        IconButton({ onClick.invoke() }, modifier) { unchecked<Function2<Composer, Int, Any?>>(content).invoke(androidx.compose.runtime.currentComposer, 0) }
    }

    /** The icon button's content: a close icon. */
    @JvmField
    val closeIcon: Any = object : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? = (composer as ax1).c.compose { Icon(close, null) }
    }

    /** Material's close icon (a cross), 24dp. */
    private val close: ImageVector by lazy {
        ImageVector.Builder("Filled.Close", 24.dp, 24.dp, 24f, 24f).addPath(
            PathParser().parsePathString("M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z").toNodes(),
            fill = SolidColor(Color.Black),
        ).build()
    }

    @JvmStatic
    fun button(onClick: Function0<*>, modifier: Modifier, content: Any, composer: ax1) = composer.c.compose {
        Button({ onClick.invoke() }, modifier) { unchecked<Function3<Any?, Composer, Int, Any?>>(content).invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }

    @JvmStatic
    fun outlinedButton(onClick: Function0<*>, modifier: Modifier, content: Any, composer: ax1) = composer.c.compose {
        OutlinedButton({ onClick.invoke() }, modifier) { unchecked<Function3<Any?, Composer, Int, Any?>>(content).invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }

    @JvmStatic
    fun alignHorizontally(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(ComposeUiNodes.columnScope as ColumnScope) { modifier.align(alignment) }

    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
}
