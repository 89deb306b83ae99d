package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime call under the name the decompiled classes use. */
public final class CommonIntervalSupporter {
    private CommonIntervalSupporter() {
    }

    /** Compose's updateChangedFlags: the changed flags a restarted composable is called with. */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
