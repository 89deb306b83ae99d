/*
 * Runs one of four actions picked by the type byte and casts the untyped data to what that branch
 * expects. Types 0 and 2 store the flag under a key in a holder's settings. Type 1 waits 100 ms
 * and fires the callback only when the flag is set. Any other type copies the selected text to the
 * clipboard.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun conditionalDispatchCoroutine(flag: Boolean, data: Any, type: Byte) {
    when (type) {
        0.toByte() -> {
            val state = data as ScopeHolder
            state.settings.put(ComposeFlag.scopeHolderKey, flag)
        }
        1.toByte() -> {
            if (flag) {
                delay(100)
                Callback2.fire(data as Callback2)
            }
        }
        2.toByte() -> {
            val state = data as ScopeHolder2
            state.settings.put(ComposeFlag.scopeHolder2Key, flag)
        }
        else -> {
            val state = data as Dispatcher

            var selectedText: StyledText? = null
            // A collapsed selection or a FormatException transformation leaves selectedText null,
            // so the clipboard is left alone.
            if (!TextRange2.isCollapsed(state.textValue.selection) && state.visualTransformation !is FormatException) {
                selectedText = SelectionText.selectedText(state.textValue)

                if (flag) {
                    val endOfSelection = TextRange2.end(state.textValue.selection)

                    state.onValueChange(
                        Dispatcher.createValue(
                            state.textValue.text,
                            TextRangeFactory.create(endOfSelection, endOfSelection)
                        )
                    )

                    state.updateHandleState(SelectionHandleState.None)
                }
            }

            if (selectedText != null) {
                state.clipboard?.setEntry(ClipEntryUtils.toClipEntry(selectedText))
            }
        }
    }
}
