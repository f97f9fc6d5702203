package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.proxy.feedcomponent.model.YYTag;

/**
 * Click handler bound to one tag: a click passes that tag to the view's data helper, and does
 * nothing when the view has no data helper.
 */
public class TagClickListener implements View.OnClickListener {
    final YYTag tag;
    final QzoneVideoRecommendFullScreenVideoView view;

    public TagClickListener(QzoneVideoRecommendFullScreenVideoView view, YYTag tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        if (QzoneVideoRecommendFullScreenVideoView.getDataHelper(this.view) != null) {
            QzoneVideoRecommendFullScreenVideoView.getDataHelper(this.view).notifyYYTagClick(this.tag);
        }
    }
}
