/*
 * Clears the album-type red dot once: it records the flag, then hides the dot.
 */
package com.syteria.album.business.editalbum;

import android.view.View;

import unnamed.RecommendFlagUtil;

class QZoneNewAlbumActivity$8 implements Runnable {
    final QZoneNewAlbumActivity activity;

    QZoneNewAlbumActivity$8(QZoneNewAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Once the dot is GONE, later runs skip this, so the flag is recorded only while the dot
        // is visible.
        if (QZoneNewAlbumActivity.getTypeRedDot(this.activity) != null && QZoneNewAlbumActivity.getTypeRedDot(this.activity).getVisibility() == View.VISIBLE) {
            RecommendFlagUtil.markForced("keyTypeNewRedDot");
            QZoneNewAlbumActivity.getTypeRedDot(this.activity).setVisibility(View.GONE);
        }

    }
}
