/*
 * Page-change listener that forwards only the selected page index to the image group's selectPage,
 * so the group learns which page the pager settled on; the scroll-state and scroll-offset
 * callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasImageGroupView;

import mqq.app.MobileQQ;

/**
 * Forwards page selection to {@link CanvasImageGroupView}
 */
public class CanvasImagePageChangeListener implements ViewPager.OnPageChangeListener
{
    public CanvasImagePageChangeListener(CanvasImageGroupView view)
    {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
    }

    public void onPageScrollStateChanged(int state)
    {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    public void onPageSelected(int position)
    {
        this.view.selectPage(position);
    }

    final CanvasImageGroupView view;
}
