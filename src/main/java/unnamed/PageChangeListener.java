package unnamed;

import android.support.v4.view.ViewPager;

import com.syteria.widget.RapidCommentEmoView;

/**
 * Moves the tab highlight to the page the pager shows: in the comment panel each page is its
 * tab; the recommended emoticons map pages to tabs.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    final RapidCommentEmoView emoView;

    public PageChangeListener(RapidCommentEmoView emoView) {
        this.emoView = emoView;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int tab = emoView.recomMode ? RapidEmoticonManager.getInstance().getTabIndex(position) : position;
        if (tab >= 0) {
            RapidCommentEmoView.selectTab(emoView, tab);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
