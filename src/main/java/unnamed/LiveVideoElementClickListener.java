package unnamed;

import android.view.View;

import com.syteria.component.banner.LiveVideoPlayBanner$LiveVideoPagerAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.OnFeedVideoElementClickListener;

import mqq.app.MobileQQ;

/**
 * Click on a live banner video: opens the live room of the page, whose position the adapter put
 * in the video view's tag.
 */
public class LiveVideoElementClickListener implements OnFeedVideoElementClickListener {

    final LiveVideoPlayBanner$LiveVideoPagerAdapter adapter;

    public LiveVideoElementClickListener(LiveVideoPlayBanner$LiveVideoPagerAdapter adapter) {
        this.adapter = adapter;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view, FeedVideoElement element, int position, Object data) {
        if ((view != null) && (view.getTag() instanceof Integer)) {
            LiveVideoPlayBanner$LiveVideoPagerAdapter.notifyPageSelected(this.adapter, ((Integer) view.getTag()).intValue());
        }
    }
}
