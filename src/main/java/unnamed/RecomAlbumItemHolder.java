package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.AlbumRecomView;

import mqq.app.MobileQQ;

/**
 * The views of one recommended album in an AlbumRecomView row: the inflated item and each part of
 * it, looked up by the view.
 */
public class RecomAlbumItemHolder {
    final AlbumRecomView recomView;
    public View rootView;
    public RecomItemHolder coverLayout;
    public RecomItemHolder coverImage;
    public RecomItemHolder uploadedBadge;
    public RecomItemHolder albumName;
    public RecomItemHolder tagText;
    public RecomItemHolder countLayout;
    public RecomItemHolder photoIcon;
    public RecomItemHolder photoCount;
    public RecomItemHolder videoIcon;
    public RecomItemHolder videoCount;
    public RecomItemHolder totalCount;
    public RecomItemHolder hintText;

    public RecomAlbumItemHolder(AlbumRecomView recomView) {
        this.recomView = recomView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
