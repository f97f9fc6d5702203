/*
 * Click handler for items of the video list adapter. When the clicked view's tag is a video tag
 * with data, it forwards the click to the adapter's video view listener along with the whole photo
 * list and the item's index. Without that listener, it falls back to the adapter's image view
 * listener.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.ui.adapter.QzoneVideoListAdapter$VideoViewTag;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QzoneVideoListAdapter;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class VideoItemClickListener implements View.OnClickListener {
    final QzoneVideoListAdapter adapter;

    public VideoItemClickListener(QzoneVideoListAdapter adapter) {
        this.adapter = adapter;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag == null) {
            return;
        } else {
            // Views with no tag, or with a tag of another type, are ignored.
            if (!(tag instanceof QzoneVideoListAdapter$VideoViewTag)) {
                return;
            }

            QzoneVideoListAdapter$VideoViewTag videoViewTag = (QzoneVideoListAdapter$VideoViewTag) tag;
            if (videoViewTag == null || videoViewTag.data == null) {
                return;
            }
            if (QzoneVideoListAdapter.getVideoViewListener(adapter) != null) {
                // The tag's data is cast to PhotoCacheData to get its index, so the listener
                // receives the full list and the clicked video's place in it.
                QzoneVideoListAdapter.getVideoViewListener(adapter).onClick(view, (ArrayList) adapter.photoInfoList, ((PhotoCacheData) videoViewTag.data).index);
            } else {
                // When neither listener is set, the click does nothing.
                if (null != adapter.onClickImageViewListener) {
                    adapter.onClickImageViewListener.onClickImageView(view);
                }
            }
        }
    }
}
