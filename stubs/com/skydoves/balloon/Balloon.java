// Stand-in for the Balloon tooltip library (AAR only, not served): the three values its lazy initializers make,
// a main-thread Handler (i), a coroutine scope (o) and a channel of show requests (k).
package com.skydoves.balloon;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class Balloon {
    public static Object i() {
        return new Handler(Looper.getMainLooper());
    }

    public static Object o() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }

    public static Object k() {
        return ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }
}
