package com.brarovik.linkora.ui;

import android.os.Bundle;

import b.o_2;

import r.i_2;

import w0.c_2;

public final class IntentActivity extends o_2 {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The superclass runs first, and then content bound to this activity is passed to c.i_2.a.
        super.onCreate(savedInstanceState);
        final i_2 content = new i_2(this, 10);
        c.i_2.a(this, new c_2(true, 2091016533, content));
    }
}
