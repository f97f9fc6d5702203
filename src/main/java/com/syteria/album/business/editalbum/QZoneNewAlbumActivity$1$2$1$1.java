/*
 * Refreshes the views and header on the UI thread. It then reapplies the chosen permission item
 * when edits are pending.
 */
package com.syteria.album.business.editalbum;

class QZoneNewAlbumActivity$1$2$1$1 implements Runnable {
    final QZoneNewAlbumActivity$1$2$1 parent;

    QZoneNewAlbumActivity$1$2$1$1(QZoneNewAlbumActivity$1$2$1 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.source.loadTask.activity.updateViews();
        this.parent.source.loadTask.activity.updateHeader();
        // Both conditions are required: with no pending changes, or with selectedIndex at -1, the
        // permission item is left as it is.
        if (this.parent.source.loadTask.activity.hasPendingChanges && this.parent.source.loadTask.activity.selectedIndex != -1) {
            QZoneNewAlbumActivity.setPermissionItem(this.parent.source.loadTask.activity, this.parent.source.loadTask.activity.getPermissionItem(this.parent.source.loadTask.activity.selectedIndex));
        }

    }
}
