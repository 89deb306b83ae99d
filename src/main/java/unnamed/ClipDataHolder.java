/*
 * Wraps a ClipData in an immutable holder that can be passed around.
 */
package unnamed;

import android.content.ClipData;

public final class ClipDataHolder {
    public final ClipData clipData;
    public ClipDataHolder(ClipData clipData) { this.clipData = clipData; }
}
