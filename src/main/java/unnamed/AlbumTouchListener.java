/*
 * Watches touches for the activity and calls onTouchOutside when a touch falls outside the region
 * isTouchInside checks. It returns false in both cases, so normal touch dispatch always goes on.
 */
package unnamed;

import android.view.MotionEvent;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

public class AlbumTouchListener implements TouchInterceptor {
    final QZoneNewAlbumActivity activity;

    public AlbumTouchListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // unnamed.TouchInterceptor
    public boolean onInterceptTouch(MotionEvent motionEvent) {
        if (!QZoneNewAlbumActivity.isTouchInside(this.activity, motionEvent)) {
            QZoneNewAlbumActivity.onTouchOutside(this.activity);
            return false;
        }
        return false;
    }
}
