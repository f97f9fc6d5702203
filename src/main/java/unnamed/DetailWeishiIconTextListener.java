package unnamed;

import com.syteria.commoncode.module.videorecommend.utils.WeishiHelper;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivity$4$1;

public class DetailWeishiIconTextListener extends WeishiHelper.WeishiDownloadListener {
    public final QzoneDetailActivity activity;

    public DetailWeishiIconTextListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetIconText(int result, String iconText) {
        // With no handler the icon text is dropped; otherwise it is posted to that handler instead
        // of being applied on the calling thread.
        if (activity.getHandler() != null) {
            activity.getHandler().post(new QzoneDetailActivity$4$1(this, iconText));
        }
    }
}
