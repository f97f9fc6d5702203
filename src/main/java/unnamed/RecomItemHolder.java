/*
 * Holds one child view found by id inside a given view, tied to an AlbumRecomView.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.AlbumRecomView;

import mqq.app.MobileQQ;

public class RecomItemHolder {

    final AlbumRecomView recomView;
    public View itemView;

    public RecomItemHolder(AlbumRecomView recomView, View view, int viewId) {
        this.recomView = recomView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // With a null view, itemView stays null; it is also null when findViewById finds no child
        // with viewId.
        if (view != null) {
            itemView = view.findViewById(viewId);
        }
    }
}
