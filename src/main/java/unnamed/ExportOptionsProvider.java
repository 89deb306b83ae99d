/*
 * Action that, for any mode other than 0, 1 or 2, returns a map from export-format labels to
 * codes: JSON maps to 1, HTML to 0, and the localized other-format label to 2. Modes 0, 1 and 2
 * throw IllegalStateException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ExportOptionsProvider implements Action {
    public final byte mode;
    public final LocalizedStrings source;

    public ExportOptionsProvider(LocalizedStrings routeSettings, byte b) {
        this.mode = b;
        this.source = routeSettings;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        LocalizedStrings source = this.source;
        switch (b) {
            case 0:
            case 1:
            case 2:
                throw new IllegalStateException("ExportOptionsProvider mode " + b + " is not in the build (excluded/unnamed/ExportOptionsProvider.cases.java)");
            default:
                // If the localized label equals JSON or HTML, its pair comes last and overwrites
                // that entry's code with 2.
                return MapsKt.mapOf(new Pair[]{new Pair("JSON", 1), new Pair("HTML", 0), new Pair(source.otherFormatLabel, 2)});
        }
    }
}
