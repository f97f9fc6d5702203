/*
 * Drives the music bar on a friend's page. It maps play states to the play button, ticks the
 * progress strip once a second through a main-looper handler, and opens an action sheet from the
 * more button. onPlayerDataChanged keeps only data for pageUin, then either posts the show task or
 * starts a zip load; the zip callback and animation listener fill idleDrawable and
 * animationDrawable through the static accessors. Visibility goes to the IHotBannerDisplay held
 * weakly, or to the base class once that is gone. release cancels every pending handler message
 * and unregisters the bar from the music service.
 */
package com.syteria.music.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IHotBannerDisplay;
import com.syteria.music.IQusicListener;
import com.syteria.music.QQMusicManager;
import com.syteria.music.business.QusicService;
import com.syteria.personalize.model.CustomPlayerData;
import com.syteria.widget.ZipDrawableLoader;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.webviewplugin.QzoneZipCacheHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.FriendMusicAnimationLoadedListener;
import unnamed.FriendMusicHidePlayerTask;
import unnamed.FriendMusicItemClickListener;
import unnamed.FriendMusicPlayerHandler;
import unnamed.FriendMusicShowPlayerTask;
import unnamed.FriendMusicZipCacheCallback;
import unnamed.FriendMusicMoreClickListener;
import unnamed.PageUinTask;

public class FriendMusicPlayerBar extends BaseMusicPlayerBar {
    private OnMusicBarClickListener musicBarClickListener;
    private ImageView actionButton;

    private Drawable idleDrawable;
    private AnimationDrawable animationDrawable;

    private CustomPlayerData playerData;
    private long pageUin;
    /**
     * The state last passed to updateCurrentEntry; onMoreClick picks the first action sheet item's
     * title from it.
     */
    private int musicState;

    /**
     * Both helpers are created once per bar and hold this bar, so every zip load reports back into
     * the same fields.
     */
    private QzoneZipCacheHelper.CallBack zipCacheCallback = new FriendMusicZipCacheCallback(this);
    private ZipDrawableLoader.AnimationDrawableLoadedListener animationLoadedListener = new FriendMusicAnimationLoadedListener(this);

    private WeakReference displayRef;

    private ActionSheet actionSheet;

    /**
     * Bound to the main looper, so its messages run on the UI thread. Message 0 is the progress
     * tick scheduled in onProgressUpdate, with arg1 the next time and arg2 the duration.
     */
    private Handler handler = new FriendMusicPlayerHandler(this, Looper.getMainLooper());

    // Accessors used by the helper classes in the unnamed package.
    public static int getMusicState(FriendMusicPlayerBar bar) {
        return bar.musicState;
    }

    public static long getPageUin(FriendMusicPlayerBar bar) {
        return bar.pageUin;
    }

    public static AnimationDrawable getAnimationDrawable(FriendMusicPlayerBar bar) {
        return bar.animationDrawable;
    }

    public static AnimationDrawable setAnimationDrawable(FriendMusicPlayerBar bar, AnimationDrawable drawable) {
        bar.animationDrawable = drawable;
        return drawable;
    }

    public static Drawable getIdleDrawable(FriendMusicPlayerBar bar) {
        return bar.idleDrawable;
    }

    public static Drawable setIdleDrawable(FriendMusicPlayerBar bar, Drawable drawable) {
        bar.idleDrawable = drawable;
        return drawable;
    }

    public static ImageView getActionButton(FriendMusicPlayerBar bar) {
        return bar.actionButton;
    }

    public static OnMusicBarClickListener getMusicBarClickListener(FriendMusicPlayerBar bar) {
        return bar.musicBarClickListener;
    }

    public static CustomPlayerData getPlayerData(FriendMusicPlayerBar bar) {
        return bar.playerData;
    }

    public static CustomPlayerData setPlayerData(FriendMusicPlayerBar bar, CustomPlayerData data) {
        bar.playerData = data;
        return data;
    }

    public static ZipDrawableLoader.AnimationDrawableLoadedListener getAnimationLoadedListener(FriendMusicPlayerBar bar) {
        return bar.animationLoadedListener;
    }

