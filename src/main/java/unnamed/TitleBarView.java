/*
 * Title bar for a feed page that fades in as the list scrolls. computeAlphaFromList takes an
 * offset from the first list child and turns it into an alpha through the inherited computeAlpha.
 * setTitleAlpha shows the title text only above 230. parseIntent must run first, because it looks
 * up the icons that createTab and the click binder use. setTitle fits and masks the text on
 * "Normal_HandlerThread", then sets it on the main looper.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsync;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syteria.module.feedcomponent.detail.FeedDetailView;
import com.syteria.widget.FillLinearLayout;
import com.syteria.widget.LinerLayoutForListViewItem;
import com.tencent.widget.AbsListView;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;

public class TitleBarView extends FadingTitleBar implements TitleBarHost {
    ImageView leftIcon;
    ImageView rightIcon;

    public TitleBarView(@NonNull FeedPagerHost host) {
        super(host);
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // The left icon is shown and the right icon is hidden. The title text starts transparent
        // and gone until the alpha passes 230.
        this.leftIcon = ((ImageView)this.findView(2131432665));
        this.leftIcon.setVisibility(View.VISIBLE);
        this.rightIcon = ((ImageView)this.findView(2131432666));
        this.rightIcon.setVisibility(View.GONE);
        if(this.titleText != null) {
            this.titleText.setAlpha(0f);
            this.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public TabItemView createTab(View layout, TabData data) {
        // Each tab is built around the right icon and added to the items, so later updateItems
        // calls pass it the scroll distance.
        TabItemView itemView = new TabItemView(layout, this.rightIcon);
        itemView.setData(data);
        this.addItem(itemView);
        return itemView;
    }

    @Override
    protected int getLayoutId() {
        return 2130904331;
    }

    @Override
    public ActionPanel createClickBinder() {
        // Returns a new binder on each call; its listeners reach the icons only when bind() is
        // called.
        return new TitleBarClickBinder(this);
    }

    @Override
    public int computeAlphaFromList(int offset, AbsListView view, int topOffset) {
        // When the list is null or empty, childTop stays 0 and the alpha input is
        // -(scrollFadeRange / 2).
        int childTop = 0;
        if(view != null && view.getChildCount() != 0) {
            View tarchild = view.getChildAt(0);
            // -10000 marks a first child that is not a known feed item view
            if(!(tarchild instanceof LinerLayoutForListViewItem) && !(tarchild instanceof FillLinearLayout) && !(tarchild instanceof FrameLayout) && !(tarchild instanceof RelativeLayout) && !(tarchild instanceof FeedDetailView)) {
                // With -10000 the alpha input becomes 10000 - scrollFadeRange / 2, a large
                // positive value.
                childTop = -10000;
            }
            else {
                // The child's top relative to topOffset turns negative as the child moves above
                // it.
                childTop = tarchild.getTop() - topOffset;
            }

            // The range is computed lazily on the first call with a non-empty list and then stays
            // fixed. It is (dimA + (height + topOffset) * 3 / 2 - dimB) / 2 with integer halving.
            // For example, dimA 300, height 100, topOffset 0 and dimB 150 give (300 + 150 - 150) /
            // 2 = 150.
            if(this.scrollFadeRange <= 0) {
                this.scrollFadeRange = (int) (this.getResources().getDimension(2131297021) + (this.getTitleBarHeight() + topOffset) * 3 / 2
                        - this.getResources().getDimension(2131296792)) / 2;
            }
        }

        // updateItems gets the positive scroll distance; a childTop of -40 passes 40.
        this.updateItems(childTop * -1);
        // For childTop -200 and a range of 150, the input is -(-200 + 75) = 125. The alpha is
        // stored in scrollAlpha, applied, and returned.
        this.scrollAlpha = this.computeAlpha(-(childTop + this.scrollFadeRange / 2));
        this.setTitleAlpha(this.scrollAlpha);
        return this.scrollAlpha;
    }

    @Override
    public void setTitleAlpha(int alpha) {
        super.setTitleAlpha(alpha);
        // The title text switches at once: fully opaque and visible above 230, gone and
        // transparent at 230 or below.
        if(alpha > 230) {
            if(this.titleText != null) {
                this.titleText.setVisibility(View.VISIBLE);
                this.titleText.setAlpha(1f);
            }
        }
        else if(this.titleText != null) {
            this.titleText.setVisibility(View.GONE);
            this.titleText.setAlpha(0f);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // A one-element array lets TitleTextSetter read, later on the main looper, the visibility
        // captured here.
        boolean[] visibleFlag = new boolean[1];
        boolean z = true;
        if(this.titleText != null) {
            // 0 is View.VISIBLE, so the flag is true only when the title text is visible now. It
            // stays false when titleText is null.
            visibleFlag[0] = this.titleText.getVisibility() != 0 ? false : z;
        }

        // A null or empty title is ignored and leaves the current text.
        if(!TextUtils.isEmpty(title)) {
            // The title text must exist before the measurer reads its paint on the background
            // thread.
            this.ensureTitleText();
            float textSize = ((float)this.getResources().getDimensionPixelSize(2131297223));
            // The two actions run in order: fitting and masking on the background looper, then
            // setting the text on the main looper.
            HdAsync.create(this).addAction(new TitleTextMeasurer(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"), title, textSize)).addAction(new TitleTextSetter(this, Looper.getMainLooper(), visibleFlag)).start();
        }
    }

    @Override
    public void setFixedTitleWidth(int width) {
        if(this.titleText != null) {
            ViewGroup.LayoutParams params = this.titleText.getLayoutParams();
            // The title always gets a fixed width of 190 dp, converted to pixels.
            params.width = ViewUtils.dpToPx(190f);
            this.titleText.setLayoutParams(params);
        }
        else {
            QZLog.log("QzoneBaseTitle", "initUI view ==null");
        }
    }

    @Override
    public void setTitleBold(boolean bold) {
        if(this.titleText != null) {
            Paint paint = this.titleText.getPaint();
            if(paint != null) {
                // Fake bold draws a simulated bold stroke; a null paint is skipped.
                paint.setFakeBoldText(bold);
            }
        }
        else {
            QZLog.log("QzoneBaseTitle", "initUI view ==null");
        }
    }
}
