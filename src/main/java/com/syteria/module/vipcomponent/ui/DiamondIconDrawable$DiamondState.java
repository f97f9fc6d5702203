/*
 * Holds the five layer drawables and the changing-configuration mask behind a DiamondIconDrawable,
 * and makes copies of them for Drawable.ConstantState. newDrawable builds a layer-by-layer copy of
 * this state and wraps it in a new DiamondIconDrawable. Each drawable made this way therefore owns
 * its own layer instances, while starting from the same layer positions.
 */
package com.syteria.module.vipcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

final class DiamondIconDrawable$DiamondState extends Drawable.ConstantState {
    /**
     * Configuration mask returned by getChangingConfigurations;
     * DiamondIconDrawable.getConstantState refreshes it before handing the state out.
     */
    int changingConfigs;
    Drawable background;
    Drawable levelIcon;
    Drawable windsIcon;
    Drawable headIcon;
    Drawable annualIcon;

    DiamondIconDrawable$DiamondState() {
        this.background = null;
        this.levelIcon = null;
        this.annualIcon = null;
        this.headIcon = null;
        this.windsIcon = null;
    }

    /**
     * Copies each layer through that layer's own constant state and keeps its bounds, so the copy
     * draws in the same place. A layer that is null, or that has no constant state, stays null in
     * the copy.
     */
    DiamondIconDrawable$DiamondState(DiamondIconDrawable$DiamondState source) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.background = null;
        this.levelIcon = null;
        this.annualIcon = null;
        this.headIcon = null;
        this.windsIcon = null;
        if ((source.background != null) && (source.background.getConstantState() != null)) {
            this.background = source.background.getConstantState().newDrawable();
            this.background.setBounds(source.background.getBounds());
        }

        if ((source.levelIcon != null) && (source.levelIcon.getConstantState() != null)) {
            this.levelIcon = source.levelIcon.getConstantState().newDrawable();
            this.levelIcon.setBounds(source.levelIcon.getBounds());
        }

        if ((source.annualIcon != null) && (source.annualIcon.getConstantState() != null)) {
            this.annualIcon = source.annualIcon.getConstantState().newDrawable();
            this.annualIcon.setBounds(source.annualIcon.getBounds());
        }

        if ((source.headIcon != null) && (source.headIcon.getConstantState() != null)) {
            this.headIcon = source.headIcon.getConstantState().newDrawable();
            this.headIcon.setBounds(source.headIcon.getBounds());
        }

        if ((source.windsIcon != null) && (source.windsIcon.getConstantState() != null)) {
            this.windsIcon = source.windsIcon.getConstantState().newDrawable();
            this.windsIcon.setBounds(source.windsIcon.getBounds());
        }

        this.changingConfigs = source.changingConfigs;
    }

    @Override
    public Drawable newDrawable() {
        // Copying before wrapping keeps the new drawable from sharing layer objects, so setBounds
        // offsets applied to one drawable's layers do not move the other's.
        DiamondIconDrawable$DiamondState copiedState = new DiamondIconDrawable$DiamondState(this);
        return new DiamondIconDrawable(copiedState);
    }

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigs;
    }
}
