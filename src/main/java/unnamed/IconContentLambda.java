/*
 * Compose function holding an Action, LocalizedStrings and a kind byte; invoke switches on the
 * kind and throws IllegalStateException for every value, so it never returns normally.
 */
package unnamed;

import kotlin.Unit;

public final class IconContentLambda implements ComposeFunction {
    public final byte action;
    public final Action state;
    public final LocalizedStrings callback;

    public IconContentLambda(Action action, LocalizedStrings routeSettings, byte b) {
        this.action = b;
        this.state = action;
        this.callback = routeSettings;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.action;
        kotlin.Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        LocalizedStrings callback = this.callback;
        // Cases 0, 1 and 2 fall through to default, so every kind reaches the same throw.
        switch (b) {
            case 0:
            case 1:
            case 2:
            default:
                throw new IllegalStateException("IconContentLambda kind " + b + " is labelled by LabelContent/SectionContent kinds in no file; nothing creates it");
        }
    }
}
