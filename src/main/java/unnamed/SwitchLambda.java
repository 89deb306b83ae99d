/*
 * Runs a three-argument callback whose body is chosen by kind. Kind 1 builds a new Folder from a
 * name and value and passes it, with a completion action, to an onSave function. Kind 2 copies an
 * editor's current entry with the new name and value, then saves it in a coroutine in the view
 * model's scope. Every other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.ViewModelKt;

import com.brarovik.linkora.domain.model.Folder;

import java.time.Instant;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds up to three captured values and a kind, and invoke runs the body that kind selects. The
 * typed constructor fixes kind 1 (those fixing kinds 0, 4, 5 and 9 are in
 * excluded/unnamed/SwitchLambda.cases.java with their kinds). Every other kind comes from the general
 * constructor, whose caller must pass values of the types that kind casts to, or invoke throws
 * ClassCastException.
 */
public final class SwitchLambda implements KeyHandler {
   public final byte kind;
   /**
    * The meaning of the three captured values depends on kind: for kind 1 first is the entry
    * state, second onSave and third the locked flag; for kind 2 they are the editor state, the
    * after-save action and the view model.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The parameter order is third, first, second, which differs from the field order, so callers
    * must match it.
    */
   public SwitchLambda(Object third, Object first, Object second, byte kind) {
      this.kind = kind;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   public SwitchLambda(Function1 onSave, MutableState lockedState, MutableState entryState) {
      this.kind = 1;
      this.second = onSave;
      this.third = lockedState;
      this.first = entryState;
   }

   // The kind picks which lambda body runs; the three captured values are read per kind.
   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      byte kind = this.kind;
      Arrangement.Vertical top = Arrangements.top;
      Function0 nodeFactory = NodeFactories.nodeConstructor;
      Long noParent = null;
      Modifier base = EmptyModifier.instance;
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      Object third = this.third;
      switch (kind) {
         case 0: {
            throw new IllegalStateException("SwitchLambda kind 0 is an app piece whose classes are not in the build yet");
         }
         case 1: {
            Function1 onSave = (Function1) second;
            State lockedState = (MutableState) third;
            State entryState = (MutableState) first;
            String name = (String) arg1;
            String value = (String) arg2;
            Action onDone = (Action) arg3;
            // The new folder's parent is the entry's localId only when the folder is unlocked and
            // that id is not reserved. Example: unlocked with localId 7 unreserved gives parent 7,
            // while locked gives null. The remaining arguments pass 0, null, false and the current
            // epoch second.
            onSave.invoke(new SaveRequest(new Folder(name, value,
                  !((Boolean) lockedState.getValue()).booleanValue()
                  && !IdRegistry.reservedIds().contains(Long.valueOf(((Folder) entryState.getValue()).localId))
                  ? Long.valueOf(((Folder) entryState.getValue()).localId) : noParent, 0L, null, false, Instant.now().getEpochSecond()),
                  onDone));
            return unit;
         }
         case 2: {
            EditorViewModel viewModel = (EditorViewModel) third;
            EditorState state = (EditorState) first;
            Action afterSave = (Action) second;
            String name = (String) arg1;
            String value = (String) arg2;
            Action onDone = (Action) arg3;
            // Every field except name and value is carried over from the current entry.
            Folder entry = state.currentEntry().copy(name, value, state.currentEntry().parentFolderId, state.currentEntry().localId, state.currentEntry().remoteId, state.currentEntry().isArchived, state.currentEntry().lastModified);
            FolderSavedActions callbacks = new FolderSavedActions(afterSave, onDone);
            // The task runs in the view model's scope, so it is cancelled when that scope is
            // cleared. invokeOnCompletion runs the callbacks once the job finishes, whether it
            // completes, fails or is cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  new FolderEditTask(viewModel, entry, null, (byte) 10))
                  .invokeOnCompletion(callbacks);
            return unit;
         }
         case 3: {
            throw new IllegalStateException("SwitchLambda kind 3 is a library fragment left out of the build");
         }
         case 4: {
            throw new IllegalStateException("SwitchLambda kind 4 is an app piece whose classes are not in the build yet");
         }
         case 5: {
            throw new IllegalStateException("SwitchLambda kind 5 is a library fragment left out of the build");
         }
         case 6: {
            throw new IllegalStateException("SwitchLambda kind 6 is an app piece whose classes are not in the build yet");
         }
         case 7: {
            throw new IllegalStateException("SwitchLambda kind 7 is an app piece whose classes are not in the build yet");
         }
         case 8: {
            throw new IllegalStateException("SwitchLambda kind 8 is an app piece whose classes are not in the build yet");
         }
         case 9: {
            throw new IllegalStateException("SwitchLambda kind 9 is a library fragment left out of the build");
         }
         case 10: {
            throw new IllegalStateException("SwitchLambda kind 10 is an app piece whose classes are not in the build yet");
         }
         case 11: {
            throw new IllegalStateException("SwitchLambda kind 11 is an app piece whose classes are not in the build yet");
         }
         default: {
            throw new IllegalStateException("SwitchLambda default kind is an app piece whose classes are not in the build yet");
         }
      }
   }
}
