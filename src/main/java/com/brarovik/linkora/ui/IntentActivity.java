/*
 * Starts a screen whose whole UI is an IntentContent built from this activity and the value 10,
 * handed to Compose as its content.
 */
package com.brarovik.linkora.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import unnamed.IntentContent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class IntentActivity extends ComponentActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final IntentContent content = new IntentContent(this, 10);
        // A null parent means no parent composition is linked, and the lambda is created as
        // tracked.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(2091016533, true, content));
    }
}
