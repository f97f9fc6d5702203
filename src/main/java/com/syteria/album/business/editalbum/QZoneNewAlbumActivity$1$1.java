/*
 * Sets up the screen after the album is loaded and runs on the UI thread. It builds the views,
 * sets the permission label text for sharing-album partners, and refreshes the header and
 * album-type view. When the launching intent asks for it, it schedules the lover selector. It
 * refreshes the remaining views last.
 */
package com.syteria.album.business.editalbum;

import common.config.service.QzoneConfig;

class QZoneNewAlbumActivity$1$1 implements Runnable {
    final QZoneNewAlbumActivity$1 parent;

    QZoneNewAlbumActivity$1$1(QZoneNewAlbumActivity$1 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        QZoneNewAlbumActivity.initViews(this.parent.activity);
        if (QZoneNewAlbumActivity.getAlbum(this.parent.activity) != null && QZoneNewAlbumActivity.getAlbum(this.parent.activity).isSharingAlbumPartner()) {
            // The label comes from a config entry, with a built-in default when none is set.
            String config = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PhotoMyPermision", "我的权限");
            this.parent.activity.permissionText.setText(config);
        }

        this.parent.activity.updateHeader();
        QZoneNewAlbumActivity.updateAlbumTypeView(this.parent.activity);
        // The selector opens only when the intent extra is true and a love album is loaded; the
        // 400 ms delay posts it after this layout pass.
        if (this.parent.activity.getIntent().getBooleanExtra("editAlbumNeedSelectLover", false) && QZoneNewAlbumActivity.getAlbum(this.parent.activity) != null && QZoneNewAlbumActivity.getAlbum(this.parent.activity).isLoveAlbum()) {
            this.parent.activity.scrollView.postDelayed(new QZoneNewAlbumActivity$1$1$1(this), 400L);
        }

        this.parent.activity.updateViews();
    }
}
