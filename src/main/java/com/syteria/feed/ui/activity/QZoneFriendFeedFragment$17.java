/*
 * Shows a debug toast when the device is on Wi-Fi and the config forces Wi-Fi to be treated as 4G;
 * exceptions are logged, not rethrown.
 */
package com.syteria.feed.ui.activity;

import com.tencent.mobileqq.msf.sdk.AppNetConnInfo;

import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

import unnamed.FriendFeedFragment;
import com.syteria.util.ToastUtil;

public class QZoneFriendFeedFragment$17 implements Runnable {
    final FriendFeedFragment fragment;

    QZoneFriendFeedFragment$17(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        try {
            // The force flag is read only when Wi-Fi is connected, because && short-circuits.
            if (AppNetConnInfo.isWifiConn() && NetworkState.getConfigIsForceWifiTo4g()) {
                ToastUtil.showToast("[DEBUG]你已开启强制WIFI为4G网络", 3);
            }
        } catch (Exception e) {
            QZLog.e(FriendFeedFragment.TAG, "showWifiDebugTips error.", e);
        }
    }
}
