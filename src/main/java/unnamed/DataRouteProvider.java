/*
 * Maps a kind code to one fixed value when invoked: a kotlinx.serialization ObjectSerializer for
 * one of seven singleton screen objects, an empty Flow, a boxed integer, Unit, or a Boolean state
 * from CaptureHelper.stateOf. Only the kind is read, so the same code always yields the same kind
 * of value, though each call builds a new serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.internal.ObjectSerializer;

public final class DataRouteProvider implements Action {
    public final byte kind;

    public DataRouteProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Kinds 0 to 6 each pair a fully qualified serial name string with the matching
            // singleton INSTANCE and an empty annotation array.
            case 0:
                return new ObjectSerializer("com.example.linkora.ui.navigation.Navigation.Settings.Data.SnapshotsScreen", SnapshotsScreen.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("com.example.linkora.ui.navigation.Navigation.Settings.Data.WebPageCapturesScreen", WebPageCapturesScreen.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("com.example.linkora.ui.navigation.Navigation.Settings.DataSettingsScreen", DataSettingsScreen.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("com.example.linkora.ui.navigation.Navigation.Settings.GeneralSettingsScreen", GeneralSettingsScreen.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("com.example.linkora.ui.navigation.Navigation.Settings.LanguageSettingsScreen", LanguageSettingsScreen.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("com.example.linkora.ui.navigation.Navigation.Settings.LayoutSettingsScreen", LayoutSettingsScreen.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("com.example.linkora.ui.navigation.Navigation.Settings.ThemeSettingsScreen", ThemeSettingsScreen.INSTANCE, new Annotation[0]);
            // Kinds 7, 8, 9, 11, 12 and 14 return nothing and throw IllegalStateException with
            // their kind in the message.
            case 7:
                throw new IllegalStateException("DataRouteProvider kind 7 is a library fragment left out of the build");
            case 8:
                throw new IllegalStateException("DataRouteProvider kind 8 is a library fragment left out of the build");
            case 9:
                throw new IllegalStateException("DataRouteProvider kind 9 is a library fragment left out of the build");
            // Returns a Flow that completes without emitting any element.
            case 10:
                return FlowKt.emptyFlow();
            case 11:
                throw new IllegalStateException("DataRouteProvider kind 11 is a library fragment left out of the build");
            case 12:
                throw new IllegalStateException("DataRouteProvider kind 12 is a library fragment left out of the build");
            case 13:
                return unit;
            case 14:
                throw new IllegalStateException("DataRouteProvider kind 14 is a library fragment left out of the build");
            // Kinds 15, 16, 21, 22, 27 and 28 return a state holding false, and kind 23 is the
            // only one holding true; each call asks stateOf again rather than reusing an earlier
            // state.
            case 15:
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 16:
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 17:
            case 18:
            case 19:
                return unit;
            // The 4 is autoboxed to an Integer because invoke returns Object.
            case 20:
                return 4;
            case 21:
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 22:
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 23:
                return CaptureHelper.stateOf(Boolean.TRUE);
            case 24:
            case 25:
            case 26:
                return unit;
            case 27:
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 28:
                return CaptureHelper.stateOf(Boolean.FALSE);
            // Kinds 13, 17 to 19 and 24 to 26 also end in Unit, as does every unlisted code,
            // negatives included.
            default:
                return unit;
        }
    }
}
