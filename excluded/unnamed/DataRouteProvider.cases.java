// DataRouteProvider.cases.java - plain text holder, not compiled (outside the source roots).
// Case bodies of src/main/java/unnamed/DataRouteProvider.java moved here unchanged; in the class each of
// these cases now throws IllegalStateException. Nothing in the program creates these kinds.

// ---- case 7 ----
// a library default; ScreenSpacing and EmptyContent match no served class
                // reading the field makes sure its class is initialized
                float screenSpacing = ScreenSpacing.value;
                return EmptyContent.INSTANCE;

// ---- case 8 ----
// a library default; PanelSpacing and IconSet.PRIMARY match no served class
                // reading the field makes sure its class is initialized
                float panelSpacing = PanelSpacing.value;
                return IconSet.PRIMARY;

// ---- case 9 ----
// a closed channel; Channels, MessageChannel and BufferMode (capacity or overflow mode?) cannot be told apart from the call
                // The channel is closed with a null cause before it is returned, so callers
                // receive it already closed.
                MessageChannel channel = Channels.create(BufferMode.DEFAULT);
                Channels.close(channel, null);
                return channel;

// ---- case 11 ----
// a library default; NoOpListener matches no served class
                return NoOpListener.INSTANCE;

// ---- case 12 ----
// a library default; StateHolders matches no served class
                return StateHolders.create();

// ---- case 14 ----
// a library default; StateStoreHolder and StateStore match no served class
                return new StateStoreHolder(new StateStore());
