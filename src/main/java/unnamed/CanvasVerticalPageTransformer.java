/*
 * Page transformer for a vertical pager that cancels the horizontal slide, replaces it with an
 * eased vertical offset, and hides pages more than one page away; before Honeycomb it does
 * nothing.
 */
package unnamed;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasVerticalViewPager;

import mqq.app.MobileQQ;

public class CanvasVerticalPageTransformer implements ViewPager.PageTransformer {
    public CanvasVerticalPageTransformer(CanvasVerticalViewPager pager) {
        this.pager = pager;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void transformPage(View view, float position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (position < -1.0F)
                view.setAlpha(0.0F);
             else if (position <= 1.0F) {
                view.setAlpha(1.0F);
                // Translating by width times -position holds the page in place horizontally while
                // the pager slides it.
                view.setTranslationX(view.getWidth() * -position);
                // The offset is (cos((|p|+1)π)/2 + 0.5) times height, with the sign of p: p 0
                // gives 0, p 0.5 half the height, p 1 the full height, and p -1 the full height
                // upward.
                float yPosition = (position > 0.0F ? 1 : -1) * ((float)(Math.cos((Math.abs(position) + 1.0F) * 3.141592653589793D) / 2.0D) + 0.5F) * view.getHeight();
                view.setTranslationY(yPosition);
            }
             else {
                view.setAlpha(0.0F);
            }
        }
    }

    final CanvasVerticalViewPager pager;
}
