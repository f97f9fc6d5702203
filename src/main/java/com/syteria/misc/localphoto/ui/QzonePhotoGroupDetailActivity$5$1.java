/*
 * Runnable that pushes the activity's group data, reached through the stored
 * CloudPhotoLoadCallback, into the photo adapter and then refreshes the group view.
 */
package com.syteria.misc.localphoto.ui;

import unnamed.CloudPhotoLoadCallback;

public class QzonePhotoGroupDetailActivity$5$1 implements Runnable {
    final CloudPhotoLoadCallback callback;

    public QzonePhotoGroupDetailActivity$5$1(CloudPhotoLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.activity.photoAdapter.setGroupData(this.callback.activity.groupData);
        this.callback.activity.refreshGroupView();
    }
}
