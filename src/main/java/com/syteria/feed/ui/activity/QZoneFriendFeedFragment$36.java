package com.syteria.feed.ui.activity;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import com.syteria.Facade.QzoneFacadeService;
import unnamed.FriendFeedFragment;

/**
 * Refreshes the facade service unless the config value differs from "1". A missing key defaults to "1", so
 * it refreshes.
 */
public class QZoneFriendFeedFragment$36 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$36(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (QzoneConfig.getInstance().getConfig("QzoneFacade", "QZFacade_visible", "1").equals("1")) {
            QzoneFacadeService.getInstance().refresh();
        }
        // Logs only at color level. The property may be unset, in which case it logs null.
        if (QZLog.isColorLevel()) {
            QZLog.i("QZLog", 2, new Object[]{"power:", System.getProperty("persist.sys.aries.power_profile")});
        }
    }
}
