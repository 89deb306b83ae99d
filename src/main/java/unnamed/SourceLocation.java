/*
 * Captures a reader's current offset as a 1-based "line:column" string with a description, printed
 * as <line:column>: description.
 */
package unnamed;

import java.util.ArrayList;

public final class SourceLocation {
   public final String position;
   public final String description;

   public SourceLocation(SourceReader errorSource, String description) {
      int offset = errorSource.offset();
      int line;
      if (errorSource.lineStarts != null) {
         int lineIndex = errorSource.lineIndexOf(offset);
         line = errorSource.lineBase;
         if (lineIndex != -1) {
            line = lineIndex + line + 1;
         }
      } else {
         line = 1;
      }

      int column = errorSource.offset();
      if (errorSource.lineStarts != null) {
         int lineIndex = errorSource.lineIndexOf(column);
         if (lineIndex != -1) {
            ArrayList lineStarts = errorSource.lineStarts;
            Object start = lineStarts.get(lineIndex);
            // Makes the column relative to its line start: offset 25 with a line start of 20 gives
            // 5, printed as 6. Without lineStarts the raw offset is used.
            column -= ((Number) start).intValue();
         }
      }

      this.position = line + ":" + (column + 1);
      this.description = description;
   }

   @Override
   public final String toString() {
      return '<' + this.position + ">: " + this.description;
   }
}
