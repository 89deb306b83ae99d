package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State

/** The crash-log screen's button labels: kind 1 mails the report, kind 2 copies it and closes. */
class CrashLogButtonLabel(@JvmField val strings: State<LocalizedStrings>, @JvmField val kind: Byte) : Function3<RowScope, ax1, Int, Unit> {
    override fun invoke(scope: RowScope, composer: ax1, changed: Int) = composer.c.compose {
        Text(if (kind.toInt() == 1) strings.value.sendCrashReportLabel else strings.value.copyCrashReportLabel)
    }
}
