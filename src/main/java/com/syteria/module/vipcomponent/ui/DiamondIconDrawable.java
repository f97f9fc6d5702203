/*
 * Draws up to five layered icon drawables as one composite drawable whose bounds grow to cover
 * every layer it is given. The setters and the state constructor store each layer in the
 * DiamondIconDrawable$DiamondState and call expandBounds, which unions the layer's bounds into
 * this drawable's bounds and raises the intrinsic size. Moving the composite's top-left corner
 * through setBounds shifts every layer by the same distance. getConstantState hands out the state,
 * so copies can be made through DiamondIconDrawable$DiamondState.newDrawable.
 */
package com.syteria.module.vipcomponent.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class DiamondIconDrawable extends Drawable {
    /**
     * Largest width and height the union has reached. Both are -1 until a non-null layer is added,
     * and they never shrink, even when a layer is replaced.
     */
    private int maxWidth;
    private int maxHeight;
    private DiamondIconDrawable$DiamondState diamondState;

    public DiamondIconDrawable() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        maxWidth = -1;
        maxHeight = -1;
        diamondState = new DiamondIconDrawable$DiamondState();
    }

    /**
     * Layers in the given state keep their own bounds; this drawable's bounds grow to enclose
     * them, so the intrinsic width and height report the combined extent.
     */
    public DiamondIconDrawable(DiamondIconDrawable$DiamondState diamondState) {
        maxWidth = -1;
        maxHeight = -1;
        this.diamondState = diamondState;
        if (diamondState != null) {
            expandBounds(diamondState.annualIcon);
            expandBounds(diamondState.background);
            expandBounds(diamondState.levelIcon);
            expandBounds(diamondState.headIcon);
            expandBounds(diamondState.windsIcon);
        }
    }

    /**
     * Layers are painted in a fixed order: the background covers the annual, winds and head icons
     * where they overlap, and the level icon goes on top of everything.
     */
    public void draw(Canvas canvas) {
        if (diamondState != null) {
            if (diamondState.annualIcon != null) {
                diamondState.annualIcon.draw(canvas);
            }
            if (diamondState.windsIcon != null) {
                diamondState.windsIcon.draw(canvas);
            }
            if (diamondState.headIcon != null) {
                diamondState.headIcon.draw(canvas);
            }
            if (diamondState.background != null) {
                diamondState.background.draw(canvas);
            }
            if (diamondState.levelIcon != null) {
                diamondState.levelIcon.draw(canvas);
            }
        }
    }

    /**
     * The background is not checked, so a drawable with only a background still counts as default.
     */
    public boolean isDefaultDiamondDrawable() {
        return (diamondState == null) || ((diamondState.annualIcon == null) && (diamondState.windsIcon == null) && (diamondState.headIcon == null)
                && (diamondState.levelIcon == null));
    }

    public void setBackGround(Drawable bgDrawable) {
        if (diamondState != null) {
            diamondState.background = bgDrawable;
            expandBounds(bgDrawable);
        }
    }

    public void setLevelIcon(Drawable levelIcon) {
        if (diamondState != null) {
            diamondState.levelIcon = levelIcon;
            expandBounds(levelIcon);
        }
    }

    public void setAnnualIcon(Drawable arg) {
        if (diamondState != null) {
            diamondState.annualIcon = arg;
            expandBounds(arg);
        }
    }

    public void setHeadIcon(Drawable arg) {
        if (diamondState != null) {
            diamondState.headIcon = arg;
            expandBounds(arg);
        }
    }

    public void setWindsIcon(Drawable windsDrawable) {
        if (diamondState != null) {
            diamondState.windsIcon = windsDrawable;
            expandBounds(windsDrawable);
        }
    }

    /**
     * Example: with this drawable at (0,0,0,0) and a layer at (10,5,40,25), the union is
     * (0,0,40,25), giving maxWidth 40 and maxHeight 25. A later layer at (-5,0,20,10) widens the
     * union to (-5,0,40,25) and maxWidth to 45.
     */
    private void expandBounds(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        Rect drawBound = drawable.getBounds();
        Rect parentBound = getBounds();

        if (parentBound == null || drawBound == null) {
            return;
        }
        parentBound.left = Math.min(drawBound.left, parentBound.left);
        parentBound.right = Math.max(drawBound.right, parentBound.right);
        parentBound.top = Math.min(drawBound.top, parentBound.top);
        parentBound.bottom = Math.max(drawBound.bottom, parentBound.bottom);

        setBounds(parentBound);
        maxWidth = Math.max(maxWidth, parentBound.right - parentBound.left);
        maxHeight = Math.max(maxHeight, parentBound.bottom - parentBound.top);
    }

    /**
     * Only a change of left or top moves the layers, each by the same delta, so they keep their
     * placement relative to the composite. Moving from (0,0,40,25) to (10,10,50,35) shifts each
     * layer 10 right and 10 down; changing only right or bottom leaves the layers where they are.
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        if (getBounds() != null) {
            int originleft = getBounds().left;
            int originTop = getBounds().top;

            if (originleft != left || originTop != top) {
                offsetDrawable(diamondState.annualIcon, left - originleft, top - originTop);
                offsetDrawable(diamondState.headIcon, left - originleft, top - originTop);
                offsetDrawable(diamondState.windsIcon, left - originleft, top - originTop);
                offsetDrawable(diamondState.background, left - originleft, top - originTop);
                offsetDrawable(diamondState.levelIcon, left - originleft, top - originTop);
            }
        }
        super.setBounds(left, top, right, bottom);
    }

    /**
     * Keeps the layer's size and moves it by the given amounts.
     */
    private void offsetDrawable(Drawable drawable, int offsetX, int offsetY) {
        if (drawable == null) {
            return;
        }
        drawable.setBounds(drawable.getBounds().left + offsetX, drawable.getBounds().top + offsetY, drawable.getBounds().right + offsetX, drawable.getBounds().bottom
                + offsetY);
    }

    @Override
    public int getIntrinsicWidth() {
        return maxWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return maxHeight;
    }

    /**
     * Writes the combined mask into the state first, so the state reports the same changing
     * configurations as this drawable at the time of the call.
     */
    public final ConstantState getConstantState() {
        diamondState.changingConfigs = this.getChangingConfigurations();
        return diamondState;
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | diamondState.changingConfigs;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    /**
     * Returns the same state as getConstantState but does not refresh its changingConfigs.
     */
    public ConstantState getCacheState() {
        return diamondState;
    }
}
