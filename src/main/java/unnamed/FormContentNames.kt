package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.brarovik.linkora.domain.model.tag.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

// The obfuscated names the link form (FormContent) calls, pointed at Compose's foundation and
// material3, and the form's small pieces (field handlers, labels, the tag picker).

@Suppress("UNCHECKED_CAST")
private fun Any.asContent() = this as @Composable () -> Unit

/** CircleShape, the form's buttons' clip; [F] keeps the form above the keyboard. */
object cy5 {
    @JvmField
    val E: Shape = CircleShape

    @JvmStatic
    fun F(modifier: Modifier): Modifier = modifier.imePadding()
}

/** Read before the circle shape is used, as the compiled code does. */
object i74 {
    @JvmField
    val a: Any = CircleShape
}

/** Scrolling and the icon button. */
object fo5 {
    @JvmStatic
    fun m0(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun j0(composer: ax1, changed: Int, defaults: Int): ScrollState = composer.c.composeValue { rememberScrollState() }

    /** IconButton(onClick, modifier) with [content]; the others are the library's defaults. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun P(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
          composer: ax1, changed: Int, defaults: Int) = composer.c.compose {
        IconButton(onClick = onClick as () -> Unit, modifier = modifier, content = content.asContent())
    }
}

/** True on a narrow (phone-sized) window, where the form fills the screen and has no close button. */
object g72 {
    @JvmStatic
    fun l(composer: ax1): Boolean = composer.c.composeValue { LocalConfiguration.current.screenWidthDp < 600 }
}

/** Modifier.clip. */
object mm0 {
    @JvmStatic
    fun P(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** Spacer. */
object zg4 {
    @JvmStatic
    fun b(composer: ax1, modifier: Modifier) = composer.c.compose { Spacer(modifier) }
}

/** OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label); bit 3 of [defaults] leaves it enabled. */
object qm0 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun b(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle,
        label: Any, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        visualTransformation: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        composer: ax1, changed: Int, changed1: Int, defaults: Int,
    ) = composer.c.compose {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = modifier,
            enabled = defaults and 8 != 0 || enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label.asContent(),
        )
    }
}

/** Font sizes in sp, packed as the compiled code passes them. */
object vd4 {
    @JvmStatic
    fun B(value: Int): Long = TextUnits.sp(value)
}

/** material3 Text, in the call form of [TextKt.text]. */
object zm5 {
    @JvmStatic
    fun d(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: ax1, changed: Int, changed1: Int, defaults: Int,
    ) = TextKt.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, style, composer, changed, changed1, defaults)
}

/** The layout node's constructor. */
object eo2 {
    @JvmField
    val W: Function0<Any?> = ComposeUiNodes.constructor as Function0<Any?>
}

/** Sets the compound key hash on the layout node being built. */
object ot3 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun s(hash: Int, composer: ax1, setter: Function2<*, *, *>, same: ax1) {
        composer.setNodeValue(hash, setter)
    }
}

/** The submit button's placement: remembered with the composer. */
object h15 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(alignment: Alignment, composer: ax1): Alignment = alignment
}

/** The submit button's placement modifier; the button already fills the width, so it is left as it is. */
object mk1 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun A(modifier: Modifier, alignment: Alignment, composer: ax1, changed: Int): Modifier = modifier
}

/** A button's default content padding. */
object d10 {
    @JvmField
    val a: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp)
}

/** LinearProgressIndicator(modifier), with the library's colours. */
object cc4 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: ax1, changed: Int, defaults: Int) =
        composer.c.compose { LinearProgressIndicator(modifier) }
}

/** The tag picker of the link form. */
object ff4 {
    /**
     * The chosen tags (tapping one takes it off), a text to find tags by (or to create one from,
     * with [onCreate]), and the matching tags not chosen yet (tapping one adds it). [onDone] runs
     * when the keyboard's done key ends the search.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(padding: PaddingValues, state: TagPickerState, chosen: List<*>, onChosenChange: Function1<*, *>, onCreate: Function0<*>,
          onQueryChange: Function1<*, *>, onDone: Function0<*>, composer: ax1, changed: Int) = composer.c.compose {
        TagPicker(padding, state, chosen as List<Tag>, onChosenChange as (Any?) -> Any?, onCreate, onQueryChange as (Any?) -> Any?, onDone)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagPicker(padding: PaddingValues, state: TagPickerState, chosen: List<Tag>, onChosenChange: (Any?) -> Any?,
                      onCreate: Function0<*>, onQueryChange: (Any?) -> Any?, onDone: Function0<*>) {
    val texts = state.texts
    Column(Modifier.padding(padding).fillMaxWidth()) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (tag in chosen) {
                FilterChip(selected = true, onClick = { onChosenChange(chosen - tag) }, label = { Text(tag.name) })
            }
        }
        OutlinedTextField(
            value = state.query,
            onValueChange = { onQueryChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(texts.tagQueryLabel) },
            trailingIcon = {
                if (state.query.isNotBlank()) TextButton(onClick = { onCreate.invoke() }) { Text(texts.createTagLabel) }
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone.invoke() }),
        )
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (tag in state.tags.filter { found -> chosen.none { it.localId == found.localId } }) {
                FilterChip(selected = false, onClick = { onChosenChange(chosen + tag) }, label = { Text(tag.name) })
            }
        }
    }
}

/** Sets a form field's state to the text typed (kinds 12 to 15) or the tags chosen (16). */
class nx1(private val state: MutableState<Any?>, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/**
 * A form field's label, a composable lambda of the composer; [kind] picks the text: 26 the URL,
 * 27 the title, 28 the note, 29 the image URL.
 */
class m5(private val texts: Any, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val form = texts as LinkFormTexts
        val label = when (kind.toInt()) {
            26 -> form.urlLabel
            27 -> form.titleFieldLabel
            28 -> form.noteLabel
            29 -> form.imageUrlLabel
            else -> throw IllegalStateException("m5 kind $kind is an app piece whose classes are not in the build yet")
        }
        (composer as ax1).c.compose { Text(label) }
        return Unit
    }
}

/** The tag picker's text changes: the form's model looks the tags up. */
class ok4(private val viewModel: FormViewModel, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(query: Any?): Any? {
        viewModel.search(query as String)
        return Unit
    }
}

/** The tag picker's search is ended with the keyboard's done key: the work still running in the form's scope stops. */
class hy(private val scope: CoroutineScope, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        scope.coroutineContext.cancelChildren()
        return Unit
    }
}

/** The form's save button: saves the entered link (URL, title, note, image URL) with the chosen tags. */
class mk4(
    private val viewModel: FormViewModel,
    private val loading: MutableState<Any?>,
    private val url: MutableState<Any?>,
    private val title: MutableState<Any?>,
    private val note: MutableState<Any?>,
    private val imageUrl: MutableState<Any?>,
    private val chosen: MutableState<Any?>,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        viewModel.save(url.value as String, title.value as String, note.value as String, imageUrl.value as String, chosen.value as List<Tag>, loading)
        return Unit
    }
}

/** The label of one of the form's buttons, in the button's row: 7 save, 8 cancel. */
class FormButtonLabel(private val texts: LinkFormTexts, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val label = if (kind.toInt() == 7) texts.saveLabel else texts.cancelLabel
        (composer as ax1).c.compose { Text(label, style = MaterialTheme.typography.titleSmall) }
        return Unit
    }
}

/** The label colour of the form's tag section. */
object FormNames {
    @JvmStatic
    fun labelColor(composer: ax1): Long = composer.c.composeValue { MaterialTheme.colorScheme.primary.value.toLong() }
}
