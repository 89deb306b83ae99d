/*
 * Holds a Params; getClass() makes a null argument throw NullPointerException.
 */
package unnamed;

public final class ParamsWrapper extends BaseElement {
    public final Params params;

    public ParamsWrapper(Params params) {
        super();
        params.getClass();
        this.params = params;
    }
}
