/*
 * Receives icon text from WeishiHelper's download listener and posts it, wrapped in a
 * QzoneVideoRecommendActivity$2$1 runnable, to the activity's handler, so the work runs on that
 * handler's thread. With no handler the text is dropped, and the int argument is never read.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity$2$1;
import com.syteria.commoncode.module.videorecommend.utils.WeishiHelper;

public class IconTextDownloadListener extends WeishiHelper.WeishiDownloadListener
{
    public final QzoneVideoRecommendActivity activity;

    public IconTextDownloadListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onGetIconText(int paramInt, String paramString)
    {
        if (activity.getHandler()!= null) {
            activity.getHandler().post(new QzoneVideoRecommendActivity$2$1(this, paramString));
        }
    }
}
