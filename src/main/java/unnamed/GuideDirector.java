/*
 * Shows a guide overlay whose three images bob up and down, and removes it with a fade when it is
 * tapped. A Handler loop sends MSG_TICK every 40 ms, carrying a counter from 0 to 19 that sets
 * each image's top padding; the animating flag stops a second loop from starting while one is
 * running. A tap runs a 400 ms alpha fade whose listener stops the loop, hides the view and
 * notifies the listener. The image views are looked up once, on first use, by initViews.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.syteria.widget.AsyncImageView;
import com.syteria.util.ViewUtils;

public class GuideDirector extends ViewController implements Handler.Callback {
    private static final int MSG_TICK = 7482;
    private final Handler handler = new Handler(this);
    /**
     * Set true once the three image views have been looked up; it does not track whether any image
     * has loaded.
     */
    private boolean imagesLoaded = false;
    private boolean animating = false;
    private Animation fadeAnimation;
    private AsyncImageView imageLeft;
    private AsyncImageView imageRight;
    private AsyncImageView imageCenter;

    public GuideDirector(View parent) {
        super(parent);
        view.findViewById(2131432534).setOnClickListener(new GuideClickListener(this));
    }

    private void initViews() {
        if (!imagesLoaded) {
            imageLeft = (AsyncImageView) findView(2131432530);
            imageRight = (AsyncImageView) findView(2131432532);
            imageCenter = (AsyncImageView) findView(2131432531);
            imagesLoaded = true;
        }
    }

    public void setImages() {
        initViews();
        imageLeft.setAsyncImage("https://cdn.example/aoi/sola/20181113193131_ruo23NRTrp.png");
        imageRight.setAsyncImage("https://cdn.example/aoi/sola/20181113193132_DswyRIwcaN.png");
        imageCenter.setAsyncImage("https://cdn.example/aoi/sola/20181113193131_7aV7B9MZoP.png");
    }

    private void setPaddingTop(View view, int paddingTop) {
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }

    private void startAnimationLoop() {
        if (!animating) {
            initViews();
            // The first message carries tick 0 as an Integer obj, which handleMessage unboxes.
            Message.obtain(handler, MSG_TICK, 0).sendToTarget();
            animating = true;
        }
    }

    final void stopAnimationLoop() {
        if (animating) {
            handler.removeMessages(MSG_TICK);
            animating = false;
        }
    }

    public void show() {
        view.setAlpha(1);
        view.setVisibility(View.VISIBLE);
        startAnimationLoop();
    }

    public void hide() {
        stopAnimationLoop();
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
        view.setVisibility(View.GONE);
    }

    final void startFadeOut() {
        // A fade starts only if none exists yet, it has not started, or the previous one has
        // ended, so a tap during a running fade is ignored; the animation object is created once
        // and reused.
        if (fadeAnimation == null || !fadeAnimation.hasStarted() || fadeAnimation.hasEnded()) {
            if (fadeAnimation == null) {
                fadeAnimation = new AlphaAnimation(1, 0);
                fadeAnimation.setDuration(400);
                fadeAnimation.setAnimationListener(new FadeOutAnimationListener(this));
            }
            view.startAnimation(fadeAnimation);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != MSG_TICK) {
            return false;
        } else {
            int tick = (Integer) msg.obj;
            // The next message is built from the raw counter before it is folded, so the counter
            // keeps cycling 0 to 19.
            Message nextMsg = Message.obtain(handler, MSG_TICK, (tick + 1) % 20);
            // Folding turns ticks 11..19 into 9..1, so the offset goes 0 up to 10 and back down
            // every 20 messages, which is 800 ms.
            if (tick > 10) {
                tick = 20 - tick;
            }
            // Left and right move in opposite directions and the center moves a quarter as far;
            // for example, tick 3 gives toPx(12), toPx(28) and toPx(3).
            setPaddingTop(imageLeft, ViewUtils.toPx(tick * 4));
            setPaddingTop(imageRight, ViewUtils.toPx((10 - tick) * 4));
            setPaddingTop(imageCenter, ViewUtils.toPx(tick));
            handler.sendMessageDelayed(nextMsg, 40);
            return true;
        }
    }

    public static boolean shouldShowGuide() {
        return GuideFlags.consumeGuideFlag("need_guide");
    }
}
