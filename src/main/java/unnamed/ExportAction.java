/*
 * Starts one export each time it is invoked, ignoring the argument: mode 0 sets the shared title
 * to the JSON title and exports the target as JSON, and any other mode uses the HTML title and
 * format. Each call builds a fresh pair of callbacks over the shared status state, tagged 3 and 4
 * for JSON and 1 and 2 for HTML, and hands both to the exporter.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExportAction implements Function1 {
   public final byte mode;
   public final MutableState title;
   public final LocalizedStrings strings;
   public final Exporter exporter;
   public final ExportTarget target;
   public final MutableState status;

   public ExportAction(MutableState title, LocalizedStrings strings, Exporter exporter, ExportTarget target, MutableState status, byte mode) {
      this.mode = mode;
      this.title = title;
      this.strings = strings;
      this.exporter = exporter;
      this.target = target;
      this.status = status;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
      case 0: {
         // The title is written before the export is requested, so it already shows the chosen
         // format while the export runs.
         this.title.setValue(this.strings.jsonTitle);
         ExportCallback onSuccess = new ExportCallback(this.status, (byte)3);
         ExportCallback onFailure = new ExportCallback(this.status, (byte)4);
         this.exporter.export(this.target, ExportFormat.JSON, onSuccess, onFailure);
         return Unit.INSTANCE;
      }
      default: {
         this.title.setValue(this.strings.htmlTitle);
         ExportCallback onSuccess = new ExportCallback(this.status, (byte)1);
         ExportCallback onFailure = new ExportCallback(this.status, (byte)2);
         this.exporter.export(this.target, ExportFormat.HTML, onSuccess, onFailure);
         return Unit.INSTANCE;
      }
      }
   }
}
