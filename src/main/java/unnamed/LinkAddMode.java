/*
 * Enumerates three link-adding modes: ADD_LINK_ONLY, REGULAR and HIDE.
 */
package unnamed;

public enum LinkAddMode {
    ADD_LINK_ONLY,
    REGULAR,
    HIDE;

    LinkAddMode() {
    }
}
