/*
 * Routes taps on album grid items to the select activity. The tapped view's tag carries the
 * NetImageInfo, and only images the activity accepts through canSelectImage are passed on to
 * onImageClicked.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.util.image.NetImageInfo;
import com.tencent.widget.AdapterView;

public class AlbumAdapterItemClickListener implements AdapterView.OnItemClickListener {
    final QZonePersonalAlbumSelectActivity activity;
    public AlbumAdapterItemClickListener(QZonePersonalAlbumSelectActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object tag = view.getTag();
        // Views whose tag is null or is not a NetImageInfo are ignored, so the click does nothing.
        if (tag != null && (tag instanceof NetImageInfo)) {
            NetImageInfo netImageInfo = (NetImageInfo)tag;
            if (activity.canSelectImage(netImageInfo))
                QZonePersonalAlbumSelectActivity.onImageClicked(activity, netImageInfo);
        }
    }
}
