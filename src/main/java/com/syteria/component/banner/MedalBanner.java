/*
 * Shows a push banner with a fixed image and a multi-line title, and opens a stored scheme and URL
 * when tapped. inflate2 builds the views and wires the click and close listeners, and only then
 * sets ready. Until ready is set, bindData and setBannerVisible do nothing. bindData keeps the
 * text, scheme and URL from a BannerStruct and asks the base class to show the banner. A click
 * goes through handleBannerClick to openDuliQzone, which launches from the top activity and
 * reports how the launch went.
 */
package com.syteria.component.banner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.syteria.common.activities.base.BaseActivity;

import cooperation.qzone.util.QZLog;

import unnamed.BannerAdInfo;
import com.syteria.feed.business.model.BannerStruct;
import unnamed.BrowserIntentHelper;
import unnamed.ActionRequest;
import unnamed.ClickReportHelper;
import unnamed.MedalBannerClickListener;
import unnamed.MedalCloseClickListener;
import unnamed.WebLauncher;

public class MedalBanner extends BasePushBanner {
    /**
     * Set only by bindData and read by openDuliQzone; it stays null until some info with content
     * has been bound.
     */
    private String jumpUrl;
    /**
     * Holds the bound jumpSchema, not an id, and becomes the ActionRequest target.
     */
    private String medalId;

    // Entry point for the banner's click listener.
    public static void handleBannerClick(MedalBanner banner) {
        banner.openDuliQzone();
    }

    public MedalBanner(Context context) {
        super(context);
    }

    public MedalBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void inflate2(ViewStub stub) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(2130841223);
        this.contentLayout.addView(view);
        setOnClickListener(new MedalBannerClickListener(this));
        this.titleView.setSingleLine(false);
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131297092));
        this.iconView.setVisibility(View.VISIBLE);
        this.iconView.setImageResource(2130840896);
        this.iconView.setOnClickListener(new MedalCloseClickListener(this));
        // This call has no effect here, because ready is still false and the info is null, so the
        // title starts empty.
        bindData(null);
        setVisibility(View.GONE);
        // Set last so that no binding or showing happens before the title and icon are configured.
        this.ready = true;
    }

    @Override
    public void setBannerVisible(boolean show) {
        if (this.ready) {
            // Hiding only changes visibility; the report of type 212, the slide-in and clearing
            // hidden happen only on show.
            setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                ClickReportHelper.reportClickByType(212);
                playSlideIn();
                this.hidden = false;
            }
        }
    }

    @Override
    public void onStart() {
        hide();
    }

    @Override
    public boolean isBannerVisible() {
        return this.ready && getVisibility() == View.VISIBLE;
    }

    @Override
    public void bindData(BannerAdInfo info) {
        // Info with an empty content is dropped and the previous text, scheme and URL are kept.
        // The content becomes the title, the jump schema the medal scheme.
        if (this.ready && info != null && !TextUtils.isEmpty(((BannerStruct) info).content)) {
            this.titleView.setText(((BannerStruct) info).content);
            this.medalId = ((BannerStruct) info).jumpSchema;
            this.jumpUrl = info.jumpUrl;
            // Marks the banner hidden before asking the base class to try showing it.
            this.hidden = true;
            tryShow();
        }
    }

    @Override
    public int getBannerId() {
        return 13;
    }

    @Override
    public int getBannerPosition() {
        return 200;
    }

    private void openDuliQzone() {
        // Built from whatever the last accepted bindData stored, so both values are null if
        // nothing was bound.
        ActionRequest request = new ActionRequest(this.medalId);
        request.jumpUrl = this.jumpUrl;
        request.mode = BrowserIntentHelper.DEFAULT;
        Activity activity = BaseActivity.getTopActivity();
        if (activity != null) {
            // Results 1 and 2 are reported as types 213 and 214; any other result is not reported.
            int openMode = WebLauncher.launch(activity, request);
            if (openMode == 1) {
                ClickReportHelper.reportClickByType(213);
            } else if (openMode == 2) {
                ClickReportHelper.reportClickByType(214);
            }
        } else {
            // With no top activity nothing is opened and no click is reported, only logged.
            QZLog.e("QZLog", "open duli qzone fail");
        }
    }
}
