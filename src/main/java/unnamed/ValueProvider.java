/*
 * Supplies a fixed initial value chosen by caseIndex, which is set once at construction. Each
 * invoke builds its value afresh, so every call for kind 3 or 4 creates a new Panel.
 */
package unnamed;

import android.graphics.PathMeasure;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import com.brarovik.linkora.domain.model.panel.Panel;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ValueProvider implements Function0<Object> {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have a case, and any other value gives
     * null.
     */
    public final byte caseIndex;

    public ValueProvider(byte b) {
        this.caseIndex = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.caseIndex;
        Object obj = null;
        int i = 0;
        switch (b) {
            case 0:
                // Kinds 0, 1, 2, 10, 12, 16, 17, 23 to 26 and 28 throw IllegalStateException
                // instead of returning.
                throw new IllegalStateException("ValueProvider kind 0 is a library fragment left out of the build");
            case 1:
                throw new IllegalStateException("ValueProvider kind 1 is a library fragment left out of the build");
            case 2:
                throw new IllegalStateException("ValueProvider kind 2 is a library fragment left out of the build");
            case 3:
                // Kinds 3 and 4 both use i05.w to wrap a new Panel built from -1, 0, null and an
                // empty string.
                return i05.w(new Panel(-1L, 0L, null, ""));
            case 4:
                return i05.w(new Panel(-1L, 0L, null, ""));
            case 5:
                // Kinds 5 to 7, 15 and 19 to 22 wrap false the same way, while kind 13 returns
                // false unwrapped.
                return i05.w(Boolean.FALSE);
            case 6:
                return i05.w(Boolean.FALSE);
            case 7:
                return i05.w(Boolean.FALSE);
            case 8:
                // Kind 8 returns a path measure from the Compose graphics helper, not wrapped by
                // i05.w.
                return AndroidPathMeasure_androidKt.PathMeasure();
            case 9:
                // Kinds 9, 11 and 27 break out and return null, the same as the default branch.
                break;
            case 10:
                throw new IllegalStateException("ValueProvider kind 10 is a library fragment left out of the build");
            case 11:
                break;
            case 12:
                throw new IllegalStateException("ValueProvider kind 12 is a library fragment left out of the build");
            case 13:
                return Boolean.FALSE;
            case 14:
                // Kind 14 returns a pull-to-refresh state object directly.
                return PullToRefreshKt.PullToRefreshState();
            case 15:
                return i05.w(Boolean.FALSE);
            case 16:
                throw new IllegalStateException("ValueProvider kind 16 is a library fragment left out of the build");
            case 17:
                throw new IllegalStateException("ValueProvider kind 17 is a library fragment left out of the build");
            case 18:
                // Kind 18 wraps an empty string.
                return i05.w("");
            case 19:
                return i05.w(Boolean.FALSE);
            case 20:
                return i05.w(Boolean.FALSE);
            case 21:
                return i05.w(Boolean.FALSE);
            case 22:
                return i05.w(Boolean.FALSE);
            case 23:
                throw new IllegalStateException("ValueProvider kind 23 is a library fragment left out of the build");
            case 24:
                throw new IllegalStateException("ValueProvider kind 24 is a library fragment left out of the build");
            case 25:
                throw new IllegalStateException("ValueProvider kind 25 is a library fragment left out of the build");
            case 26:
                throw new IllegalStateException("ValueProvider kind 26 is a library fragment left out of the build");
            case 27:
                break;
            case 28:
                throw new IllegalStateException("ValueProvider kind 28 is a library fragment left out of the build");
            default:
                obj = null;
                break;
        }
        return obj;
    }
}
