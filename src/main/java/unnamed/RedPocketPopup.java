/*
 * Builds a popup showing a cover image, places it above an anchor view, and animates its scale
 * with a spring. The cover URL comes from config, with the default as fallback. show() opens the
 * window and drives the spring toward 1. hide() and the window's overridden dismiss() drive it
 * toward 0. The spring listener feeds each spring value back into setProgress, which scales the
 * content view on both axes. The listener also closes the real window once the spring rests.
 * isShowing records the last requested direction, so hide() acts only after a show.
 */
package unnamed;

import com.syteria.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.widget.AsyncImageView;

import common.config.service.QzoneConfig;
import com.syteria.util.ViewUtils;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.component.animation.rebound.SpringConfig;
import com.tencent.component.animation.rebound.SpringSystem;

public class RedPocketPopup {

    View contentView;
    RedPocketPopupWindow popup;

    private Context context;
    private View anchorView;
    private AsyncImageView coverImage;
    private String coverUrl;
    private final String defaultCoverUrl = "https://cdn.example/images/popup_bg.png";
    private boolean isShowing = false;
    private SpringSystem springSystem;
    private Spring spring;

    public RedPocketPopup(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        coverUrl = QzoneConfig.getInstance().getConfig("QzoneCover", "secondCoverRedPocketPopBg", defaultCoverUrl);
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(2130904080, null);
        coverImage = (AsyncImageView) contentView.findViewById(R.id.second_cover_red_pocket_cover_iv);
        coverImage.setAsyncImage(coverUrl);
        // Both -2 values are WRAP_CONTENT, so the window sizes itself to the inflated content.
        popup = new RedPocketPopupWindow(this, contentView, -2, -2);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        initSpring();
    }

    private void initSpring() {
        springSystem = SpringSystem.create();
        spring = springSystem.createSpring().setSpringConfig(SpringConfig.fromBouncinessAndSpeed(5.0d, 10.0d)).addListener(new RedPocketSpringListener(this));
    }

    public void setProgress(float progress) {
        // The spring's current value passes through mapRange and becomes the same scale factor for
        // X and Y.
        float scaleFactor = mapRange(progress, 0.0f, 1.0f);
        ViewUtils.setScaleX(contentView, scaleFactor);
        ViewUtils.setScaleY(contentView, scaleFactor);
    }

    public float mapRange(float value, float start, float end) {
        return (float) MathUtils.rangeMap((double) value, 0.0d, 1.0d, (double) start, (double) end);
    }

    public void setShown(boolean show) {
        if (show) {
            isShowing = true;
            // Only the spring's target changes here; the visible scale follows through the spring
            // listener's updates.
            spring.setEndValue(1.0d);
        } else {
            isShowing = false;
            spring.setEndValue(0.0d);
        }
    }

    public void show() {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        int xOffset = location[0];
        // The popup shares the anchor's screen x. Its y is the anchor's screen top minus the two
        // ViewUtils.dpToPx amounts, so it sits above the anchor.
        int yOffset = location[1] - ViewUtils.dpToPx(35f) - ViewUtils.dpToPx(10f);
        // Gravity 0 makes the x and y offsets position the window's top-left corner.
        popup.showAtLocation(anchorView, 0, xOffset, yOffset);
        setShown(true);
    }

    public void hide() {
        // The guard keeps repeated hides, or hides before any show, from setting the spring's
        // target again.
        if (isShowing) {
            setShown(false);
        }
    }
}
