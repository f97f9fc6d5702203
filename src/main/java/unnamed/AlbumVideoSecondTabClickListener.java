package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QzoneAlbumVideoTabActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The title bar's second tab button ("我的"): brings the mine tab, index 1, to the front once the
 * load task has added it.
 */
public class AlbumVideoSecondTabClickListener implements View.OnClickListener {
    final QzoneAlbumVideoTabActivity activity;

    public AlbumVideoSecondTabClickListener(QzoneAlbumVideoTabActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        QzoneAlbumVideoTabActivity.getTabHost(this.activity).setCurrentTab(1);
    }
}
