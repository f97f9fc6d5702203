/*
 * Title bar policy for the photo viewer. Every position counts as a hit, and computeHitProgress
 * turns a scroll position into a progress clamped to 0..1. updateTitleBarView uses that progress
 * to fade the bar in and slide it into place. While publish tasks are pending, the bar is hidden
 * and unclickable instead.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumViewCallBackManager;
import com.syteria.proxy.albumcomponent.model.TitleBarHittingUnit;

public class TitleBarHittingPolicyImpl implements TitleBarHittingUnit.TitleBarHittingPolicy {

    final ViewerModelController controller;

    public TitleBarHittingPolicyImpl(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public boolean canHit(int i, int i2, int i3) {
        return true;
    }

    @Override
    public float computeHitProgress(int scrollEndY, int i2, int viewHeight) {
        // The threshold is i2 plus one and a half title bar offsets, rounded by integer division.
        // With titleBarOffset 10 or 11, offset / 2 * -3 is -15, so the threshold is i2 + 15.
        int delta = scrollEndY - (i2 - BasePhotoModelController.titleBarOffset / 2 * -3);

        float hitProgress = 0;
        // A zero view height leaves the progress at 0 instead of producing an infinite or NaN
        // value from the float division.
        if (viewHeight != 0) {
            hitProgress = (float) delta / viewHeight;
        }

        // Clamped to 0..1. For example, delta 150 with height 100 gives 1.5, which is returned as
        // 1.
        if (hitProgress <= 0) {
            return 0;
        } else if (hitProgress >= 1) {
            return 1;
        } else {
            return hitProgress;
        }
    }

    @Override
    public void updateTitleBarView(View titleBar, float hitProgress, int viewHeight, float scrollY) {
        if (titleBar != null) {
            // Below Honeycomb the alpha and translation setters do not exist, so the bar is
            // removed from layout instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (AlbumViewCallBackManager.getInstance().hasPublishTask() || AlbumViewCallBackManager.getInstance().getPublishTaskCount() != 0) {
                    titleBar.setClickable(false);
                    titleBar.setAlpha(0);
                } else {
                    titleBar.setAlpha(hitProgress);
                    // At progress 1 the bar sits at scrollY. At progress 0 it is pushed down by
                    // one view height. Height 100, scrollY 20 and progress 0.5 give 70.
                    titleBar.setTranslationY(viewHeight + scrollY - viewHeight * hitProgress);
                    // Exact equality works because computeHitProgress returns the literal 1 once
                    // the raw value reaches 1.
                    if (hitProgress == 1) {
                        titleBar.setClickable(true);
                    } else {
                        titleBar.setClickable(false);
                    }
                }
            } else {
                titleBar.setVisibility(View.GONE);
            }
        }
    }

}
