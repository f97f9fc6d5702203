package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.tencent.biz.ui.TouchWebView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.service.qzone.QZoneTitleTabManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class WebFragmentTest {

    /** A friend-feed tab of any other id with a url becomes an H5 page that loads that url. */
    @Test
    public void h5TabLoadsItsUrl() {
        String loaded = WebFragment.getWebView(openH5Tab()).getUrl();
        // The account's uin is appended to the tab's url.
        assertTrue(loaded.startsWith("https://h5.qzone.example/tab?uin="));
    }

    /** The tab's loading message goes away once the web view has finished the page. */
    @Test
    public void loadingMessageGoesWhenThePageFinished() {
        WebFragment page = openH5Tab();
        assertEquals(View.GONE, WebFragment.getEmptyView(page).getVisibility());
    }

    /** Pulling the finished page down past its top names the site that serves it. */
    @Test
    public void pullingThePageDownNamesItsHost() {
        WebFragment page = openH5Tab();
        TouchWebView web = WebFragment.getWebView(page);
        web.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        web.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 110, 0));
        assertEquals("网页由 h5.qzone.example 提供", page.hostTextView.getText().toString());
        assertEquals(100f, web.getTranslationY(), 0f);
    }

    private static WebFragment openH5Tab() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        ArrayList<QZoneTitleTabManager.TabInfo> tabs = new ArrayList<QZoneTitleTabManager.TabInfo>();
        tabs.add(new QZoneTitleTabManager.TabInfo(50, "friends"));
        QZoneTitleTabManager.TabInfo h5 = new QZoneTitleTabManager.TabInfo(60, "h5");
        h5.url = "https://h5.qzone.example/tab";
        tabs.add(h5);
        FriendPagerAdapter pager = new FriendPagerAdapter(activity, activity.getFragmentManager(), tabs);
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.addContentView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        pager.startUpdate(container);
        Object page = pager.instantiateItem(container, 1);
        pager.finishUpdate(container);
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page instanceof WebFragment);
        return (WebFragment) page;
    }
}
