/*
 * Four states that combine whether a redirect happened and whether it was cancelled.
 */
package unnamed;

public enum RedirectStatus {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
