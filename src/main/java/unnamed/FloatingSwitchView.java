/*
 * Adds an 80dp image view over the current activity's content frame as a floating switch, places
 * it through its margins and removes it again on hide. SwitchDragListener moves the view by
 * editing those same margins, clamped by the view and screen sizes cached here on the first show,
 * and a tap opens the close dialog through DlnaManager. The removed flag, set by
 * SwitchRemoveListener, makes the margin getters return -1, so the next show falls back to the
 * default bottom-left position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syteria.widget.AsyncImageView;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;
import com.syteria.util.ViewUtils;

public class FloatingSwitchView {
    private static final String LOG_TAG = "DLNAControlSwitch";
    private View.OnTouchListener touchListener;
    private Context context;
    AsyncImageView imageView;
    /**
     * The screen and view sizes are cached on the first show and bound the drag clamping in
     * SwitchDragListener.
     */
    int screenHeight;
    int screenWidth;
    int viewHeight;
    int viewWidth;
    /**
     * Set after the confirm button removes the switch, and cleared again when setMargins applies a
     * position.
     */
    boolean removed;

    public FloatingSwitchView() {
        this.touchListener = new SwitchDragListener(this);
        this.removed = false;
    }

    public void show(final Context context) {
        this.context = context;
        // The context must be an Activity, because the view is attached to its content frame.
        final FrameLayout frameLayout = (FrameLayout)((Activity)context).findViewById(16908290);
        // Each show builds a new image view. The previous one is reachable only through this
        // field, so hide should run before show is called again.
        this.imageView = new AsyncImageView(context);
        this.imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewUtils.dp2px(80.0f), ViewUtils.dp2px(80.0f)));
        this.imageView.setScaleType(ImageView.ScaleType.CENTER);
        this.imageView.setAsyncImage("https://static.example/aoi/sola/20171013172811_J8yGbUk5uk.png");
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.addView(this.imageView, layoutParams);
        this.imageView.setOnTouchListener(this.touchListener);
        // The view size is fixed at 80dp square on the first show and kept afterwards.
        if (this.viewWidth == 0 && this.viewHeight == 0) {
            this.viewWidth = ViewUtils.dp2px(80.0f);
            this.viewHeight = this.viewWidth;
            QZLog.i("DLNAControlSwitch", 4, new Object[] { "viewWidth = ", this.viewWidth, " viewHeight = ", this.viewHeight });
        }
        // The screen size is read on the first show and reused for every later clamp.
        if (this.screenWidth == 0 && this.screenHeight == 0) {
            this.screenHeight = ViewUtils.getScreenHeight();
            this.screenWidth = ViewUtils.getScreenWidth();
        }
    }

    public void hide() {
        // This expects show to have run first, since it uses the context saved there.
        final FrameLayout frameLayout = (FrameLayout)((Activity)this.context).findViewById(16908290);
        if (this.imageView != null) {
            frameLayout.removeView(this.imageView);
        }
    }

    public void setMargins(int marginLeft, int marginTop) {
        if (this.imageView != null) {
            // The -1 pair selects the default position: 16dp from the left and 64dp above the
            // bottom edge. For example, at 3 pixels per dp, with a 1920-pixel screen and a
            // 240-pixel view, the margins are 48 and 1920 - 240 - 192 = 1488.
            if (marginLeft == -1 && marginTop == -1) {
                marginLeft = ViewUtils.dp2px(16.0f);
                marginTop = this.screenHeight - this.viewHeight - ViewUtils.dp2px(64.0f);
                QZLog.i("DLNAControlSwitch", 4, new Object[] { "marginLeft = ", marginLeft, " marginTop = ", marginTop });
            }
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.imageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.leftMargin = marginLeft;
                layoutParams.topMargin = marginTop;
                this.imageView.setLayoutParams(layoutParams);
                // The removed flag is cleared only when params exist to receive the margins.
                this.removed = false;
            }
        }
    }

    public int getMarginLeft() {
        // -1 here makes showFloatingSwitch place a removed switch at the default position. It also
        // keeps the image view from being read when the switch is flagged removed.
        if (this.removed) {
            return -1;
        }
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.imageView.getLayoutParams();
        // A view without layout params reports 0 rather than -1, so it is not reset to the default
        // position.
        return (layoutParams != null) ? layoutParams.leftMargin : 0;
    }

    public int getMarginTop() {
        if (this.removed) {
            return -1;
        }
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.imageView.getLayoutParams();
        return (layoutParams != null) ? layoutParams.topMargin : 0;
    }

    public void showCloseDialog() {
        // The tap is reported before the dialog opens, and the dialog's confirm action removes
        // this switch through SwitchRemoveListener.
        final LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064(681, 3, 2);
        LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
        DlnaManager.getInstance().showCloseDialog(this.context, new SwitchRemoveListener(this));
    }
}
