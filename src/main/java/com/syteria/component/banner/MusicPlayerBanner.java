/*
 * Wraps a music player bar made by QQMusicManager's music UI into a banner. inflate2 sets ready
 * only when that bar is created, and the banner and bar are then always shown or hidden together.
 * bindData ignores its data. The player is instead fed through setPlayerData, refreshPlayer and
 * setPageUin, and reset releases the bar. The hidden flag here marks that the exposure report has
 * already been sent.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.personalize.model.CustomPlayerData;
import com.syteria.music.IHotBannerDisplay;
import com.syteria.music.QQMusicManager;
import com.syteria.music.ui.FriendMusicPlayerBar;

import unnamed.BannerAdInfo;
import unnamed.MusicBarClickListener;
import unnamed.MusicPlayerStateListener;

public class MusicPlayerBanner extends Banner {
    private FriendMusicPlayerBar musicPlayerBar;
    /**
     * Created with the banner and handed to createBannerView so the bar can call back into this
     * banner.
     */
    private IHotBannerDisplay playerListener = new MusicPlayerStateListener(this);

    public MusicPlayerBanner(Context context) {
        super(context);
    }

    public MusicPlayerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void inflate2(ViewStub stub) {
        this.musicPlayerBar = (FriendMusicPlayerBar) QQMusicManager.getInstance().getMusicUI().createBannerView(getContext(), this.playerListener);
        // If creation returns null, ready stays false and the banner never shows; the other public
        // methods use the bar directly and assume this succeeded.
        if (this.musicPlayerBar != null) {
            this.musicPlayerBar.setOnMusicBarClickListener(new MusicBarClickListener(this));
            addView(this.musicPlayerBar);
            this.musicPlayerBar.setVisibility(View.GONE);
            setVisibility(View.GONE);
            this.ready = true;
        }
    }

    @Override
    public void setBannerVisible(boolean isVisible) {
        if (this.ready) {
            // Report the exposure only once.
            if (isVisible && !this.hidden) {
                this.hidden = true;
                ClickReport.reportWithValues("", "", "", true, new String[]{"427", "1", "1", "", this.musicPlayerBar.getCurrentMusicId()});
            }
            // Bar and banner are toggled together because isBannerVisible needs both to be
            // VISIBLE.
            this.musicPlayerBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isBannerVisible() {
        return this.ready && getVisibility() == View.VISIBLE && this.musicPlayerBar.getVisibility() == View.VISIBLE;
    }

    @Override
    public void bindData(BannerAdInfo data) {
    }

    @Override
    public void reset() {
        // Needs the bar from a successful inflate2.
        this.musicPlayerBar.release();
    }

    @Override
    public int getBannerId() {
        return 4;
    }

    @Override
    public int getBannerPosition() {
        return 32;
    }

    public void setPlayerData(CustomPlayerData data) {
        this.musicPlayerBar.onPlayerDataChanged(data);
    }

    public void refreshPlayer() {
        // Goes through the bar's static helper, passing the bar itself.
        FriendMusicPlayerBar.runShowPlayer(this.musicPlayerBar);
    }

    public void setPageUin(long uin) {
        this.musicPlayerBar.setPageUin(uin);
    }
}
