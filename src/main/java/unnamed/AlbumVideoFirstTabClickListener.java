package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QzoneAlbumVideoTabActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The title bar's first tab button ("推荐"): brings the advice tab, index 0, to the front.
 */
public class AlbumVideoFirstTabClickListener implements View.OnClickListener {
    final QzoneAlbumVideoTabActivity activity;

    public AlbumVideoFirstTabClickListener(QzoneAlbumVideoTabActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        QzoneAlbumVideoTabActivity.getTabHost(this.activity).setCurrentTab(0);
    }
}
