package unnamed;

import android.widget.Toast;

import com.brarovik.linkora.service.AutoSaveLinkService;

/**
 * Runnables the auto-save service posts to its main-thread handler, chosen by kind. Kind 1 shows a
 * failed save's message as a toast (BackgroundTaskLambda kind 5 posts it). No file names another
 * kind.
 */
public final class MessageRunnable implements Runnable {
    public final AutoSaveLinkService service;
    public final String message;
    public final byte kind;

    public MessageRunnable(AutoSaveLinkService service, String message, byte kind) {
        this.service = service;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                Toast.makeText(this.service.getApplicationContext(), this.message, Toast.LENGTH_LONG).show();
                return;
            default:
                throw new IllegalStateException("MessageRunnable kind " + this.kind + " is in no file of the first commit");
        }
    }
}
