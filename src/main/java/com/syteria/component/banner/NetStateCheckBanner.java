/*
 * Shows a banner with a fixed message and a close icon; tapping the body does nothing. The
 * netChecked flag is set through the static setNetChecked by the close icon's listener, read
 * through isNetChecked and cleared through resetNetChecked. Visibility changes only through
 * setBannerVisible once inflate2 has set ready, and bindData ignores its data.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.BannerAdInfo;
import unnamed.NetStateCloseClickListener;

public class NetStateCheckBanner extends BasePushBanner {
    /**
     * Starts false and stays false until the close listener sets it or until resetNetChecked
     * clears it.
     */
    private boolean netChecked = false;

    // Lets the close listener update the checked flag.
    public static boolean setNetChecked(NetStateCheckBanner banner, boolean checked) {
        banner.netChecked = checked;
        // Returns the value it was given, so the caller can use the assignment as an expression.
        return checked;
    }

    public NetStateCheckBanner(Context context) {
        super(context);
    }

    public NetStateCheckBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void inflate2(ViewStub stub) {
        this.titleView.setText(getResources().getString(2131495213));
        this.iconView.setVisibility(View.VISIBLE);
        this.iconView.setImageResource(2130840896);
        this.iconView.setOnClickListener(new NetStateCloseClickListener(this));
        setVisibility(View.GONE);
        // Removes any body click listener, so only the close icon reacts to taps.
        setOnClickListener(null);
        this.ready = true;
    }

    /**
     * These getters expose the base class's title, icon and content views so callers can change
     * them after inflation.
     */
    public TextView getMessageView() {
        return this.titleView;
    }

    public ImageView getCloseView() {
        return this.iconView;
    }

    public View getContentView() {
        return this.contentView;
    }

    @Override
    public void setBannerVisible(boolean show) {
        if (this.ready) {
            setVisibility(show ? View.VISIBLE : View.GONE);
            // hidden is cleared on both show and hide, unlike the medal banner, which clears it
            // only on show.
            this.hidden = false;
        }
    }

    public boolean isNetChecked() {
        return this.netChecked;
    }

    public void resetNetChecked() {
        this.netChecked = false;
    }

    @Override
    public boolean isBannerVisible() {
        return this.ready && getVisibility() == View.VISIBLE;
    }

    @Override
    public void bindData(BannerAdInfo bean) {
    }

    @Override
    public int getBannerPosition() {
        return 64;
    }

    @Override
    public int getBannerId() {
        return 1;
    }
}
