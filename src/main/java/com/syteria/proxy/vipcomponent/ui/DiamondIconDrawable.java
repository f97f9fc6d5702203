/*
 * Composes up to seven child drawables from a shared DiamondState into one layered icon. Each
 * setter or the state-taking constructor stores a child and grows this drawable's bounds to cover
 * it, so its intrinsic size follows the largest union seen. draw paints the non-null children in a
 * fixed order, so later layers cover earlier ones. Moving the top-left corner through setBounds
 * shifts every child by the same delta, and the shared state lets the constant-state machinery
 * copy the whole icon.
 */
package com.syteria.proxy.vipcomponent.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

public class DiamondIconDrawable extends Drawable {
    /**
     * Holds every child layer; setters write into it, so drawables built on the same state object
     * share their children.
     */
    private DiamondState state;
    /**
     * Largest union width seen so far; stays -1 until a child is added, which getIntrinsicWidth
     * reports as no intrinsic size.
     */
    private int maxWidth = -1;
    private int maxHeight = -1;

    public DiamondIconDrawable() {
        state = new DiamondState();
    }

    public DiamondIconDrawable(DiamondState diamondState) {
        state = diamondState;

        // Null is accepted here, but then every setter and draw do nothing.
        if (state != null) {
            unionBounds(state.annualIcon);
            unionBounds(state.background);
            unionBounds(state.levelIcon);
            unionBounds(state.headIcon);
            unionBounds(state.windsIcon);
            unionBounds(state.kingBackground);
            unionBounds(state.customDiamond);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Painting order: annual, winds, king background, head, background, level, custom; the
        // custom diamond ends up on top.
        if (state != null) {
            if (state.annualIcon != null) {
                state.annualIcon.draw(canvas);
            }

            if (state.windsIcon != null) {
                state.windsIcon.draw(canvas);
            }

            if (state.kingBackground != null) {
                state.kingBackground.draw(canvas);
            }

            if (state.headIcon != null) {
                state.headIcon.draw(canvas);
            }

            if (state.background != null) {
                state.background.draw(canvas);
            }

            if (state.levelIcon != null) {
                state.levelIcon.draw(canvas);
            }

            if (state.customDiamond != null) {
                state.customDiamond.draw(canvas);
            }
        }

    }

    /**
     * Horizontal distance between the background's left edge and this drawable's left edge, or 0
     * without a background.
     */
    public int getmleftvalue() {
        return state == null || state.background == null ? 0 : Math.abs(state.background.getBounds().left - getBounds().left);
    }

    /**
     * Despite the name, this measures the vertical gap between the background's top and this
     * drawable's top.
     */
    public int getmrightvalue() {
        return state == null || state.background == null ? 0 : Math.abs(state.background.getBounds().top - getBounds().top);
    }

    /**
     * Background and king background are ignored here; only the custom diamond and the annual,
     * winds, head and level icons make an icon non-default.
     */
    public boolean isDefaultDiamondDrawable() {
        return (state == null || state.customDiamond == null)
                && (state == null || (state.annualIcon == null && state.windsIcon == null && state.headIcon == null && state.levelIcon == null));
    }

    /**
     * Passing null clears the slot, but bounds and intrinsic size never shrink back.
     */
    public void setBackGround(Drawable drawable) {
        if (state != null) {
            state.background = drawable;
            unionBounds(state.background);
        }
    }

    public void setLevelIcon(Drawable drawable) {
        if (state != null) {
            state.levelIcon = drawable;
            unionBounds(state.levelIcon);
        }
    }

    public void setAnnualIcon(Drawable drawable) {
        if (state != null) {
            state.annualIcon = drawable;
            unionBounds(state.annualIcon);
        }
    }

    public void setHeadIcon(Drawable drawable) {
        if (state != null) {
            state.headIcon = drawable;
            unionBounds(state.headIcon);
        }
    }

    public void setWindsIcon(Drawable drawable) {
        if (state != null) {
            state.windsIcon = drawable;
            unionBounds(state.windsIcon);
        }
    }


    public void setKingBackGround(Drawable drawable) {
        if (state != null) {
            state.kingBackground = drawable;
            unionBounds(state.kingBackground);
        }
    }

    public void setCustomDiamond(Drawable drawable) {
        if (state != null) {
            state.customDiamond = drawable;
            unionBounds(state.customDiamond);
        }
    }

    /**
     * The union starts from the current bounds, which are empty at the origin for a new drawable,
     * so the origin stays inside it: a first child at (10,10,30,30) gives (0,0,30,30) and an
     * intrinsic size of 30 by 30.
     */
    private void unionBounds(Drawable child) {
        if (child == null) {
            return;
        }


        Rect childBounds = child.getBounds();
        Rect currentBounds = getBounds();

        if (currentBounds != null && childBounds != null) {
            currentBounds.left = Math.min(childBounds.left, currentBounds.left);
            currentBounds.right = Math.max(childBounds.right, currentBounds.right);
            currentBounds.top = Math.min(childBounds.top, currentBounds.top);
            currentBounds.bottom = Math.max(childBounds.bottom, currentBounds.bottom);
            setBounds(currentBounds);

            // Width and height only ever grow, taking the largest union seen, even after children
            // are removed.
            maxWidth = Math.max(maxWidth, currentBounds.right - currentBounds.left);
            maxHeight = Math.max(maxHeight, currentBounds.bottom - currentBounds.top);

        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        Rect currentBounds = getBounds();

        if (currentBounds != null) {
            int xOff = getBounds().left;
            int yOff = getBounds().top;

            // Only a change of the top-left corner moves children; a change of right or bottom
            // alone resizes this drawable without scaling any child. Example: bounds (0,0,30,30)
            // set to (5,8,35,38) shift each child by (5,8).
            if (xOff != left || yOff != top) {
                offsetDrawable(state.annualIcon, left - xOff, top - yOff);
                offsetDrawable(state.headIcon, left - xOff, top - yOff);
                offsetDrawable(state.windsIcon, left - xOff, top - yOff);
                offsetDrawable(state.background, left - xOff, top - yOff);
                offsetDrawable(state.levelIcon, left - xOff, top - yOff);
                offsetDrawable(state.kingBackground, left - xOff, top - yOff);
                offsetDrawable(state.customDiamond, left - xOff, top - yOff);
            }
        }

        super.setBounds(left, top, right, bottom);
    }


    /**
     * Keeps the child's size and moves its rectangle by the given delta.
     */
    private void offsetDrawable(Drawable drawable, int deltaX, int deltaY) {
        if (drawable != null) {
            int left = drawable.getBounds().left;
            int top = drawable.getBounds().top;
            int right = drawable.getBounds().right;
            int bottom = drawable.getBounds().bottom;

            drawable.setBounds(left + deltaX, top + deltaY, right + deltaX, bottom + deltaY);
        }
    }


    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public final ConstantState getConstantState() {
        // Records the current configuration mask in the shared state before handing it out, so
        // copies made from it report the same changes.
        state.changingConfigurations = getChangingConfigurations();
        return state;
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | state.changingConfigurations;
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
     * Returns the same shared state as getConstantState but without updating its configuration
     * mask first.
     */
    public Drawable.ConstantState getCacheState() {
        return state;
    }

}
