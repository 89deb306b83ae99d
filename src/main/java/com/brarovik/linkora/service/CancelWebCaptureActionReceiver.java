/*
 * Cancels the running web-capture work: it reads the stored capture work id, parses it as a UUID,
 * cancels that work through WorkScheduler, and resets the shared web-capture progress to zero and
 * not running.
 */
package com.brarovik.linkora.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

import unnamed.LinkoraDatabaseProvider;
import unnamed.RefreshStates;
import unnamed.ScopeProvider;
import unnamed.WebCaptureProgress;
import unnamed.WorkScheduler;

public final class CancelWebCaptureActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) return;

        WorkScheduler scheduler = WorkScheduler.getInstance(context);
        ScopeProvider frontend = LinkoraDatabaseProvider.getScopeProvider();
        String workId = frontend.currentValues().webCaptureWorkId;

        // A stored id that isn't a valid UUID throws here, so the progress is not reset.
        UUID uuid = UUID.fromString(workId);
        uuid.getClass();
        scheduler.cancelWork(uuid);

        WebCaptureProgress progress = new WebCaptureProgress(0, 0, false);
        RefreshStates.webCapture.setValue(progress);
    }
}
