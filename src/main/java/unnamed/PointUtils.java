/*
 * Holds a two-point default list, (0, 0) and (0.5, 0.5), and computes the midpoint between a curve
 * path's start and its end.
 */
package unnamed;

import java.util.List;

public abstract class PointUtils {
    public static final List defaultPoints = CookieHelper.listOf(new RoutePair(Float.valueOf(0.0f), Float.valueOf(0.0f)), new RoutePair(Float.valueOf(0.5f), Float.valueOf(0.5f)));

    public static final long centerOffset(CurvePath path) {
        // Throws NullPointerException on a null path before the segments are read.
        path.getClass();
        List segments = path.segments;
        // Averages the first segment's first point with the last segment's end: start (0, 0) and
        // end (10, 4) give Offsets.pack(5, 2).
        return Offsets.pack((((CurveSegment) Lists.last(segments)).endX() + ((CurveSegment) Lists.first(segments)).points[0]) / 2.0f, (((CurveSegment) Lists.last(segments)).endY() + ((CurveSegment) Lists.first(segments)).points[1]) / 2.0f);
    }
}
