package unnamed

/**
 * What a dialog's selection callback receives when the dialog is dismissed without a choice;
 * the dialog's dismiss action passes it before running onDismiss.
 */
object DismissEvent
