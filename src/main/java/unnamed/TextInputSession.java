/*
 * Connects an editor's text state to Android's InputMethodManager. Start, stop, show and hide
 * requests go onto requestQueue, and enqueueRequest hands a single PendingRunnable to the
 * executor, so requests made before it runs are handled together. updateEditorState sends the new
 * value to each live session, resets the cached cursor-anchor data, and then reports a selection
 * change, restarts input, or sends extracted text and selection for each session. setEditorParams
 * refills that cached data under the same lock.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputSession implements TextInputHandler {
    public final LazyValue lazyInputMethodManager;
    public final View view;
    public final TaskExecutor executor;
    public final CursorAnchorInfoUpdater editingBuffer;
    public final ImeBridge imeBridge;
    /**
     * Takes RequestType entries from enqueueRequest in the order they arrive, starting with room
     * for 16.
     */
    public final NodeStack requestQueue;
    public Callback hostState;
    public PendingRunnable pendingRunnable;
    public EditorValue value;
    public InputOptions imeOptions;
    public Callback editorState;
    /**
     * Holds WeakReferences to SessionRef objects, and a reference that has been cleared is skipped
     * wherever the list is walked.
     */
    public final ArrayList sessionRefs;
    public Rect cursorRect;
    /**
     * Set to true by startInput and to false by requestStopInput.
     */
    public boolean active;

    public TextInputSession(View view, AndroidOwner owner, TaskExecutor executor) {
        ImeBridge imeBridge = new ImeBridge(view);
        this.view = view;
        this.imeBridge = imeBridge;
        this.executor = executor;
        this.hostState = new CallbackImpl((byte) 18);
        this.editorState = new CallbackImpl((byte) 19);
        this.value = new EditorValue(SelectionRange.Empty, 4, "");
        this.imeOptions = InputOptions.Default;
        this.sessionRefs = new ArrayList();
        InputMethodManagerProvider provider = new InputMethodManagerProvider(this, (byte) 29);
        // The provider does not run until the first getValue call.
        this.lazyInputMethodManager = LazyFactory.create(LazyMode.NONE, provider);
        this.editingBuffer = new CursorAnchorInfoUpdater(owner, this.imeBridge);
        this.requestQueue = new NodeStack(new RequestType[16]);
    }

    @Override
    public final void requestStartInput() {
        enqueueRequest(RequestType.StartInput);
    }

    @Override
    public final void updateEditorState(EditorValue oldValue, EditorValue newValue) {
        boolean sameSelection = SelectionRange.areEqual(this.value.selection, newValue.selection);
        int i = 0;
        // 0 when neither the selection nor the composition changed
        int selectionChanged = sameSelection && ObjectUtil.equal(this.value.composition, newValue.composition) ? 0 : 1;

        this.value = newValue;
        // Every live session gets newValue, whichever path below is taken.
        int size = this.sessionRefs.size();
        int index = 0;
        while (index < size) {
            SessionRef sessionRef = (SessionRef) ((WeakReference) this.sessionRefs.get(index)).get();
            if (sessionRef != null) {
                sessionRef.value = newValue;
            }
            index++;
        }

        CursorAnchorInfoUpdater updater = this.editingBuffer;
        // Uses the same lock as setEditorParams so all six fields reset together, and layout data
        // from the old value is not used until setEditorParams supplies new data.
        synchronized (updater.lock) {
            updater.value = null;
            updater.offsetMapping = null;
            updater.textLayoutInfo = null;
            updater.matrixTransform = Matrices.Identity;
            updater.visibleBounds = null;
            updater.handleBounds = null;
        }

        // When oldValue equals newValue, the only thing that can need reporting is a selection or
        // composition change found above.
        boolean equal = ObjectUtil.equal(oldValue, newValue);

        if (equal) {
            if (selectionChanged != 0) {
                ImeBridge bridge = this.imeBridge;
                int selectionStart = SelectionRange.getStart(newValue.selection);
                int selectionEnd = SelectionRange.getEnd(newValue.selection);

                SelectionRange composition = this.value.composition;
                // A missing composition is reported as -1 for both its start and its end.
                int compStart = composition != null ? SelectionRange.getStart(composition.packed) : -1;

                SelectionRange composition2 = this.value.composition;
                int compEnd = composition2 != null ? SelectionRange.getEnd(composition2.packed) : -1;

                LazyValue lazy = (LazyValue) bridge.lazyInputMethodManager;
                InputMethodManager imm = (InputMethodManager) lazy.getValue();
                imm.updateSelection((View) bridge.view, selectionStart, selectionEnd, compStart, compEnd);
            }
        } else {
            boolean shouldRestart = false;

            // With a null oldValue there is no restart, and control goes to the per-session
            // update. With the same text, a restart happens only when the selection is unchanged
            // and the composition differs. For example, moving only the cursor gives no restart,
            // but changing only the composition does.
            if (oldValue != null) {
                boolean textMatch = ObjectUtil.equal(oldValue.text.text, newValue.text.text);
                if (!textMatch) {
                    shouldRestart = true;
                } else if (!SelectionRange.areEqual(oldValue.selection, newValue.selection) || ObjectUtil.equal(oldValue.composition, newValue.composition)) {
                    shouldRestart = false;
                } else {
                    shouldRestart = true;
                }
            }

            if (shouldRestart) {
                ImeBridge bridge = this.imeBridge;
                LazyValue lazy = (LazyValue) bridge.lazyInputMethodManager;
                InputMethodManager imm = (InputMethodManager) lazy.getValue();
                // Sent when the text itself changed, or when the composition changed while the
                // selection stayed the same.
                imm.restartInput((View) bridge.view);
            } else {
                int refCount = this.sessionRefs.size();
                while (i < refCount) {
                    SessionRef sessionRef = (SessionRef) ((WeakReference) this.sessionRefs.get(i)).get();
                    if (sessionRef != null) {
                        EditorValue currentValue = this.value;
                        ImeBridge bridge = this.imeBridge;
                        // Sessions that are not active keep the value from the earlier loop and
                        // send nothing to the IME.
                        if (sessionRef.active) {
                            sessionRef.value = currentValue;

                            // Only sessions that asked for extracted text get it, under the token
                            // they supplied.
                            if (sessionRef.extractRequested) {
                                int token = sessionRef.extractedToken;
                                ExtractedText extractedText = TextFieldValues.toExtractedText(currentValue);
                                LazyValue lazy2 = (LazyValue) bridge.lazyInputMethodManager;
                                InputMethodManager imm = (InputMethodManager) lazy2.getValue();
                                imm.updateExtractedText((View) bridge.view, token, extractedText);
                            }

                            SelectionRange composition = currentValue.composition;
                            long selection = currentValue.selection;

                            int compStart = composition != null ? SelectionRange.getStart(composition.packed) : -1;
                            SelectionRange composition2 = currentValue.composition;
                            int compEnd = composition2 != null ? SelectionRange.getEnd(composition2.packed) : -1;
                            int selStart = SelectionRange.getStart(selection);
                            int selEnd = SelectionRange.getEnd(selection);

                            LazyValue lazy3 = (LazyValue) bridge.lazyInputMethodManager;
                            InputMethodManager imm = (InputMethodManager) lazy3.getValue();
                            imm.updateSelection((View) bridge.view, selStart, selEnd, compStart, compEnd);
                        }
                    }
                    i++;
                }
            }
        }
    }

    @Override
    public final void requestShowKeyboard() {
        enqueueRequest(RequestType.ShowKeyboard);
    }

    @Override
    public final void setEditorParams(
        EditorValue textFieldValue,
        OffsetMapper offsetMapping,
        TextLayoutInfo textLayoutInfo,
        MatrixTransform matrixTransform,
        RectBounds visibleBounds,
        RectBounds handleBounds
    ) {
        CursorAnchorInfoUpdater updater = this.editingBuffer;
        synchronized (updater.lock) {
            updater.value = textFieldValue;
            updater.offsetMapping = offsetMapping;
            updater.textLayoutInfo = textLayoutInfo;
            updater.matrixTransform = matrixTransform;
            updater.visibleBounds = visibleBounds;
            updater.handleBounds = handleBounds;

            // Recomputes the cursor anchor info only when an update is pending or the buffer is
            // dirty. Otherwise it just stores the new parameters.
            if (updater.updatePending || updater.bufferDirty) {
                updater.updateCursorAnchorInfo();
            }
        }
    }

    @Override
    public final void requestHideKeyboard() {
        enqueueRequest(RequestType.HideKeyboard);
    }

    @Override
    public final void requestStopInput() {
        // Swaps both callbacks for placeholders and drops cursorRect, so nothing from the finished
        // editor is used after the stop request.
        this.active = false;
        this.hostState = new CallbackImpl((byte) 16);
        this.editorState = new CallbackImpl((byte) 17);
        this.cursorRect = null;
        enqueueRequest(RequestType.StopInput);
    }

    @Override
    public final void updateCursorRect(RectBounds rect) {
        // Each edge is rounded on its own from the float bounds.
        this.cursorRect = new Rect(
            MathUtils.round(rect.left),
            MathUtils.round(rect.top),
            MathUtils.round(rect.right),
            MathUtils.round(rect.bottom)
        );

        // Scrolls the view directly only when there are no session refs. It passes a copy, so the
        // stored cursorRect stays as computed.
        if (this.sessionRefs.isEmpty()) {
            Rect cursorRect = this.cursorRect;
            if (cursorRect != null) {
                Rect requestRect = new Rect(cursorRect);
                this.view.requestRectangleOnScreen(requestRect);
            }
        }
    }

    @Override
    public final void startInput(
        EditorValue textFieldValue,
        InputOptions imeOptions,
        HostStateCallback hostStateCallback,
        EditorStateCallback editorStateCallback
    ) {
        // All state is stored before the request is queued, so the runnable that handles
        // StartInput sees the new value, options and callbacks.
        this.active = true;
        this.value = textFieldValue;
        this.imeOptions = imeOptions;
        this.hostState = hostStateCallback;
        this.editorState = editorStateCallback;
        enqueueRequest(RequestType.StartInput);
    }

    public final void enqueueRequest(RequestType request) {
        this.requestQueue.add(request);

        // While pendingRunnable is non-null, later calls only add to the queue, so several
        // requests share one execution on the executor.
        PendingRunnable pending = this.pendingRunnable;
        if (pending == null) {
            PendingRunnable newRunnable = new PendingRunnable(this, (byte) 12);
            this.executor.execute(newRunnable);
            this.pendingRunnable = newRunnable;
        }
    }
}
