/*
 * Mutable holder that pairs a renderer function with a view-model reference; both are null until
 * assigned.
 */
package unnamed;

public final class ViewHolderData {
    public ComposeFunction renderer;
    public ViewModelRef viewModel;

    public ViewHolderData() {
        super();
    }
}
