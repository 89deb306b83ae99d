/*
 * A selector condition printed as "::name" that delegates matching entirely to the wrapped
 * ElementMatcher. The pseudo name appears only in toString, and the cost is fixed at 1.
 */
package unnamed;

public final class PseudoElementSelector extends SelectorCondition2 {
    public final ElementMatcher matcher;
    public final String pseudoName;

    public PseudoElementSelector(ElementMatcher matcher, String pseudoName) {
        this.matcher = matcher;
        this.pseudoName = pseudoName;
    }

    @Override // unnamed.SelectorCondition2
    public final int getCost() {
        return 1;
    }

    @Override // unnamed.SelectorCondition2
    public final boolean matches2(DocumentElement element) {
        return this.matcher.test(element);
    }

    @Override
    public final String toString() {
        return "::".concat(this.pseudoName);
    }
}
