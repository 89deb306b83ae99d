/*
 * Selects the spans of an annotated text that fall in a range, optionally filtered by a predicate
 * on each span's item, and shifts kept spans to offsets relative to the range start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {
    public static final AnnotatedText EMPTY_TEXT = new AnnotatedText("");

    public static final List filterSpans(AnnotatedText text, int start, int end, SpanFilter tag) {
        // An empty range or a text without spans yields null, not an empty list.
        if (start == end) return null;
        List<SpanRange> spans = text.spans;
        if (spans == null) return null;
        if (start == 0 && end >= text.text.length()) {
            // Whole text requested: spans need no clipping
            return tag == null ? spans : filterList(spans, tag);
        }
        List<SpanRange> result = new ArrayList<>(spans.size());
        int size = spans.size();
        for (int i = 0; i < size; i++) {
            SpanRange span = spans.get(i);
            boolean matchTag = tag == null || (Boolean) tag.invoke(span.item);
            if (!matchTag) continue;
            
            // Keep only spans that touch the requested range
            if (!isOverlapping(start, end, span.start, span.end)) continue;

            SpanItem spanStyle = (SpanItem) span.item;
            // Both ends go through TopBarKt.clamp with the range bounds, then start is subtracted
            // to make them relative to the range.
            int between1 = TopBarKt.clamp(span.start, start, end);
            int between2 = TopBarKt.clamp(span.end, start, end);
            String tagName = span.tag;
            result.add(new SpanRange(between1 - start, between2 - start, spanStyle, tagName));
        }
        return result;
    }

    private static List filterList(List<SpanRange> list, SpanFilter filter) {
        List result = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SpanRange element = list.get(i);
            if ((Boolean) filter.invoke(element.item)) {
                result.add(element);
            }
        }
        return result;
    }

    public static final boolean isOverlapping(int start, int end, int fromIndexInclusive, int toIndexExclusive) {
        // Half-open overlap, plus empty ranges that start at the same index; e.g. range 5..10
        // overlaps span 2..8, not span 10..12, and matches empty span 5..5.
        return (start < toIndexExclusive && fromIndexInclusive < end) || (start == end || fromIndexInclusive == toIndexExclusive) && start == fromIndexInclusive;
    }
}
