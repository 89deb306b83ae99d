/*
 * Attach-state listener whose mode is fixed by the constructor used. Mode 0 holds a
 * WindowTokenTracker and a weak reference to an activity. On attach, that mode unregisters itself
 * and passes the activity's window token to the tracker when both are still present. Mode 1 holds
 * a view and a DetachHandle; on detach it unregisters from the view and releases the handle, and
 * attach does nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
   public final byte mode;
   public final Object target;
   public final Object reference;

   public WindowAttachListener(WindowTokenTracker tracker, Activity activity) {
      this.mode = 0;
      tracker.getClass();
      this.target = tracker;
      // Held weakly, so a pending listener does not keep the activity alive.
      this.reference = new WeakReference<>(activity);
   }

   private final void ignore(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      switch(this.mode) {
      case 0: {
         view.getClass();
         // Unregistering first means this registration reports a token at most once, even if no
         // token is found.
         view.removeOnAttachStateChangeListener(this);
         Activity activity = (Activity)((WeakReference)this.reference).get();
         Window window;
         WindowManager.LayoutParams attributes;
         IBinder token;
         if(activity != null && (window = activity.getWindow()) != null
                 && (attributes = window.getAttributes()) != null) {
            token = attributes.token;
         } else {
            token = null;
         }

         // If the activity was collected, or its window has no token yet, the tracker is not
         // called.
         if(activity != null && token != null) {
            ((WindowTokenTracker)this.target).onTokenAvailable(token, activity);
         }
         return;
      }
      default:
         return;
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      switch(this.mode) {
      case 0: {
         view.getClass();
         return;
      }
      default:
         ((View)this.target).removeOnAttachStateChangeListener(this);
         ((DetachHandle)this.reference).release();
         return;
      }
   }

   public WindowAttachListener(View view, DetachHandle handle) {
      this.mode = 1;
      this.target = view;
      this.reference = handle;
   }
}
