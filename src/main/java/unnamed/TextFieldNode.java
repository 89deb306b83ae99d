/*
 * Publishes the accessibility and autofill semantics of a text field and applies autofilled text
 * to its input state. onBind writes the current text, selection, content types and the actions a
 * service may trigger, choosing some of them from the single-line, focus and read-only flags.
 * requestAutofill feeds new text either through the active input session's edit processor or
 * directly to the value listener.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

import java.util.List;

public final class TextFieldNode extends DelegatingNode implements UiStateListener {

    public boolean isSingleLine;

    public TextFieldValue value;
    public TransformedText textLayoutState;
    public boolean isFocused;
    public FocusRequester focusRequester;
    public boolean isReadOnly;

    public KeyboardActionHandler keyboardActions;

    public ImeOptions imeOptions;
    public InputSessionState inputSession;
    public ClipboardState clipboard;

    /**
     * Acts only when wasFocused is false and isFocused is true; any other pair returns without
     * changes.
     */
    public static void requestAutofill(InputSessionState delegate, String newValue, boolean wasFocused, boolean isFocused) {
        if (wasFocused || !isFocused) {
            return;
        }
        TextInputSession autofill = delegate.session;
        ValueListener onValueChange = delegate.onValueChange;
        // With a session, the whole text is replaced by deleting everything and committing the new
        // value. The edit processor yields the resulting value, and the session and the listener
        // both receive that same value.
        if (autofill != null) {
            DeleteAllCommand deleteAll = new DeleteAllCommand();
            CommitTextCommand commit = new CommitTextCommand(newValue, 1);
            List commands = CookieHelper.listOf(new EditCommand[]{deleteAll, commit});
            TextFieldValue filteredValue = delegate.editProcessor.apply(commands);
            autofill.updateState(null, filteredValue);
            onValueChange.invoke(filteredValue);
        } else {
            // Without a session, the listener gets the new text with a collapsed selection at its
            // end. For "abc", the range packs start 3 and end 3.
            int length = newValue.length();
            onValueChange.invoke(new TextFieldValue(CaptureHelper.packRange(length, length), 4, newValue));
        }
    }

    @Override
    public final void onBind(ContextKey semantics) {
        // Read once at the start and used below to gate the copy and cut actions.
        boolean readOnly = this.isReadOnly;
        // The layout text, the raw value text and the current selection are published under
        // separate keys.
        semantics.set(SemanticsKeys.editableText, this.textLayoutState.text);
        semantics.set(SemanticsKeys.inputText, this.value.text);
        semantics.set(SemanticsKeys.selectionRange, new TextRange(this.value.selection));
        SemanticsUtils.setContentDataType(semantics, ContentDataTypes.TEXT);
        StyledText text = this.value.text;
        FillableValue fillableValue;
        // Autofill values are only available from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            fillableValue = new FillableValue(AutofillValue.forText(SharedUtils.toPlainString(text)));
        } else {
            fillableValue = null;
        }
        if (fillableValue != null) {
            SemanticsUtils.setFillableData(semantics, fillableValue);
        }

        boolean editable = false;
        SemanticsUtils.onFillData(semantics, new TextFieldAction(this, (byte) 0));
        int keyboardType = this.imeOptions.keyboardType;
        // Only keyboard types 4, 6, 7 and 8 set a content type; all other types leave it unset.
        if (keyboardType == 6) {
            SemanticsUtils.setContentType(semantics, ContentType.EMAIL_ADDRESS);
        } else if (keyboardType == 7 || keyboardType == 8) {
            SemanticsUtils.setContentType(semantics, ContentType.PASSWORD);
        } else if (keyboardType == 4) {
            SemanticsUtils.setContentType(semantics, ContentType.PHONE_NUMBER);
        }

        boolean singleLine = this.isSingleLine;
        Unit unit = Unit.INSTANCE;
        if (!singleLine) {
            semantics.set(SemanticsKeys.disabled, unit);
        }

        if (readOnly) {
            semantics.set(SemanticsKeys.password, unit);
        }

        // editable is true only for a single-line field that is not focused. It gates the setText
        // and insertTextAtCursor actions below and matches the test used for cut and paste.
        if (this.isSingleLine && !this.isFocused) {
            editable = true;
        }

        semantics.set(SemanticsKeys.isEditable, Boolean.valueOf(editable));
        SemanticsUtils.getTextLayoutResult(semantics, new TextFieldAction(this, (byte) 1));
        if (editable) {
            TextFieldAction setText = new TextFieldAction(this, (byte) 2);
            semantics.set(SemanticsActions.setText, new AccessibilityAction(null, setText));
            TextFieldAction insertText = new TextFieldAction(this, semantics);
            semantics.set(SemanticsActions.insertTextAtCursor, new AccessibilityAction(null, insertText));
        }

        // The selection, IME action, click and long-click actions are set on every bind, whatever
        // the flags.
        SelectionCallback setSelection = new SelectionCallback(this, (byte) 2);
        semantics.set(SemanticsActions.setSelection, new AccessibilityAction(null, setSelection));

        int imeAction = this.imeOptions.imeAction;
        TextFieldCallback onImeAction = new TextFieldCallback(this, (byte) 6);
        semantics.set(SemanticsKeys.imeAction, new ImeActionValue(imeAction));
        semantics.set(SemanticsActions.onImeAction, new AccessibilityAction(null, onImeAction));
        TextFieldCallback onClick = new TextFieldCallback(this, (byte) 7);
        semantics.set(SemanticsActions.onClick, new AccessibilityAction(null, onClick));
        TextFieldCallback onLongClick = new TextFieldCallback(this, (byte) 1);
        semantics.set(SemanticsActions.onLongClick, new AccessibilityAction(null, onLongClick));
        // Copy needs a non-empty selection and a field that is not read-only. Cut also needs the
        // single-line, unfocused condition.
        if (!TextRange.isCollapsed(this.value.selection) && !readOnly) {
            TextFieldCallback copyText = new TextFieldCallback(this, (byte) 2);
            semantics.set(SemanticsActions.copyText, new AccessibilityAction(null, copyText));
            if (this.isSingleLine && !this.isFocused) {
                TextFieldCallback cutText = new TextFieldCallback(this, (byte) 3);
                semantics.set(SemanticsActions.cutText, new AccessibilityAction(null, cutText));
            }
        }

        // Paste depends only on the single-line, unfocused condition, not on the selection or the
        // read-only flag.
        if (this.isSingleLine && !this.isFocused) {
            TextFieldCallback pasteText = new TextFieldCallback(this, (byte) 5);
            semantics.set(SemanticsActions.pasteText, new AccessibilityAction(null, pasteText));
        }
    }

    @Override
    public final boolean isRefreshing() {
        return true;
    }
}
