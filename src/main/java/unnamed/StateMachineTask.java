package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import com.brarovik.linkora.CrashLogActivity;
import com.brarovik.linkora.ui.domain.model.LinkTagsPair;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of many small actions chosen by $state; each case reads the three captured fields in
 * its own roles, so the state byte and the constructor used must agree on which object lands in
 * which field.
 */
public final class StateMachineTask implements Function0 {
    public final byte $state;
    public final Object capturedArg2;
    public final Object capturedArg3;
    public final Object capturedArg1;

    /**
     * Stores o in capturedArg2, o2 in capturedArg3 and o3 in capturedArg1; the other constructors
     * use different orders, so swapping constructors silently swaps roles.
     */
    public StateMachineTask(byte b, Object o, Object o2, Object o3, boolean z) {
        this.$state = b;
        this.capturedArg2 = o;
        this.capturedArg3 = o2;
        this.capturedArg1 = o3;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.$state) {
                case 0:
                    Function1 onSelected = (Function1) this.capturedArg2;
                    Function0 onDismiss = (Function0) this.capturedArg1;
                    MutableState dialogShown = (MutableState) this.capturedArg3;
                    // Order matters: the selection callback gets the dismiss event first, then
                    // onDismiss runs, then the dialog flag is cleared.
                    onSelected.invoke(DismissEvent.INSTANCE);
                    onDismiss.invoke();
                    dialogShown.setValue(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                case 1:
                    throw new IllegalStateException("StateMachineTask state 1 is an app action whose classes are not in the build yet");
                case 2:
                    throw new IllegalStateException("StateMachineTask state 2 is an app action whose classes are not in the build yet");
                case 3:
                    throw new IllegalStateException("StateMachineTask state 3 is a library fragment left out of the build");
                case 4:
                    throw new IllegalStateException("StateMachineTask state 4 is a library fragment left out of the build");
                case 5:
                    throw new IllegalStateException("StateMachineTask state 5 is an app action whose classes are not in the build yet");
                case 6:
                    throw new IllegalStateException("StateMachineTask state 6 is a library fragment left out of the build");
                case 7:
                    throw new IllegalStateException("StateMachineTask state 7 is an app action whose classes are not in the build yet");
                case 8:
                    throw new IllegalStateException("StateMachineTask state 8 is a library fragment left out of the build");
                case 9:
                    throw new IllegalStateException("StateMachineTask state 9 is an app action whose classes are not in the build yet");
                case 10:
                    throw new IllegalStateException("StateMachineTask state 10 is a library fragment left out of the build");
                case 11:
                    Context context = (Context) this.capturedArg1;
                    State settingsState = (State) this.capturedArg3;
                    String text = (String) this.capturedArg2;
                    int mailStability = CrashLogActivity.stability;
                    // Subject and body are encoded so that characters such as & or = in the crash
                    // text cannot break the mailto query.
                    Uri uri = Uri.parse("mailto:crash-reports@mail.example?subject=" + Uri.encode("Linkora v0.23.0 Crashed") + "&body=" + Uri.encode(text));
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(uri);
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"crash-reports@mail.example"});
                    // This value is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
                    // the context is not an activity.
                    intent.addFlags(268435456);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, ((LocalizedStrings) settingsState.getValue()).noEmailAppText, 0).show();
                    }
                    return UnitValue.INSTANCE;
                case 12:
                    ClipboardManager clipboard = (ClipboardManager) this.capturedArg2;
                    String crashReport = (String) this.capturedArg1;
                    Activity activity = (CrashLogActivity) this.capturedArg3;
                    int copyStability = CrashLogActivity.stability;
                    AnnotatedString copiedReport = new AnnotatedString(crashReport, Collections.emptyList(), Collections.emptyList());
                    clipboard.setText(copiedReport);
                    activity.finishAndRemoveTask();
                    return UnitValue.INSTANCE;
                case 13:
                    Function1 onConfirm = (Function1) this.capturedArg2;
                    MutableState confirmed = (MutableState) this.capturedArg3;
                    State textState = (MutableState) this.capturedArg1;
                    // Marked confirmed before onConfirm sees the text.
                    confirmed.setValue(Boolean.TRUE);
                    onConfirm.invoke((String) textState.getValue());
                    return UnitValue.INSTANCE;
                case 14:
                    throw new IllegalStateException("StateMachineTask state 14 is an app action whose classes are not in the build yet");
                case 15:
                    throw new IllegalStateException("StateMachineTask state 15 is an app action whose classes are not in the build yet");
                case 16:
                    throw new IllegalStateException("StateMachineTask state 16 is an app action whose classes are not in the build yet");
                case 17:
                    throw new IllegalStateException("StateMachineTask state 17 is an app action whose classes are not in the build yet");
                case 18:
                    throw new IllegalStateException("StateMachineTask state 18 is a library fragment left out of the build");
                case 19:
                    MutableState optionChosen = (MutableState) this.capturedArg3;
                    Enum option = (Enum) this.capturedArg2;
                    MutableState optionName = (MutableState) this.capturedArg1;
                    optionChosen.setValue(Boolean.TRUE);
                    optionName.setValue(option.name());
                    return UnitValue.INSTANCE;
                case 20:
                    throw new IllegalStateException("StateMachineTask state 20 is a library fragment left out of the build");
                case 21:
                    throw new IllegalStateException("StateMachineTask state 21 is an app action whose classes are not in the build yet");
                case 22:
                    throw new IllegalStateException("StateMachineTask state 22 is a library fragment left out of the build");
                case 23:
                    throw new IllegalStateException("StateMachineTask state 23 is an app action whose classes are not in the build yet");
                case 24:
                    ClipboardManager clipboard2 = (ClipboardManager) this.capturedArg2;
                    LinkTagsPair postData = (LinkTagsPair) this.capturedArg3;
                    Function0 onCopied = (Function0) this.capturedArg1;
                    // The URL is copied before onCopied runs.
                    String eventValue2 = postData.link.url;
                    AnnotatedString copiedUrl = new AnnotatedString(eventValue2, Collections.emptyList(), Collections.emptyList());
                    clipboard2.setText(copiedUrl);
                    onCopied.invoke();
                    return UnitValue.INSTANCE;
                case 25:
                    throw new IllegalStateException("StateMachineTask state 25 is a library fragment left out of the build");
                case 26:
                    throw new IllegalStateException("StateMachineTask state 26 is a library fragment left out of the build");
                case 27:
                    throw new IllegalStateException("StateMachineTask state 27 is a library fragment left out of the build");
                case 28:
                    throw new IllegalStateException("StateMachineTask state 28 is a library fragment left out of the build");
                default:
                    throw new IllegalStateException("StateMachineTask default state is a library fragment left out of the build");
            }
        } catch (Throwable th3) {
            throw rethrow$(th3);
        }
    }

    /**
     * firstState goes to capturedArg3 and secondState to capturedArg1, matching cases that read a
     * flag from capturedArg3 and a value from capturedArg1.
     */
    public StateMachineTask(MutableState firstState, Object o, MutableState secondState, byte b) {
        this.$state = b;
        this.capturedArg3 = firstState;
        this.capturedArg2 = o;
        this.capturedArg1 = secondState;
    }

    /**
     * Unlike the first constructor, o2 goes to capturedArg1 and o3 to capturedArg3.
     */
    public StateMachineTask(Object o, Object o2, Object o3, byte b) {
        this.$state = b;
        this.capturedArg2 = o;
        this.capturedArg1 = o2;
        this.capturedArg3 = o3;
    }

    public StateMachineTask(Object o, Object o2, Object o3, Object o4, byte b) {
        this.$state = b;
        this.capturedArg2 = o;
        this.capturedArg1 = o2;
        this.capturedArg3 = o3;
    }

    /**
     * The unchecked cast lets a checked exception leave invoke without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable o) throws T {
        throw (T) o;
    }
}
