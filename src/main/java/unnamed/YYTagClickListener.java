package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.proxy.feedcomponent.model.YYTag;

public class YYTagClickListener implements View.OnClickListener {
    final QzoneVideoRecommendVideoView view;
    final YYTag tag;

    public YYTagClickListener(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView, YYTag yYTag) {
        this.view = qzoneVideoRecommendVideoView;
        this.tag = yYTag;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Does nothing when the view has no data helper. The tag passed is the one captured at
        // construction, not one read at click time.
        if (QzoneVideoRecommendVideoView.getDataHelper(this.view) != null) {
            QzoneVideoRecommendVideoView.getDataHelper(this.view).notifyYYTagClick(this.tag);
        }
    }
}
