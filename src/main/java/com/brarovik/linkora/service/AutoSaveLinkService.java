/*
 * Saves a shared link in the background while running as a foreground service. The constructor
 * gathers the app's repositories, settings and a toast reference to this service into one
 * AutoSaveDependencies container. Each start reads the link text from the intent's EXTRA_TEXT and
 * shows a notification worded from the current localized strings. It then launches SaveLinkBlock
 * on a background scope, and a SaveLinkCallback carrying this service and the start id is attached
 * to run when that block completes. A start without a link skips the save and invokes the same
 * kind of callback at once.
 */
package com.brarovik.linkora.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import com.brarovik.linkora.R;

import unnamed.BookmarkStore;
import unnamed.CaptureLogger;
import unnamed.CoroutineContexts;
import unnamed.CoroutineUtils;
import unnamed.ExportSettings;
import unnamed.FolderRepository;
import unnamed.LinkDataAccess;
import unnamed.PanelRepository;
import unnamed.LinkoraDatabaseProvider;
import unnamed.NotificationBuilder;
import unnamed.LocalizedStrings;
import unnamed.ScopeFactory;
import unnamed.ScopeProvider;
import unnamed.AutoSaveDependencies;
import unnamed.AutoSaveSettings;
import unnamed.SnapshotRepository;
import unnamed.SaveLinkBlock;
import unnamed.SaveLinkCallback;
import unnamed.ToastFunctionReference;

public final class AutoSaveLinkService extends Service {
    public static final int $stable = 0;
    /** Read by the failed-save handler (BackgroundTaskLambda kind 5) before it posts its message; no flags. */
    public static final int DEFAULT_FLAGS = 0;
    public boolean finished;
    /** The id of the latest start; stopSelf takes it, as an earlier id would not stop the service. */
    public int lastStartId;
    /** The started saves not yet ended: the service stops when none is left. */
    public int running;
    /**
     * Holds everything the save path reads; getState reads the current strings from its settings
     * source.
     */
    public final AutoSaveDependencies container;
    /**
     * Bound to the main looper so toast can be called from the background save and still show its
     * Toast on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AutoSaveLinkService() {
        BookmarkStore linkFrontend = LinkoraDatabaseProvider.getBookmarkStore();
        FolderRepository folderFrontend = LinkoraDatabaseProvider.getFolderRepository();
        PanelRepository archivedFrontend = LinkoraDatabaseProvider.getLinkRepository();
        ExportSettings exportSettings = LinkoraDatabaseProvider.getExportSettings();
        SnapshotRepository userSettings = LinkoraDatabaseProvider.getImportRepository();
        ScopeProvider scopeProvider = LinkoraDatabaseProvider.getScopeProvider();
        // Functional reference: this::toast
        ToastFunctionReference toastFn = new ToastFunctionReference(1, this, AutoSaveLinkService.class, "toast", "toast(Ljava/lang/String;)Z", 8, (byte) 0);
        AutoSaveSettings autoSaveSettings = LinkoraDatabaseProvider.getAutoSaveSettings();
        this.container = new AutoSaveDependencies(linkFrontend, folderFrontend, archivedFrontend, exportSettings, userSettings, scopeProvider, autoSaveSettings, toastFn);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onDestroy() {
        CaptureLogger.log("Nuking the " + AutoSaveLinkService.class.getSimpleName());
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null, as when the system restarts a START_STICKY service without
        // redelivering one, so the extra is read only from a present intent.
        String linkId = intent != null ? intent.getStringExtra(Intent.EXTRA_TEXT) : null;
        // A missing extra shows as the text "null" in the notification, and nothing is saved.
        String safeLinkId = String.valueOf(linkId);
        String[] formatArgs = {safeLinkId};
        // Recorded before the notification and the save, so every start is counted, including one
        // with no link.
        lastStartId = startId;
        running++;

        NotificationBuilder builder = new NotificationBuilder(getApplicationContext());
        builder.notification.icon = R.drawable.notification_icon;

        // The title formats the same linkUrl pattern with an empty argument and trims the leftover
        // spaces, while the text below fills that pattern with the link.
        builder.contentTitle = NotificationBuilder.textOf(LinkDataAccess.formatLinkText(getState().linkUrl, new Object[]{""}).trim());
        builder.contentText = NotificationBuilder.textOf(LinkDataAccess.formatLinkText(getState().linkUrl, formatArgs));
        builder.priority = 1;

        Notification notification = builder.build();
        // Android expects a started foreground service to call startForeground promptly, so this
        // runs before the link is checked or the save begins.
        startForeground(1, notification);
        if (linkId == null) {
            // The callback is invoked directly with no error, so a start with nothing to save
            // still goes through the same end-of-save path as a real save.
            new SaveLinkCallback(this, startId, (byte) 15).invoke(null);
            return START_STICKY;
        }

        // Start coroutine to save link
        CoroutineUtils.launchAsync(ScopeFactory.create(CoroutineContexts.background), null, null, new SaveLinkBlock(this, safeLinkId, null, (byte) 7), 3)
                .invokeOnCompletion(new SaveLinkCallback(this, startId, (byte) 15));
        return START_STICKY;
    }

    /**
     * Returns the current value of the settings source's state; onStartCommand reads linkUrl from
     * it on each start, so the notification follows the latest strings.
     */
    public final LocalizedStrings getState() {
        return (LocalizedStrings) container.settingsSource.state.getValue();
    }

    /** Shows [message] as a toast on the main thread; the service's dependencies call it. */
    public final boolean toast(String message) {
        // Always returns true as soon as the toast is posted; the toast itself shows later, once
        // the main thread runs it.
        mainHandler.post(() -> Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show());
        return true;
    }
}
