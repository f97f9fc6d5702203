/*
 * When a header animation ends, clears the header's animating flag and then runs its
 * post-animation reset. Because of this order, the reset always runs with the flag already false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

public class HeaderAnimationEndListener extends AnimatorListenerAdapter {

    final QZoneAlbumHeaderView headerView;

    public HeaderAnimationEndListener(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        QZoneAlbumHeaderView.setAnimating(this.headerView, false);
        QZoneAlbumHeaderView.resetAfterAnimation(this.headerView);
    }
}
