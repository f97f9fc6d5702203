/*
 * Any message scrolls the select page's horizontal container to the x offset given by the content
 * view's layout-param width, which moves the view toward its right end. The message contents are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;

public class ScrollToEndHandler extends Handler {
    final QZonePersonalAlbumSelectActivity activity;

    public ScrollToEndHandler(QZonePersonalAlbumSelectActivity selectActivity) {
        this.activity = selectActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        QZonePersonalAlbumSelectActivity.getScrollContainer(this.activity).scrollTo(QZonePersonalAlbumSelectActivity.getContentView(this.activity).getLayoutParams().width, 0);
    }
}
