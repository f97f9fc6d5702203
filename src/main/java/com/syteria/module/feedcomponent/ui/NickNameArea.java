/*
 * Renders a user's nickname as one line of text, coloured by VIP level or cell theme, and can
 * sweep a highlight bitmap across it. bindUser sets the text, the colour and whether flashing is
 * allowed. startFlash posts a delayed message through a handler built on the main looper, and
 * runFlashStep calls prepareFlash to start a linear Scroller when no sweep is running. While the
 * scroller runs, draw repaints the text into a layer, blends the bitmap over it with SRC_IN and
 * invalidates each frame; when it ends, draw posts the next message or turns flashing off. The
 * flash bitmap, paint, drawable and repeat count are static and shared by every instance.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.CellTheme;
import com.syteria.proxy.feedcomponent.model.User;

import mqq.app.MobileQQ;

import unnamed.NickNameAreaHandler;

public class NickNameArea extends FeedTextArea {
    static final float textSize = FeedResources.getFloatResource(276);
    static Drawable flashDrawable;
    static Bitmap flashBitmap;
    static Paint flashPaint;
    static PorterDuffXfermode flashXfermode;
    static int flashRepeat = 2;
    /**
     * The sweep stops this far short of the right edge; at font scale 1.5 it is 12 px.
     */
    static final int flashMargin = (int) (8 * FeedGlobalEnv.getInstance().getFontScale());

    static {
        try {
            // If loading fails the drawable stays null, and prepareFlash then leaves the flash
            // bitmap blank.
            flashDrawable = FeedResources.getDrawable(589);
        } catch (Exception e) {
            FLog.d("NickNameArea", "", e);
        }
        // Below API 11 the xfermode stays null; draw only does the layer blend on 11 and up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            flashXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        }
    }

    User user;

    CellTheme cellTheme;

    NickNameAreaHandler handler;

    Scroller scroller;
    boolean flashing;
    boolean paused;
    boolean flashEnabled = true;
    /**
     * Briefly holds the incoming measure value during measure, then the laid-out width; it bounds
     * the layer and sets the sweep distance and duration.
     */
    int width;
    /**
     * Sweeps still to schedule after the current one, copied from flashRepeat by startFlash.
     */
    int repeatsLeft;

    public NickNameArea() {
        super(16);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        handler = new NickNameAreaHandler(Looper.getMainLooper(), this);
    }

    public void setTextSize(int size) {
        super.setTextSize(size);
    }

    @Override
    public void measure(int width, int height) {
        int wMode = View.MeasureSpec.getMode(width);
        int wSize = View.MeasureSpec.getSize(width);
        this.width = width;
        // Always measures with wrap content (-2), ignoring the given width, and then keeps the
        // resulting layout width.
        super.measure(-2, height);
        this.width = getLayoutWidth();
        // Height is at least the icon size, which also becomes the flash bitmap's side when the
        // bitmap is first built.
        this.height = Math.max(this.height, AdapterConst$UI.iconSize);
    }

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        boolean drawed = super.draw(canvas, paint);
        // computeScrollOffset advances the scroller and returns true only while a sweep is
        // running, so this branch runs once per animation frame.
        if (!paused && flashEnabled && flashBitmap != null && scroller != null && scroller.computeScrollOffset()) {
            if (Build.VERSION.SDK_INT >= 11) {
                // draw the text again into a layer and blend the sweeping flash bitmap over it
                canvas.saveLayerAlpha(0, 0, width, height, 0xff, 16);
                // With SRC_IN the bitmap shows only where this second copy of the text has pixels,
                // so the flash stays inside the glyphs.
                super.draw(canvas, paint);
                int offset = scroller.getCurrX();
                canvas.drawBitmap(flashBitmap, offset, 0, flashPaint);
                canvas.restore();
                // Asks for another frame so the sweep keeps moving until the scroller finishes.
                invalidate();
            }
        } else if (flashing && !paused) {
            if (repeatsLeft > 0) {
                handler.sendEmptyMessageDelayed(1, 200);
                repeatsLeft--;
            } else flashEnabled = false;
            // Cleared so this branch runs only once per finished sweep.
            flashing = false;
        }

        return drawed;
    }

    /**
     * Does not redraw; resume does. The Scroller is time based, so a pause longer than the sweep
     * ends it.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void resume() {
        paused = false;
        invalidate();
    }

    /**
     * user must be non-null. Colour order: VIP above 0 first, then the theme's major colour, then
     * the default. setTheme uses the same order.
     */
    public void bindUser(User user, boolean isUserShow, boolean compact, boolean recalculateSize) {
        this.user = user;
        flashEnabled = user.isNickNameFlash != 0;
        super.setMaxLines(1);
        super.setLineLimit(1);
        super.setTextSizeDip(textSize);
        if (user.vip > 0)
            super.setTextColor(AreaManager.color5);
        else if (cellTheme != null) {
            super.setTextColor(cellTheme.majorForeColor);
        } else {
            super.setTextColor(AreaManager.colorCopy);
        }
        setTextSafely(user.nickName, 0);
        measure(-2, 0);
        requestLayout();
    }

    public void setTheme(CellTheme theme) {
        this.cellTheme = theme;
        // Without a bound user only the theme is stored, and bindUser applies it later.
        if (this.user != null) {
            if (this.user.vip > 0)
                super.setTextColor(AreaManager.color5);
            else if (this.cellTheme != null) {
                super.setTextColor(this.cellTheme.majorForeColor);
            } else {
                super.setTextColor(AreaManager.colorCopy);
            }
        }
    }

    @Override
    public Object getTag() {
        return user;
    }

    /**
     * Posts the first flash message after 200 ms and counts it against repeatsLeft.
     */
    public void startFlash() {
        repeatsLeft = flashRepeat;
        handler.sendEmptyMessageDelayed(1, 200);
        repeatsLeft--;
    }

    public static void runFlashStep(NickNameArea target) {
        if (!target.flashEnabled)
            return;
        // Restarts only when no sweep is running, so a message that arrives mid-sweep does not
        // reset it.
        if (target.scroller == null || !target.scroller.computeScrollOffset()) {
            target.prepareFlash();
            target.invalidate();
        }
    }

    public void setFlashEnabled(boolean enabled) {
        // Turning off also stops any running sweep and clears flashing, so draw schedules no
        // further repeats.
        this.flashEnabled = enabled;
        this.flashing = false;
        if (!enabled && scroller != null) {
            scroller.forceFinished(true);
        }
    }

    /**
     * Synchronized on the class; the new count applies to the next startFlash of every instance.
     */
    public static synchronized void setFlashRepeat(int repeat) {
        flashRepeat = repeat;

    }

    void prepareFlash() {
        if (flashBitmap == null) {
            // Before the first measure, height can be 0; falling back to the icon size keeps the
            // bitmap creatable.
            if (height <= 0) {
                height = AdapterConst$UI.iconSize;
            }
            // Built once with the first caller's height and then reused by all instances.
            flashBitmap = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
            Canvas temp = new Canvas(flashBitmap);
            if (null != flashDrawable) {
                flashDrawable.setBounds(0, 0, height, height);
                flashDrawable.draw(temp);
            }
        }
        if (flashPaint == null) {
            flashPaint = new Paint();
            flashPaint.setXfermode(flashXfermode);
        }
        if (scroller == null) {
            scroller = new Scroller(FeedGlobalEnv.getContext(), new LinearInterpolator());
        }
        // Stops any current sweep so the new one starts from x = 0.
        scroller.forceFinished(true);
        // Example: width 300 at font scale 1.5 gives a distance of 300 - 12 = 288 px, and
        // dpToPx(300) = 200, so the duration is 200 × 22.56 = 4512 ms.
        scroller.startScroll(0, 0, width - flashMargin, 0, (int) (dpToPx(width) * 22.56));
        flashing = true;
    }

    /**
     * Divides by the font scale and adds 0.5 before truncating, which rounds non-negative values
     * half up: 45 at scale 2 gives 23.
     */
    public static int dpToPx(float value) {
        return (int) (value / FeedGlobalEnv.getInstance().getFontScale() + 0.5f);
    }
}
