package com.syteria.album.business.dlna.activity;

import unnamed.DeviceSearchCallback;
import unnamed.DlnaModuleLoader;

public class DLNAActivity$1 implements Runnable {
    public final DLNAActivity this$0;

    DLNAActivity$1(DLNAActivity activity) {
        this$0 = activity;
    }

    @Override
    public void run() {
        // The callback gets this runnable, which holds the activity in this$0.
        DlnaModuleLoader.getInstance().loadModuleAsync(new DeviceSearchCallback(this));
    }
}
