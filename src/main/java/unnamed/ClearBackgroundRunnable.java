/*
 * Runs on the UI thread after a failed background download and removes the background image and
 * hides the view. It reaches the fragment through the owning BackgroundResLoadListener.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class ClearBackgroundRunnable implements Runnable {
    final BackgroundResLoadListener owner;

    ClearBackgroundRunnable(BackgroundResLoadListener owner){
        this.owner = owner;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        this.owner.fragment.backgroundView.setImageDrawable(null);
        this.owner.fragment.backgroundView.setVisibility(View.GONE);
    }
}
