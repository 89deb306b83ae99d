/*
 * Selector condition with two kinds: 0 tests whether the element text contains a normalized
 * lowercase string, 1 tests whether a regex finds a match in the text. The kind decides the
 * reported cost, the match logic and the :contains( or :matches( text form. Kind is fixed by which
 * constructor is used.
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;
import java.util.regex.Matcher;

public final class SelectorCondition extends SelectorCondition2 {
    public final byte kind;
    public final Serializable value;

    public SelectorCondition(String str) {
        super();
        this.kind = (byte) 0;
        // Lowercasing with Locale.ROOT avoids locale-specific mappings such as the Turkish dotless
        // i. "Foo" is stored as "foo".
        String lowerCase = TextNormalizer.normalize(str).toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        this.value = lowerCase;
    }

    /**
     * The contains kind reports 6 and the regex kind 8.
     */
    @Override
    public final int getCost() {
        switch (this.kind) {
            case 0:
                return 6;
            default:
                return 8;
        }
    }

    @Override
    public final boolean matches2(ElementView element) {
        boolean z = false;
        byte b = this.kind;
        Serializable v = this.value;
        switch (b) {
            case 0:
                // A null element text is treated as empty, so it can match only an empty search
                // string. Otherwise "A FOO bar" becomes "a foo bar" and contains "foo".
                String relativeText = element.text();
                if (relativeText != null) {
                    relativeText = relativeText.toLowerCase(Locale.ROOT);
                    relativeText.getClass();
                } else {
                    relativeText = "";
                }
                return StringsKt.contains(relativeText, (String) v, false);
            default:
                Matcher2 cond = (Matcher2) v;
                String text = element.text();
                // Unlike the contains kind, a null text here throws NullPointerException.
                text.getClass();
                Matcher matcher = cond.regex.matcher(text);
                matcher.getClass();
                // Searching starts at index 0, and a non-null result means a match anywhere in the
                // text.
                Object r = RegexUtils.findAt(matcher, 0, text);
                if (r != null) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        Serializable v = this.value;
        switch (b) {
            case 0:
                return Formatting.format(":contains(", (String) v, ")");
            default:
                return Formatting.format(":matches(", ((Matcher2) v).toText(), ")");
        }
    }

    /**
     * Stores the matcher without normalization; kind 1 selects the regex branches.
     */
    public SelectorCondition(Matcher2 value) {
        this.kind = (byte) 1;
        this.value = value;
    }
}
