/*
 * Keeps a process-wide stack of broadcast receivers registered on the application context,
 * obtained through the singleton helper. register skips receivers already on the stack, unregister
 * removes a given one wherever it sits, and unregisterLatest pops and unregisters the most recent
 * one.
 */
package com.syteria.react.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;
import com.tencent.qphone.base.util.BaseApplication;

import java.util.Stack;

import mqq.app.MobileQQ;

import unnamed.BroadcasterSingleton;

public class Broadcaster {
    private static Singleton singleton = new BroadcasterSingleton();
    private Context context;
    private Stack<BroadcastReceiver> receivers;

    public static Broadcaster getInstance() {
        return (Broadcaster) singleton.get(BaseApplication.getContext());
    }

    public Broadcaster(Context context) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.receivers = new Stack<>();
        this.context = context;
    }

    public void register(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The contains check stops the same receiver from being registered twice; a null context
        // makes every call a no-op.
        if (this.context != null && !this.receivers.contains(broadcastReceiver)) {
            this.context.registerReceiver(broadcastReceiver, intentFilter);
            this.receivers.push(broadcastReceiver);
        }
    }

    public void unregister(BroadcastReceiver broadcastReceiver) {
        // Only receivers on the stack are unregistered, so an unknown or null receiver is ignored.
        if (this.context != null && !this.receivers.empty() && broadcastReceiver != null && this.receivers.contains(broadcastReceiver)) {
            this.context.unregisterReceiver(broadcastReceiver);
            this.receivers.remove(broadcastReceiver);
        }
    }

    public void unregisterLatest() {
        if (this.context != null && !this.receivers.empty()) {
            // Pops the top of the stack, the receiver registered last; an empty stack does
            // nothing.
            this.context.unregisterReceiver(this.receivers.pop());
        }
    }
}
