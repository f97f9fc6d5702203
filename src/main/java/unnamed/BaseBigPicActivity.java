package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.ViewUtils;
import com.tencent.widget.immersive.ImmersiveUtils;

/**
 * A feed's big picture above a web page: the page scrolls as one, with a header strip under the
 * status bar, the content the subclass builds, and the web page at destUrl filling the rest of
 * the screen.
 */
public abstract class BaseBigPicActivity extends BaseActivity {
    protected BusinessFeedData feedData;
    protected String destUrl;
    /** The strip above the content; a child of the page's vertical LinearLayout. */
    protected View headerView;
    protected WebView webView;

    /** Reads feedData, destUrl and what the content needs from the intent. */
    protected abstract void parseIntent();

    /** Adds the content shown above the web page. */
    protected abstract void setupContent(RelativeLayout contentLayout);

    /** Height of the header and the content together. */
    protected abstract int getContentHeight();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        ScrollView scrollView = new ScrollView(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(page, new ScrollView.LayoutParams(-1, -2));
        this.headerView = new View(this);
        int headerHeight = ImmersiveUtils.isSupporImmersive() == 1 ? ImmersiveUtils.getStatusBarHeight(this) : 0;
        page.addView(this.headerView, new LinearLayout.LayoutParams(-1, headerHeight));
        RelativeLayout contentLayout = new RelativeLayout(this);
        page.addView(contentLayout, new LinearLayout.LayoutParams(-1, -2));
        setupContent(contentLayout);
        this.webView = new WebView(this);
        // The picture and the page together fill one screen; the page scrolls up over the rest.
        page.addView(this.webView, new LinearLayout.LayoutParams(-1, Math.max(ViewUtils.getScreenHeight() - getContentHeight(), 0)));
        if (this.destUrl != null) {
            this.webView.loadUrl(this.destUrl);
        }
        setContentView(scrollView);
    }
}
