/*
 * Click listener that forwards a click to the album click listener currently held by an
 * AlbumRecomView.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.AlbumRecomView;

import mqq.app.MobileQQ;

public class RecomClickListener implements View.OnClickListener {

    final AlbumRecomView recomView;

    public RecomClickListener(AlbumRecomView recomView) {
        this.recomView = recomView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The listener is fetched at click time, not held here, so a null result makes the click
        // do nothing and a replaced listener is used at once.
        if (AlbumRecomView.getAlbumClickListener(recomView) != null) {
            AlbumRecomView.getAlbumClickListener(recomView).onItemClicked(view);
        }
    }
}
