/*
 * Hides and releases the fragment's background view once. It clears the background drawable and
 * drops the fragment's reference, so the fragment no longer holds the view.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class HideBackgroundRunnable implements Runnable {
    final AlbumBaseTabFragment fragment;
    public HideBackgroundRunnable(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // Acts only on a visible view. The field is then null, so later
        // runs do nothing.
        if ((this.fragment.backgroundView != null) && (this.fragment.backgroundView.getVisibility() == View.VISIBLE)) {
            this.fragment.backgroundView.setVisibility(View.GONE);
            // setBackgroundDrawable clears the view's background, not the image content that
            // SetBackgroundBitmapRunnable sets with setImageDrawable.
            this.fragment.backgroundView.setBackgroundDrawable(null);
            this.fragment.backgroundView = null;
        }
    }
}
