package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.syteria.R;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.ViewUtils;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.widget.immersive.ImmersiveUtils;

/**
 * A feed's big picture above a web page: the page scrolls as one, with a header strip under the
 * status bar, the content the subclass builds, and the web page at destUrl filling the rest of
 * the screen.
 */
public abstract class BaseBigPicActivity extends BaseActivity {
    protected BusinessFeedData feedData;
    protected String destUrl;
    /** The page's url where the subclass reads it as the like url (the video page). */
    protected String likeUrl;
    /** The strip above the content; a child of the page's vertical LinearLayout. */
    protected View headerView;
    /** The view below the content; it is the web page. */
    public View emptyView;
    /** A scroll past the content's height less this many pixels counts as leaving the content. */
    protected int scrollThreshold;
    /** Paused and resumed with the page by the subclass, when one is set. */
    protected StayTimeStatistics statisticsHelper;
    /** When the page was created. */
    protected long startTimeMillis;

    /** Reads feedData, destUrl and what the content needs from the intent. */
    protected abstract void parseIntent();

    /** Adds the content shown above the web page. */
    protected abstract void setupContent(RelativeLayout contentLayout);

    /** Height of the header and the content together. */
    protected abstract int getContentHeight();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.startTimeMillis = System.currentTimeMillis();
        parseIntent();
        if (this.feedData == null && getIntent() != null) {
            this.feedData = (BusinessFeedData) ParcelableWrapper.getDataFromeIntent(getIntent(), "key_businessfeeddata");
        }
        setupViews();
    }

    /** Builds the page; a subclass looks up its own views after this. */
    protected void setupViews() {
        ScrollView scrollView = new ScrollView(this) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                // 1 while the page moves up over the content, 0 while it moves back down.
                handleScrollChange(t, t > oldt ? 1 : 0);
            }
        };
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(page, new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
        this.headerView = new View(this);
        int headerHeight = ImmersiveUtils.isSupporImmersive() == 1 ? ImmersiveUtils.getStatusBarHeight(this) : 0;
        page.addView(this.headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headerHeight));
        RelativeLayout contentLayout = new RelativeLayout(this);
        page.addView(contentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setupContent(contentLayout);
        // The ad's action button over the content's bottom right; a subclass shows it for ad feeds.
        Button actionButton = new Button(this);
        actionButton.setId(R.id.action_button_7f0b140c);
        actionButton.setVisibility(View.GONE);
        RelativeLayout.LayoutParams actionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        actionParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        actionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        contentLayout.addView(actionButton, actionParams);
        this.scrollThreshold = getContentHeight() / 2;
        WebView webView = new WebView(this);
        this.emptyView = webView;
        // The picture and the page together fill one screen; the page scrolls up over the rest.
        page.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(ViewUtils.getScreenHeight() - getContentHeight(), 0)));
        String url = this.destUrl != null ? this.destUrl : this.likeUrl;
        if (url != null) {
            webView.loadUrl(url);
        }
        setContentView(scrollView);
    }

    /** Called on each scroll of the page with its scroll offset and direction (1 up, 0 down). */
    protected void handleScrollChange(int scrollY, int direction) {
    }

    /** Reports leaving the page, with the time spent on it, as an operation on the feed's ad. */
    protected void reportExit(int reportPosition, long stayTime) {
        if (this.feedData == null || this.feedData.getOperationInfo() == null) {
            return;
        }
        QZoneWriteOperationService.getInstance().reportAdv(this.feedData.getOperationInfo().cookie, reportPosition, 0, 0, 0, 0, false, false, null, null, stayTime, false, false, null, false, this.feedData);
    }
}
