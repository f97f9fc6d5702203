package unnamed;

import android.support.v4.view.ViewPager;

import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Page changes of the local photo event pager: the selected page becomes the one whose photos the
 * switch timer cycles, and it is exposed (once per page).
 */
public class PhotoEventPageChangeListener implements ViewPager.OnPageChangeListener {

    final LocalPhotoEventGuideBanner banner;

    public PhotoEventPageChangeListener(LocalPhotoEventGuideBanner banner) {
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        PhotoEventBannerAdapter adapter = LocalPhotoEventGuideBanner.getPagerAdapter(this.banner);
        if (adapter != null) {
            adapter.setLastPosition(position);
            adapter.explodeItem(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
