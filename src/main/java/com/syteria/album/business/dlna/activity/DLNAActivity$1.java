package com.syteria.album.business.dlna.activity;

import unnamed.DeviceSearchCallback;
import unnamed.DlnaModuleLoader;

public class DLNAActivity$1 implements Runnable {
    public final DLNAActivity dlnaActivity;

    DLNAActivity$1(DLNAActivity activity) {
        dlnaActivity = activity;
    }

    @Override
    public void run() {
        // The callback gets this runnable, which holds the activity in dlnaActivity.
        DlnaModuleLoader.getInstance().loadModuleAsync(new DeviceSearchCallback(this));
    }
}
