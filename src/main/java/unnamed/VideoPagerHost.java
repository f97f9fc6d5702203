/*
 * Lets a host hand out its ViewPager and a Handler.
 */
package unnamed;

import android.os.Handler;
import android.support.v4.view.ViewPager;

public interface VideoPagerHost {
    ViewPager getViewPager(); // 返回滑动控件
    Handler getHandler2();    // 返回 Handler
}
