/*
 * Base plugin activity that runs a fixed start-up sequence for subclasses. The subclass may finish
 * the activity at once; otherwise a lock check, a possible runtime wait and event registration
 * follow in that order, and events are unregistered on destroy.
 */
package com.syteria.proxy.vipcomponent.ui;

import android.os.Bundle;

import com.tencent.mobileqq.pluginsdk.PluginActivity;

import mqq.app.MobileQQ;

public abstract class QzoneOpenBaseActivity extends PluginActivity {

    public void waitForRuntime() {
        waitAppRuntime();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if(this.shouldFinishActivity()) {
            this.finish();
            // Returning early skips the lock check and registration, yet onDestroy still calls
            // unregisterEvents, so subclasses must allow unregistering when nothing was
            // registered.
            return;
        }

        this.checkLock();
        // Waits only when the runtime does not yet report ready.
        if(!MobileQQ.getMobileQQ().isRuntimeReady()) {
            this.waitForRuntime();
        }

        this.registerEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unregisterEvents();
    }

    public abstract boolean shouldFinishActivity();
    public abstract void checkLock();
    public abstract void registerEvents();

    public abstract void unregisterEvents();
}
