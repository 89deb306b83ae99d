// HtmlResourceScanner.cases.java - plain text holder, not compiled (outside the source roots).
// The parts of src/main/java/unnamed/HtmlResourceScanner.java that are not the page scanner, moved here unchanged:
// a library fragment merged into the class, OkHttp's PublicSuffixDatabase loader (the no-arg constructor keeps
// "PublicSuffixDatabase.list" in cssUrls, openAssetStream/loadDatabase read its two length-prefixed blocks from the
// app's assets and release the latch), and a six-argument constructor whose types (ViewState, UiModifier,
// ActionHandler, OptionSet, AnimationSettings, ElementCollection) are in no file and which nothing calls. OkHttp is not
// on the class path and nothing in the program builds these forms. The scanner (web capture) stays built.

// Imports of the first-commit file that only these parts use:
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

    /**
     * Relies on the no-arg constructor, where cssUrls holds the asset file name.
     */
    public ByteSource openAssetStream() throws IOException {
        RuntimePlatform platform = RuntimePlatform.current;
        ContextPlatform contextPlatform;
        if (platform != null) {
            contextPlatform = (ContextPlatform) platform;
        } else {
            contextPlatform = null;
        }

        Context context;
        if (contextPlatform != null) {
            context = contextPlatform.getContext();
        } else {
            context = null;
        }

        AssetManager assets;
        if (context != null) {
            assets = context.getAssets();
        } else {
            assets = null;
        }

        if (assets == null) {
            // A null Build.FINGERPRINT selects the message meant for tests run on a plain JVM.
            if (Build.FINGERPRINT == null) {
                PlatformErrors.illegalState("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
                return null;
            }
            PlatformErrors.illegalState("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
            return null;
        } else {
            InputStream stream = assets.open((String) this.cssUrls);
            stream.getClass();
            return SourceAdapters.fromInputStream(stream);
        }
    }

    // Reads two length-prefixed blocks from the asset and releases the latch on every path.
    public void loadDatabase() throws IOException {
        try {
            BufferedByteSource source;
            try {
                // The length-prefix format depends on this exact sequence: readInt gives a byte
                // count, then readBytes reads that many bytes, first block then second.
                source = new BufferedByteSource(this.openAssetStream());
            } catch (Throwable failure) {
                ((CountDownLatch) this.loadLatch).countDown();
                throw failure;
            }

            ByteBlock firstBlock;
            ByteBlock secondBlock;
            try {
                firstBlock = source.readBytes(source.readInt());
                secondBlock = source.readBytes(source.readInt());
            } catch (Throwable readFailure) {
                try {
                    Closeables.closeFinally(source, readFailure);
                    throw readFailure;
                } catch (Throwable failure) {
                    ((CountDownLatch) this.loadLatch).countDown();
                    throw failure;
                }
            }

            try {
                source.close();
                // Both blocks are stored under the same lock, so readers synchronizing on this see
                // them together.
                synchronized (this) {
                    firstBlock.getClass();
                    this.rules = firstBlock;
                    secondBlock.getClass();
                    this.resourceUrls = secondBlock;
                }
            } catch (Throwable failure) {
                ((CountDownLatch) this.loadLatch).countDown();
                throw failure;
            }
            ((CountDownLatch) this.loadLatch).countDown();
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchanged instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The latch starts at 1, and loadDatabase counts it down once whether it succeeds or fails.
     */
    public HtmlResourceScanner() {
        super();
        this.document = new AtomicBoolean(false);
        this.loadLatch = new CountDownLatch(1);
        this.cssUrls = "PublicSuffixDatabase.list";
    }

    /**
     * Stores all six arguments as given, with no null checks.
     */
    public HtmlResourceScanner(ViewState document, UiModifier loadLatch, ActionHandler rules, OptionSet resourceUrls, AnimationSettings tempFolder, ElementCollection cssUrls) {
        this.document = document;
        this.loadLatch = loadLatch;
        this.rules = rules;
        this.resourceUrls = resourceUrls;
        this.tempFolder = tempFolder;
        this.cssUrls = cssUrls;
    }

    /**
     * The unchecked cast lets any Throwable escape without a throws clause. The return type lets
     * callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
