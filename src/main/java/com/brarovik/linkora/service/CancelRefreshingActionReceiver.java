/*
 * Cancels the running link-refresh work when its action fires. It reads the refresh work id from
 * the stored current values, cancels that work through WorkScheduler, then resets the shared
 * refresh progress to zero and not running, and logs the cancel.
 */
package com.brarovik.linkora.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

import unnamed.CaptureLogger;
import unnamed.LinkoraDatabaseProvider;
import unnamed.RefreshProgress;
import unnamed.RefreshStates;
import unnamed.ScopeProvider;
import unnamed.WorkScheduler;

public final class CancelRefreshingActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) return;

        ScopeProvider frontend = LinkoraDatabaseProvider.getScopeProvider();
        String refreshWorkId = frontend.currentValues().refreshLinksWorkId;

        // Throws NullPointerException here if no refresh id is stored, before any work is touched.
        refreshWorkId.getClass();
        WorkScheduler scheduler = WorkScheduler.getInstance(context);
        UUID uuid = UUID.fromString(refreshWorkId);
        uuid.getClass();
        scheduler.cancelWork(uuid);

        RefreshStates.linksRefresh.setValue(new RefreshProgress(0, 0, false));
        CaptureLogger.log("cancelLinksRefreshing");
    }
}
