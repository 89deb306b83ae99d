/*
 * Sets up a notification action with a fixed drawable icon, a length-limited title, the given
 * PendingIntent and an empty extras Bundle. When IconCompat holds type -1, the type is read from
 * the wrapped object. When the resolved type is 2, iconCompat.b() is stored in semanticAction.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.brarovik.linkora.R;

import java.lang.reflect.InvocationTargetException;

public final class NotificationActionBuilder {
    public boolean allowGeneratedReplies;
    public final PendingIntent actionIntent;
    public IconCompat icon;
    public final Bundle extras;
    public final CharSequence title;
    public final boolean showsUserInterface;
    public int semanticAction;

    public NotificationActionBuilder(String str, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.a(R.drawable.notification_icon);
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        int type = iconCompat.a;
        // Type -1 means it must be read from the wrapped object. API 28 and later ask IconHelper;
        // older releases call getType by reflection.
        if (type == -1) {
            Object iconObject = iconCompat.b;
            if (Build.VERSION.SDK_INT >= 28) {
                type = IconHelper.getIconType(iconObject);
            } else {
                try {
                    type = (Integer) iconObject.getClass().getMethod("getType", null).invoke(iconObject, null);
                } catch (IllegalAccessException e) {
                    Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                    type = -1;
                } catch (InvocationTargetException e) {
                    Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                    type = -1;
                } catch (NoSuchMethodException e) {
                    Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                    type = -1;
                }
            }
        }
        if (type == 2) {
            this.semanticAction = iconCompat.b();
        }
        // The title is passed through NotificationTexts.limitLength before it is stored.
        this.title = NotificationTexts.limitLength(str);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }
}