    public static ActionSheet getActionSheet(FriendMusicPlayerBar bar) {
        return bar.actionSheet;
    }

    public static void runShowPlayer(FriendMusicPlayerBar bar) {
        bar.postShowPlayer();
    }

    public static void applyZipImage(FriendMusicPlayerBar bar, ImageView imageView, String fileName, int width, int height) {
        bar.setZipImage(imageView, fileName, width, height);
    }

    public static void runHidePlayer(FriendMusicPlayerBar bar) {
        bar.postHidePlayer();
    }

    /**
     * Puts a newly loaded playing animation on the play button when the bar is already playing.
     * The animation arrives on a worker thread, so this is posted to the view's own queue.
     */
    public static void playAnimation(final FriendMusicPlayerBar bar) {
        bar.post(new Runnable() {
            @Override
            public void run() {
                // The state is checked again when the post runs, because playback may have stopped
                // while the animation was loading; state 2 is the playing state.
                if (bar.playState == 2 && bar.animationDrawable != null) {
                    bar.playButton.setImageDrawable(bar.animationDrawable);
                    bar.animationDrawable.start();
                }
            }
        });
    }

    public FriendMusicPlayerBar(Context context, IHotBannerDisplay display) {
        super(context);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        initView(context, display);
    }

    /**
     * The id of the song on the bar, for reports; empty when there is none.
     */
    public String getCurrentMusicId() {
        return currentSong == null ? "" : String.valueOf(currentSong.id);
    }

    public void setOnMusicBarClickListener(OnMusicBarClickListener listener) {
        musicBarClickListener = listener;
    }

    private void initView(Context context, IHotBannerDisplay display) {
        // Held weakly so the bar does not keep the banner display alive; setVisibilityState falls
        // back to the base class once it is cleared.
        displayRef = new WeakReference(display);

        ViewUtils.dpToPx(3f);

        // The friend bar shows no description line from the start.
        descText.setVisibility(View.GONE);

        actionButton = ((ImageView) findViewById(2131370282));
        actionButton.setOnClickListener(new FriendMusicMoreClickListener(this));

        setBackgroundResource(2130842994);

        // This must come after setBackgroundResource, which can apply the background drawable's
        // own padding; swapping the two would keep that padding.
        setPadding(0, 0, 0, 0);
    }

