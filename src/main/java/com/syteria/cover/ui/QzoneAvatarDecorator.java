package com.syteria.cover.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

import unnamed.AvatarAccessibilityHelper;
import unnamed.AvatarImageListener;

/**
 * The owner's round avatar on the home page cover. Accessibility sees two areas: 0, the yellow
 * diamond badge at the lower right, and 1, the avatar itself.
 */
public class QzoneAvatarDecorator extends View {
    public Drawable avatarDrawable;
    public AvatarDrawableHolder avatarDrawableHolder = new AvatarDrawableHolder();
    private String uin;
    private boolean isDaRen;
    private boolean specialCare;
    private final Rect avatarBounds = new Rect();
    private final Rect badgeBounds = new Rect();
    private final Path clipPath = new Path();
    private AvatarAccessibilityHelper accessibilityHelper;

    /**
     * Puts the loaded avatar into the avatar area.
     */
    public class AvatarDrawableHolder {
        public void refresh() {
            if (avatarDrawable != null) {
                avatarDrawable.setBounds(avatarBounds);
            }
        }
    }

    public QzoneAvatarDecorator(Context context) {
        super(context);
        init();
    }

    public QzoneAvatarDecorator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QzoneAvatarDecorator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        accessibilityHelper = new AvatarAccessibilityHelper(this, this);
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
    }

    public static Rect getVirtualViewBounds(QzoneAvatarDecorator decorator, int virtualViewId) {
        return virtualViewId == 0 ? decorator.badgeBounds : decorator.avatarBounds;
    }

    public void setUser(Activity activity, String uin) {
        this.uin = uin;
    }

    public void setIsDaRen(boolean isDaRen) {
        this.isDaRen = isDaRen;
        invalidate();
    }

    public void setSpecialCare(boolean specialCare) {
        this.specialCare = specialCare;
        invalidate();
    }

    /**
     * Loads the avatar of the user set by setUser; a cached one shows at once, otherwise
     * AvatarImageListener brings it later.
     */
    public void refresh() {
        if (TextUtils.isEmpty(uin)) {
            return;
        }
        Drawable drawable = ImageLoader.getInstance().loadImage("avatar://" + uin, new AvatarImageListener(this));
        if (drawable != null) {
            avatarDrawable = drawable;
            avatarDrawableHolder.refresh();
        }
        invalidate();
    }

    public void release() {
        avatarDrawable = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.min(w, h);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        avatarBounds.set(left, top, left + size, top + size);
        badgeBounds.set(left + size * 2 / 3, top + size * 2 / 3, left + size, top + size);
        clipPath.reset();
        clipPath.addCircle(avatarBounds.exactCenterX(), avatarBounds.exactCenterY(), size / 2f, Path.Direction.CW);
        avatarDrawableHolder.refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (avatarDrawable == null) {
            return;
        }
        canvas.save();
        canvas.clipPath(clipPath);
        avatarDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        return accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }
}
