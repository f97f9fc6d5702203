/*
 * When the icon text arrives, posts a QZoneBaseFeedFragment$2$1 runnable carrying this listener
 * and the text to the fragment's handler, so the work runs on that handler's thread. With no
 * handler the text is dropped, and the int argument is not read.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedFragment$2$1;
import com.syteria.commoncode.module.videorecommend.utils.WeishiHelper;

public class WeishiIconTextListener extends WeishiHelper.WeishiDownloadListener {
    public final FeedListFragment fragment;

    WeishiIconTextListener(FeedListFragment feedListFragment) {
        this.fragment = feedListFragment;
    }

    @Override
    public void onGetIconText(int i, String str) {
        if (fragment.getHandler() != null) {
            fragment.getHandler().post(new QZoneBaseFeedFragment$2$1(this, str));
        }
    }
}