    @Override
    protected void setPlayState(int state) {
        // Nothing happens when the state is unchanged, so a drawable that loads later is applied
        // by playAnimation instead. State 1 shows the spinner, 2 shows the stop button, and any
        // other value shows the play button.
        int pState = playState;
        if (pState != state) {
            playState = state;
            switch (state) {
                case 1:
                    // The layout may have no loading view; then only the button's image and
                    // description change.
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.setIndeterminate(true);
                        loadingView.setContentDescription("正在下载");
                        playButton.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:
                    if (loadingView != null) {
                        loadingView.setVisibility(View.INVISIBLE);
                        loadingView.setIndeterminate(false);
                        playButton.setVisibility(View.VISIBLE);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        playButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    }
                    playButton.setContentDescription("停止播放");
                    // The custom animation is used only when the decoration has a positive item id
                    // and its animation has loaded. For example, item id -1 or an animation still
                    // loading gives the default image.
                    if (playerData == null || playerData.iItemId <= 0 || animationDrawable == null) {
                        playButton.setImageResource(2130842405);
                    } else {
                        playButton.setImageDrawable(animationDrawable);
                        animationDrawable.start();
                    }
                    break;
                default:
                    if (loadingView != null) {
                        loadingView.setVisibility(View.INVISIBLE);
                        loadingView.setIndeterminate(false);
                        playButton.setVisibility(View.VISIBLE);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        playButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    }
                    playButton.setContentDescription("开始播放");
                    // Same rule as the playing case, but using the idle drawable.
                    if (playerData == null || playerData.iItemId <= 0 || idleDrawable == null) {
                        playButton.setImageResource(2130842401);
                    } else {
                        playButton.setImageDrawable(idleDrawable);
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return 2130970412;
    }

    @Override
    public void onPlayClick() {
        // States 1 and 2 pause, 3 resumes, 4 to 6 replay the current song, and anything else stops
        // playback. Every path except replay cancels the pending tick so the strip stops
        // advancing.
        switch (playState) {
            case 1:
            case 2:
                handler.removeMessages(0);
                QQMusicManager.getInstance().getMusicService().pause();
                break;
            case 3:
                handler.removeMessages(0);
                QQMusicManager.getInstance().getMusicService().resume();
                break;
            case 4:
            case 5:
            case 6:
                // No cancel is needed here, because the next onProgressUpdate removes the old tick
                // before scheduling a new one.
                QQMusicManager.getInstance().getMusicService().playSong(currentSong);
                break;
            default:
                handler.removeMessages(0);
                QQMusicManager.getInstance().getMusicService().stop();
                break;
        }
    }

    @Override
    public void onHide() {
        // Closing the bar also stops playback, not just the view; the listener is told only after
        // the bar is gone.
        handler.removeMessages(0);
        QQMusicManager.getInstance().getMusicService().stop();
        setVisibility(View.GONE);
        setVisibilityState(View.GONE);

        if(musicBarClickListener != null){
            musicBarClickListener.onBarClosed();
        }
    }

    @Override
    protected void showBar() {
        setVisibility(View.VISIBLE);
        setVisibilityState(View.VISIBLE);
        // The strip is reset to zero width so a newly shown bar does not show the previous song's
        // progress.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        layoutParams.width = 0;
        progressView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onPlayStop() {
        handler.removeMessages(0);
        setVisibility(View.GONE);
        setVisibilityState(View.GONE);
    }

    @Override
    public void onProgressUpdate(int time, int duration) {
        // For song types 5 and 7 the more button is hidden as soon as progress arrives while it is
        // on screen.
        if (actionButton != null && (currentSong.type == 5 || currentSong.type == 7) && actionButton.isShown()) {
            actionButton.setVisibility(View.INVISIBLE);
        }
        // The old tick is removed first, so at most one tick message is ever pending.
        handler.removeMessages(0);
        if (playState == 2 && duration - time > 0) {
            // Advance the progress by one second per tick
            Message msg = handler.obtainMessage(0, time + 1, duration);
            handler.sendMessageDelayed(msg, 1000L);
        }
        // If the bar's parent is not on screen, the bar reports itself visible so that the
        // container is shown as well.
        ViewParent parent = getParent();
        boolean shown = false;
        if (parent != null && parent instanceof View) {
            shown = ((View) parent).isShown();
        }
        if (!isShown()) {
            setVisibility(View.VISIBLE);
        }
        if (!shown) {
            setVisibilityState(View.VISIBLE);
        }
        // 18 dp is the strip's minimum width, and only the rest scales with progress. At 36 px for
        // 18 dp and a bar 336 px wide, time 50 of 200 gives 300 * 50 / 200 + 36 = 111 px. A
        // duration of 0 is skipped, which avoids dividing by zero.
        int progressWidth = getWidth() - ViewUtils.dipToPx(18f);
        if (duration != 0 && progressWidth != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
            layoutParams.width = progressWidth * time / duration + ViewUtils.dipToPx(18f);
            progressView.setLayoutParams(layoutParams);
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void showPlaceholder() {
        // Any pending tick is cancelled so it cannot redraw progress over the placeholder.
        handler.removeMessages(0);
        ViewParent parent = getParent();
        boolean shown = false;
        if (parent != null && parent instanceof View) {
            shown = ((View) parent).isShown();
        }
        if (!isShown()) {
            setVisibility(View.VISIBLE);
        }
        if (!shown) {
            setVisibilityState(View.VISIBLE);
        }
        descText.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void hidePlaceholder() {
        handler.removeMessages(0);
        descText.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean updateCurrentEntry(int state, long uin) {
        // This always accepts the entry; the state and uin are stored for onMoreClick and the base
        // class.
        musicState = state;
        this.uin = uin;
        return true;
    }

    @Override
    protected void setVisibilityState(int state) {
        IHotBannerDisplay display = (IHotBannerDisplay) displayRef.get();
        if (display != null) {
            display.setMusicBarVisible(state == View.VISIBLE);
        } else {
            super.setVisibilityState(state);
        }
    }

    @Override
    public void onMoreClick() {
        int barTitleId;
        // States 1, 3 and 5 share one title, state 6 has its own, and otherwise a type 8 song or
        // the default decides. Item 0 carries that title and item 1 a fixed one;
        // FriendMusicItemClickListener handles both.
        if (musicState == 1 ||
                musicState == 5 ||
                musicState == 3) {
            barTitleId = 2131432839;
        } else if (musicState == 6) {
            barTitleId = 2131432840;
        } else if (currentSong != null && currentSong.type == 8) {
            barTitleId = 2131432838;
        } else {
            barTitleId = 2131432837;
        }
        ArrayList<ActionMenuItem> menuItems = new ArrayList<>();
        menuItems.add(new ActionMenuItem(ActionSheetHelper.getString(getContext(), barTitleId), 0, 0));
        menuItems.add(new ActionMenuItem(ActionSheetHelper.getString(getContext(), 2131432836), 1, 0));
        // A new sheet is built on every click and stored so the item listener can reach it through
        // getActionSheet.
        actionSheet = ActionSheetHelper.createActionSheet(getContext(), menuItems, new FriendMusicItemClickListener(this));
        actionSheet.addCancelButton(2131432886);
        actionSheet.show();
    }

    @Override
    protected void updateFromWrapper(IQusicListener.StateWrapper stateWrapper) {
        if (currentSong != null) {
            String titleName = currentSong.title;
            titleText.setText(TextUtils.isEmpty(titleName) ? "正在播放歌曲" : titleName);
        }
        // The more button is touched only for playable songs: type 8 or 6, or a positive id. It is
        // shown unless the type is 5, 6 or 8. For example, type 6 hides it, type 2 with id 10
        // shows it, and type 2 with id 0 leaves it as it was.
        if (currentSong != null && isPlayable(currentSong.type, currentSong.id) && actionButton != null) {
            if (isVisibleState(currentSong.type)) {
                actionButton.setVisibility(View.VISIBLE);
            } else {
                actionButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    private static boolean isPlayable(int state, long currentId) {
        return state == 8 || state == 6 || currentId > 0L;
    }

    private static boolean isVisibleState(int state) {
        return state != 5
                && state != 6
                && state != 8;
    }

    public void onPlayerDataChanged(CustomPlayerData playerData) {
        // Null data, or data for a uin other than the page owner, is ignored, so setPageUin has to
        // come first.
        if (playerData == null || playerData.uin != pageUin) {
            return;
        }
        // The same decoration item is not loaded again; the player is just shown.
        if (this.playerData != null && this.playerData.iItemId == playerData.iItemId) {
            postShowPlayer();
            return;
        }
        this.playerData = playerData;
        // An item id of -1 means no decoration; setPlayState then falls back to the default images
        // because the id is not positive.
        if (this.playerData.iItemId == -1) {
            postShowPlayer();
            return;
        }
        // The zip is stored under the folder "business_music_player" with the item id as its key;
        // zipCacheCallback continues once it is ready.
        ZipDrawableLoader.loadZip(this.playerData.strPlayerDecoUrl, "business_music_player",
                this.playerData.iItemId + "", zipCacheCallback);
    }

    private void postShowPlayer() {
        post(new FriendMusicShowPlayerTask(this));
    }

    private void postHidePlayer() {
        post(new FriendMusicHidePlayerTask(this));
    }

    private void setZipImage(ImageView imageView, String fileName, int width, int height)
    {
        // This reads from the same folder and key used by loadZip, so playerData must already be
        // set when it is called.
        Drawable localDrawable = ZipDrawableLoader.getDrawable("business_music_player", this.playerData.iItemId + "", fileName, width, height);
        imageView.setImageDrawable(localDrawable);
    }

    public void setPageUin(long uin) {
        this.pageUin = uin;
        // PageUinTask runs with this bar on a background handler thread, not on the UI thread.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new PageUinTask(this));
    }

    public void release() {
        // A null token removes every pending callback and message, including the progress tick and
        // posted tasks.
        handler.removeCallbacksAndMessages(null);
        QusicService.getInstance().removeListener(this);
    }

    public interface OnMusicBarClickListener {
        void onBarClosed();
    }
}
