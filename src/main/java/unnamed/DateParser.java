/*
 * Turns text into a DateValue. When the lazily held ISO format is the active one, the text is
 * normalized and handed to java.time's LocalDate.parse; otherwise the format object parses it.
 * serializer() supplies the shared serializer for the resulting values.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

public final class DateParser {
   public static DateValue parse(DateParser parser, String text) {
      int formatVersion = DateFormats.formatVersion;
      LazyValue isoDate = IsoFormats.isoDate;
      DateTextFormat format = (DateTextFormat) isoDate.getValue();
      // The ISO format is parsed directly with java.time; any other format parses itself.
      if (format == (DateTextFormat) isoDate.getValue()) {
         try {
            String input = text.toString();
            LocalDate date = LocalDate.parse(DateStrings.normalize(input, 6));
            return new DateValue(date);
         } catch (DateTimeParseException e) {
            // Wraps java.time's parse error so callers catch a single failure type.
            throw new DateParseFailure(e);
         }
      }
      return (DateValue) format.parse(text);
   }

   public final ValueSerializer serializer() {
      return DateValueSerializer.INSTANCE;
   }
}
