package unnamed;

import android.widget.TabHost;

import com.syteria.album.ui.activity.QzoneAlbumVideoTabActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Keeps the activity's current tab index in step with the tab host and highlights the matching
 * title bar button.
 */
public class AlbumVideoTabChangeListener implements TabHost.OnTabChangeListener {
    final QzoneAlbumVideoTabActivity activity;

    public AlbumVideoTabChangeListener(QzoneAlbumVideoTabActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        int index = QzoneAlbumVideoTabActivity.getTabHost(this.activity).getCurrentTab();
        QzoneAlbumVideoTabActivity.setCurrentTab(this.activity, index);
        this.activity.selectTab(index);
    }
}
