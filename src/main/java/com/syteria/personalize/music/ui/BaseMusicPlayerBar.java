/*
 * A playback bar view that mirrors the state of the shared MusicPlayerCenter. Each constructor
 * creates empty song and broadcast holders and then calls initViews. initViews has the subclass
 * inflate the layout, wires the bar and button clicks, shows state 4 and registers the bar as a
 * listener. Each onPlayerState event either hides and stops the bar, or checks the source, updates
 * the current song, binds data and calls a play, seek, pause, stop or idle hook. Subclasses supply
 * the layout, the data binding, the state display, the source check and the update timing.
 */
package com.syteria.personalize.music.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.mobileqq.music.SongInfo;

import common.config.service.QzoneConfig;

import cooperation.qzone.music.BroadcastMusicInfo;

import unnamed.BaseMusicPlayerNextListener;
import unnamed.BaseMusicPlayerPauseListener;
import unnamed.BaseMusicPlayerStopListener;
import unnamed.MusicPlayState;
import unnamed.MusicPlayerCenter;
import unnamed.PlayerListener;

public abstract class BaseMusicPlayerBar extends FrameLayout implements PlayerListener {
    protected View contentView;
    public SongInfo currentSong;
    protected int displayState;
    protected int duration;
    protected ImageView iconView;
    public long lastUpdateTime;
    protected ProgressBar progressBar;
    protected ImageView skipButton;
    protected int sourceId;
    protected TextView subtitleView;
    protected TextView titleView;
    protected BroadcastMusicInfo broadcastInfo;
    protected View rootView;
    protected ImageView playButton;
    protected int position;
    protected int musicType;

    @Override // unnamed.PlayerListener
    public void onPlayerState(MusicPlayState playerState) {
        // A null state or eventType 0 skips everything below and ends in the hide-and-stop path at
        // the bottom.
        if (playerState != null && playerState.eventType != 0) {
            SongInfo song = playerState.song;
            // A song counts as stopped when it is missing or its stopped flag is set.
            boolean isStop = false;
            if (song != null) {
                if (playerState.song.stopped) {
                    isStop = true;
                }
            } else {
                isStop = true;
            }
            if (!isStop) {
                this.sourceId = playerState.sourceId;
                // On an invalid source the bar shows state 4 and returns early, so the song, data
                // and progress are left unchanged.
                if (!isSourceValid(playerState.sourceId, playerState.sourceKey)) {
                    setState(4);
                    return;
                }
                setState(playerState.playState);
                SongInfo song2 = playerState.song;
                // currentSong is replaced only when the song differs. broadcastInfo is overwritten
                // only for a type 9 song that has broadcast info, so it otherwise keeps the
                // earlier value.
                if (song2 != null && !this.currentSong.equals(song2 )&&playerState.song != null) {
                    this.currentSong = playerState.song;
                    // type 9 songs carry broadcast details
                    if (this.currentSong.type == 9 && this.currentSong.broadcastInfo != null) {
                        this.broadcastInfo = this.currentSong.broadcastInfo;
                    }
                }
                bindData(playerState);
                // For example, playState 2 calls onSeek with the start and end positions, and any
                // value outside 1 to 4 calls onIdle.
                switch (playerState.playState) {
                    case 1:
                        onPlay();
                        break;
                    case 2:
                        onSeek(playerState.startPos, playerState.endPos);
                        break;
                    case 3:
                        onPause();
                        break;
                    case 4:
                        onStop();
                        break;
                    default:
                        onIdle();
                        break;
                }
                // Progress is stored after the hook runs, so hooks still see the previous position
                // and duration.
                setProgress(playerState.position, playerState.duration);
                return;
            }
        }
        // The parent is hidden as well, since 8 equals View.GONE.
        if (isHideable()) {
            setVisibility(View.GONE);
            setParentVisibility(8);
        }
        setState(4);
        onStop();
    }

    /**
     * Only stores the values and does not move progressBar.
     */
    private void setProgress(int position, int duration) {
        this.position = position;
        this.duration = duration;
    }

    public abstract void startUpdating();

    public abstract void stopUpdating();

    protected abstract boolean isSourceValid(int i, long j);

    protected abstract void bindData(MusicPlayState musicPlayState);

    protected abstract int getLayoutId();

    protected abstract void inflateLayout();

    public abstract void release();

    protected abstract void setState(int i);

    public BaseMusicPlayerBar(Context context) {
        super(context);
        // Starting with a non-null song lets the equals call in onPlayerState run on the first
        // event.
        this.currentSong = new SongInfo();
        this.broadcastInfo = new BroadcastMusicInfo();
        this.displayState =0;
        initViews();
    }

    public BaseMusicPlayerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentSong = new SongInfo();
        this.broadcastInfo = new BroadcastMusicInfo();
        this.displayState =0;
        initViews();
    }

    public BaseMusicPlayerBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.currentSong = new SongInfo();
        this.broadcastInfo = new BroadcastMusicInfo();
        this.displayState =0;
        initViews();
    }

    /**
     * Runs inside the superclass constructor, so subclass field initializers have not run yet when
     * inflateLayout and setState are called.
     */
    protected void initViews() {
        inflateLayout();
        setOnClickListener(new BaseMusicPlayerStopListener(this));
        // The views are looked up after inflateLayout, so the layout must contain every id used
        // here.
        this.rootView = findViewById(2131431960);
        this.playButton = (ImageView) findViewById(2131431961);
        this.playButton.setOnClickListener(new BaseMusicPlayerPauseListener(this));
        this.titleView = (TextView) findViewById(2131431965);
        this.subtitleView = (TextView) findViewById(2131431967);
        this.skipButton = (ImageView) findViewById(2131431963);
        this.skipButton.setOnClickListener(new BaseMusicPlayerNextListener(this));
        this.iconView = (ImageView) findViewById(2131431966);
        this.contentView = findViewById(2131431968);
        this.progressBar = (ProgressBar) findViewById(2131431962);
        // The bar starts in the same state 4 that a stop event produces.
        setState(4);
        // Registration happens in every constructor, so each instance is added to the player
        // center.
        MusicPlayerCenter.getInstance().addListener((PlayerListener) this, true);
    }

    protected void setParentVisibility(int visibility) {
        // Nothing happens when the parent is null or is not a View.
        ViewParent parent = getParent();
        if (parent instanceof View) {
            ((View) parent).setVisibility(visibility);
        }
    }

    protected void onPlay() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onIdle() {
    }

    protected void onSeek(int startPos, int endPos) {
    }

    protected void onTitleChanged() {
    }

    public int getType() {
        SongInfo songInfo = this.currentSong;
        // Returns 0 when there is no current song.
        return songInfo == null ? 0 : songInfo.type;
    }

    protected void updateTitle() {
        String title = "";
        SongInfo songInfo = this.currentSong;
        if (songInfo != null) {
            title = songInfo.title;
        }
        // The configured text is used only when the song title is null or empty.
        String recentPlayText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewPlayingMusic", "正在播放歌曲");
        TextView textView = this.titleView;
        if (!TextUtils.isEmpty(title)) {
            recentPlayText = title;
        }
        textView.setText(recentPlayText);
        onTitleChanged();
    }

    /**
     * Subclasses can return false so the bar and its parent stay visible when playback stops.
     */
    protected boolean isHideable() {
        return true;
    }
}
