/*
 * At the end of an animation, sets the host's overlay view to GONE, which removes it from layout
 * as well as hiding it.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener extends AnimationListenerAdapter {
    final AlbumListTabFragment host;

    HideAnimationListener(AlbumListTabFragment host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // overlayView may already be null when the animation ends.
        if (this.host.overlayView != null) {
            this.host.overlayView.setVisibility(View.GONE);
        }
    }
}
