/*
 * Asks the DLNA manager to play the activity's local video, given as a directory and a file name.
 */
package com.syteria.album.business.dlna.activity;

import unnamed.DlnaDeviceListener;
import unnamed.DlnaManager;

public class DLNAActivity$3$1
        implements Runnable {
    final DlnaDeviceListener listener;

    public DLNAActivity$3$1(final DlnaDeviceListener listener) {
        this.listener = listener;
    }

    // Splits the video path into its directory (with trailing slash) and file name
    @Override
    public void run() {
        // For /sdcard/v/a.mp4 this passes /sdcard/v/ and a.mp4; a path with no slash gives
        // lastIndexOf -1, so the directory is empty and the name is the whole path.
        DlnaManager.getInstance().playLocalFile(DLNAActivity.getVideoPath(listener.activity).substring(0, DLNAActivity.getVideoPath(listener.activity).lastIndexOf("/") + 1),
                DLNAActivity.getVideoPath(listener.activity).substring(DLNAActivity.getVideoPath(listener.activity).lastIndexOf("/") + 1));
    }
}
