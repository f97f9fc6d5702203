/*
 * Posted with a delay to close the fragment's loading dialog; hideLoading removes it again when
 * the dialog closes sooner.
 */
package com.syteria.homepage.ui.activity;

class QZoneUserHomeFragment$HideLoadingRunnable implements Runnable {
    final QZoneUserHomeFragment fragment;

    QZoneUserHomeFragment$HideLoadingRunnable(QZoneUserHomeFragment fragment) {
    super();
    this.fragment = fragment;
    }

    @Override
    public void run() {
    this.fragment.hideLoading();
    }
}
