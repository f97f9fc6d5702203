/*
 * Runs on the UI thread after a successful background download and shows the bitmap stretched to
 * fill backgroundView. If the fragment's refresh has already finished, the bitmap is dropped
 * instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class SetBackgroundBitmapRunnable implements Runnable {
    final BackgroundResLoadListener owner;
    final Bitmap bitmap;

    SetBackgroundBitmapRunnable(BackgroundResLoadListener owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        if (!this.owner.fragment.hasRefreshFinished) {
            // Android deprecates the BitmapDrawable(Bitmap) constructor because it ignores display
            // density.
            BitmapDrawable localBitmapDrawable = new BitmapDrawable(this.bitmap);
            this.owner.fragment.backgroundView.setImageDrawable(localBitmapDrawable);
            this.owner.fragment.backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
            this.owner.fragment.backgroundView.setVisibility(View.VISIBLE);
        }
    }
}
