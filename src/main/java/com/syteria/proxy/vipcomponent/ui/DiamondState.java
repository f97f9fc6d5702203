/*
 * Holds the child layers of a DiamondIconDrawable and can rebuild an independent copy of them. The
 * copy constructor clones each child through its own constant state and gives the clone the source
 * child's bounds. newDrawable wraps such a copy in a new DiamondIconDrawable, whose constructor
 * then unions those bounds into its own size.
 */
package com.syteria.proxy.vipcomponent.ui;

import android.graphics.drawable.Drawable;

final class DiamondState extends Drawable.ConstantState {

    /**
     * Configuration-change mask, written by DiamondIconDrawable.getConstantState and reported by
     * getChangingConfigurations.
     */
    int changingConfigurations;

    Drawable customDiamond = null;
    Drawable background = null;
    Drawable levelIcon = null;
    Drawable annualIcon = null;
    Drawable headIcon = null;
    Drawable windsIcon = null;
    Drawable kingBackground = null;

    DiamondState() {
    }

    DiamondState(DiamondState state) {
        if (state.background != null) {
            // A child without a constant state cannot be cloned and stays null in the copy, so the
            // copied icon silently loses that layer.
            if (state.background.getConstantState() != null) {
                background = state.background.getConstantState().newDrawable();
                // Copying the bounds keeps the layer positions, so the new drawable's union
                // matches the source icon's layout.
                background.setBounds(state.background.getBounds());
            }
        }
        if (state.levelIcon != null) {
            if (state.levelIcon.getConstantState() != null) {
                levelIcon = state.levelIcon.getConstantState().newDrawable();
                levelIcon.setBounds(state.levelIcon.getBounds());
            }
        }
        if (state.annualIcon != null) {
            if (state.annualIcon.getConstantState() != null) {
                annualIcon = state.annualIcon.getConstantState().newDrawable();
                annualIcon.setBounds(state.annualIcon.getBounds());
            }
        }
        if (state.headIcon != null) {
            if (state.headIcon.getConstantState() != null) {
                headIcon = state.headIcon.getConstantState().newDrawable();
                headIcon.setBounds(state.headIcon.getBounds());
            }
        }
        if (state.windsIcon != null) {
            if (state.windsIcon.getConstantState() != null) {
                windsIcon = state.windsIcon.getConstantState().newDrawable();
                windsIcon.setBounds(state.windsIcon.getBounds());
            }
        }

        if (state.kingBackground != null) {
            if (state.kingBackground.getConstantState() != null) {
                kingBackground = state.kingBackground.getConstantState().newDrawable();
                kingBackground.setBounds(state.kingBackground.getBounds());
            }
        }

        if (state.customDiamond != null) {
            if (state.customDiamond.getConstantState() != null) {
                customDiamond = state.customDiamond.getConstantState().newDrawable();
                customDiamond.setBounds(state.customDiamond.getBounds());
            }
        }

        changingConfigurations = state.changingConfigurations;
    }


    @Override
    public Drawable newDrawable() {
        // Deep-copies the layers so that setters on the new drawable leave this state untouched.
        return new DiamondIconDrawable(new DiamondState(this));
    }

    @Override
    public int getChangingConfigurations() {
        return changingConfigurations;
    }

}
