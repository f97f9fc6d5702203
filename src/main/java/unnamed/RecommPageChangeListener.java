package unnamed;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedVideoRecommView;
import com.syteria.module.feedcomponent.ui.ViewPagerMatchParent;
import com.syteria.module.feedcomponent.ui.common.CenterViewPager$OnPageChangeListener;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Page turns of the recommended videos shown after a feed video: the dot of the page shown is
 * marked, the video learns the page index, and the page's items are reported as exposed.
 */
public class RecommPageChangeListener implements CenterViewPager$OnPageChangeListener {
    final FeedVideoRecommView recommView;
    final ViewPagerMatchParent viewPager;

    public RecommPageChangeListener(FeedVideoRecommView recommView, ViewPagerMatchParent viewPager) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.recommView = recommView;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageSelected(int position) {
        if (this.recommView.dots != null) {
            for (int i = 0; i < this.recommView.dots.length; i++) {
                this.recommView.dots[i].setBackgroundResource(FeedResources.getDrawableId(i == position ? 756 : 757));
            }
        }
        if (this.recommView.autoVideo == null) {
            return;
        }
        this.recommView.autoVideo.setRecommendPageIndex(position);
        int perPage = this.recommView.getItemsPerPage();
        int end = Math.min(this.recommView.recommendFeeds.size(), (position + 1) * perPage);
        ArrayList exposed = new ArrayList();
        for (int i = position * perPage; i < end; i++) {
            exposed.add(this.recommView.recommendFeeds.get(i));
        }
        this.recommView.autoVideo.reportRecommendExposed(this.viewPager, exposed);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
