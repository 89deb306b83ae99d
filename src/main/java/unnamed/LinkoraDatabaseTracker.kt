package unnamed

import com.brarovik.linkora.data.local.dao.CaptureTrackDao

/** Tracks which links have web-page captures and which worker makes them. */
class LinkoraDatabaseTracker(
    @JvmField val captureTrackDao: CaptureTrackDao,
    @JvmField val onChange: ActionFunction
)
