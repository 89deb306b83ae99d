/*
 * Exposes ComposeKeys.B to implementers as the shared DEFAULT constant.
 */
package unnamed;

public interface Defaults3 {
    ComposeKeys DEFAULT = ComposeKeys.B;
}
