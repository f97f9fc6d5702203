/*
 * Drives the background-music bar on a user's homepage. loadMusicList records the count and list
 * mode, then hands the list to MusicListLoadTask on a background thread. That task sets list,
 * mode, flag, type, index and state through the static accessors and calls refreshView. A tap
 * either opens the album screen or pauses, resumes or plays the list through the music service,
 * and then reports the click. updateCurrentEntry adopts the service's state when it belongs to
 * this uin, and setVisibilityState passes visibility on only while the grandparent view is
 * visible.
 */
package com.syteria.music.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IQusicListener;
import com.syteria.music.QQMusicManager;
import com.syteria.music.model.UserMusicInfo;
import com.syteria.network.report.ClickReport;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.tencent.mobileqq.utils.ViewUtils;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.List;

import mqq.app.MobileQQ;

import unnamed.MusicListLoadTask;

public class HomepageMusicPlayerBar extends BaseMusicPlayerBar {
    /**
     * Passed to playList as the play mode; it is set only through the accessors.
     */
    private byte playMode;
    private byte pendingFlag;

    private boolean useMusicList;
    /**
     * True while the service is playing this uin's music; onPlayStop clears it.
     */
    private boolean isCurrentEntry;
    /**
     * Song count passed to playList, and the fallback count when the service reports a negative
     * one.
     */
    private int totalCount;
    /**
     * A value of 1 makes the bar treat the music as radio.
     */
    private int musicType;
    private int songIndex;
    private CustomNaviCacheData naviCacheData;

    private IQusicListener.StateWrapper stateWrapper;

    private View hintView;
    private Context context;
    private List musicList;

    // Accessors used by the helper classes in the unnamed package.
    public static byte getPendingFlag(HomepageMusicPlayerBar bar) {
        return bar.pendingFlag;
    }

    public static byte setPendingFlag(HomepageMusicPlayerBar bar, byte flag) {
        bar.pendingFlag = flag;
        return flag;
    }

    public static int setMusicType(HomepageMusicPlayerBar bar, int type) {
        bar.musicType = type;
        return type;
    }

    public static View getHintView(HomepageMusicPlayerBar bar) {
        return bar.hintView;
    }

    public static IQusicListener.StateWrapper getStateWrapper(HomepageMusicPlayerBar bar) {
        return bar.stateWrapper;
    }

    public static IQusicListener.StateWrapper setStateWrapper(HomepageMusicPlayerBar bar, IQusicListener.StateWrapper wrapper) {
        bar.stateWrapper = wrapper;
        return wrapper;
    }

    public static List setMusicList(HomepageMusicPlayerBar bar, List list) {
        bar.musicList = list;
        return list;
    }

    public static void refreshView(HomepageMusicPlayerBar bar) {
        bar.updateView();
    }

    public static boolean isUseMusicList(HomepageMusicPlayerBar bar) {
        return bar.useMusicList;
    }

    public static byte getPlayMode(HomepageMusicPlayerBar bar) {
        return bar.playMode;
    }

    public static byte setPlayMode(HomepageMusicPlayerBar bar, byte mode) {
        bar.playMode = mode;
        return mode;
    }

    public static boolean isCurrentEntry(HomepageMusicPlayerBar bar) {
        return bar.isCurrentEntry;
    }

    public static int setSongIndex(HomepageMusicPlayerBar bar, int index) {
        bar.songIndex = index;
        return index;
    }

    public HomepageMusicPlayerBar(Context context, long uin) {
        super(context);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        initView(context, uin);
    }

    private void initView(Context context, long uin) {
        // This is the base class's uin, which is compared with the service state and the login
        // uin.
        this.uin = uin;
        this.context = context;

        hintView = findViewById(2131370287);

        RelativeLayout.LayoutParams infoLayoutParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        // The title stops left of another view in the layout, so long titles do not run under it.
        infoLayoutParams.addRule(RelativeLayout.LEFT_OF, 2131370285);
        setMinimumHeight(ViewUtils.dpToPx(48f));
        titleText.setLayoutParams(infoLayoutParams);

        // The homepage bar has no close button or progress strip, which is why onHide is empty.
        closeButton.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);

        setBackgroundResource(2130843050);
    }

    @Override
    protected int getLayoutId() {
        return 2130970413;
    }

    @Override
    protected void setPlayState(int state) {
        int pState = playState;
        if (pState != state) {
            playState = state;
            switch (state) {
                case 1:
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
                    playButton.setImageDrawable(getResources().getDrawable(2130842404));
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
                    playButton.setImageDrawable(getResources().getDrawable(2130842400));
                    break;
            }
        }
    }

    /**
     * Like the other header rows: true lets the bottom line run from the bar's left edge, false
     * starts it under the title.
     */
    public void setBottomLineAlignedToTitle(boolean aligned) {
        View bottomLine = findViewById(2131431882);
        if (bottomLine != null && bottomLine.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
            // A rule value of 0 removes ALIGN_LEFT in RelativeLayout, so the line falls back to
            // its other rules.
            params.addRule(RelativeLayout.ALIGN_LEFT, aligned ? 0 : titleText.getId());
            bottomLine.setLayoutParams(params);
        }
    }

    public void setNaviCacheData(CustomNaviCacheData data) {
        naviCacheData = data;
        // For valid custom navigation data, the cached long colours are cast to int ARGB values;
        // otherwise the default background and colours are restored.
        if (QzoneCustomService.isCustomNaviValid(naviCacheData)) {
            setBackgroundColor((int) naviCacheData.profileCrossBarBgColor);
            titleText.setTextColor((int) naviCacheData.btnTextColor);
            descText.setTextColor((int) naviCacheData.profileDescTextColor);
        } else {
            setBackgroundResource(2130843050);
            titleText.setTextColor(getResources().getColor(2131493685));
            descText.setTextColor(getResources().getColor(2131493686));
        }
    }

    public void loadMusicList(List musicList, boolean useMusicList, int songCount,
                              byte pendingFlag, byte playMode, int index, int size) {
        // These two fields are set at once on the calling thread, while list, index and mode
        // arrive later from the background task.
        totalCount = songCount;
        this.useMusicList = useMusicList;
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new MusicListLoadTask(this,
                pendingFlag, playMode, musicList, size, index, songCount));
    }

    private void updateView() {
        // Resets the bar to its entry look: the hint is hidden, the play button is dropped from
        // accessibility, the description is hidden, and the title depends on the type.
        hintView.setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            playButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        playButton.setImageResource(2130842399);
        descText.setVisibility(View.INVISIBLE);

        String tips = isRadioType() ? "背景音频" : "背景音乐";
        titleText.setText(tips);

        setVisibility(View.VISIBLE);
        setVisibilityState(View.VISIBLE);
    }

    @Override
    public void onPlayClick() {
        // Without list mode a tap only opens the album screen for this uin; nothing plays here.
        if (!useMusicList) {
            Intent intent = QQMusicManager.getInstance().getMusicUI().createAlbumIntent(uin, "entry=homepage");
            if (intent != null) {
                getContext().startActivity(intent);
            }
            return;
        }
        // Nothing happens until the background task has delivered a non-empty list.
        if (musicList == null || musicList.size() == 0) {
            return;
        }
        switch (playState) {
            case 1:
            case 2:
                QQMusicManager.getInstance().getMusicService().pause();
                break;
            case 3:
                QQMusicManager.getInstance().getMusicService().resume();
                reportEntryClick();
                break;
            default:
                // Every state other than 1, 2 and 3 starts the whole list at songIndex with this
                // uin and play mode.
                QQMusicManager.getInstance().getMusicService().playList(UserMusicInfo.toQusicInfoList(musicList), songIndex, totalCount, uin, playMode);
                reportEntryClick();
                break;
        }
    }

    private void reportEntryClick(){
        long currentLoginUin = LoginData.getInstance().getUin();
        // Viewing one's own page reports 8 as the last argument; a visitor reports 10.
        if (uin == currentLoginUin) {
            ClickReport.reportIntEvent(1, "getMainPage", new int[]{308, 14, 8});
        } else {
            ClickReport.reportIntEvent(1, "getMainPage", new int[]{308, 14, 10});
        }
    }

    @Override
    public void onHide() {
    }

    @Override
    protected boolean updateCurrentEntry(int musicType, long entryId) {
        // The entry is current when the id matches this uin and the type is 2. Otherwise a service
        // state for the same uin is adopted. State 0 hides the bar only for visitors, and any
        // other state shows the title and count. That marks isCurrentEntry true, but the returned
        // value stays false.
        boolean current = entryId == uin && musicType == 2;
        isCurrentEntry = current;
        if (!current) {
            IQusicListener.StateWrapper currentState = QQMusicManager.getInstance().getMusicService().getState();
            if (currentState != null && currentState.uin == this.uin) {
                currentSong = currentState.songInfo;
                songIndex = currentState.songIndex;
                statusCode = currentState.state;
                if (currentState.state == 0) {
                    long currentLoginUin = LoginData.getInstance().getUin();
                    if (uin != currentLoginUin) {
                        setVisibility(View.GONE);
                        setVisibilityState(View.GONE);
                    }
                } else {
                    String titleName = currentSong.title;
                    titleText.setText(TextUtils.isEmpty(titleName) ? "正在播放歌曲" : titleName);
                    // A negative count leaves the description as it was.
                    if (currentState.songCount >= 0) {
                        descText.setText(Integer.toString(currentState.songCount) + "首");
                    }
                    setVisibility(View.VISIBLE);
                    setVisibilityState(View.VISIBLE);
                    isCurrentEntry = true;
                }
            }
        }
        return current;
    }

    @Override
    protected void onPlayStop() {
        isCurrentEntry = false;
    }

    private boolean isRadioType() {
        boolean value;
        switch (musicType) {
            case 1:
                value = true;
                break;
            default:
                value = false;
                break;
        }
        return value;
    }

    @Override
    public void onMoreClick() {
        boolean isRadioType = isRadioType();
        Intent intent = isRadioType ? QQMusicManager.getInstance().getMusicUI().createSongIntentWithTitle(uin, "entry=homepage")
                : QQMusicManager.getInstance().getMusicUI().createAlbumIntent(uin, "entry=homepage");
        if (intent != null) {
            getContext().startActivity(intent);
        }
        long currentLoginUin = LoginData.getInstance().getUin();
        String reportTag = isRadioType ? "radio" : "music";
        // The report uses 9 for the owner and 11 for a visitor, with "radio" or "music" as its
        // last argument.
        int rType = uin == currentLoginUin ? 9 : 11;
        ClickReport.reportEventStrArgs(currentLoginUin, String.valueOf(1), "", "getMainPage", false, new String[]{String.valueOf(308),
                String.valueOf(14), String.valueOf(rType),"", "", "", "", "", reportTag});

    }

    @Override
    public void setVisibilityState(int state) {
        // Looks two levels up: the grandparent must be a View that is VISIBLE, otherwise the call
        // is dropped, so a hidden container never gets its visibility changed from here.
        ViewParent parent = getParent();
        if (parent != null
                && (parent = parent.getParent()) != null
                && parent instanceof View && ((View) parent).getVisibility() == View.VISIBLE) {
            super.setVisibilityState(state);
        }
    }

    @Override
    protected void updateFromWrapper(IQusicListener.StateWrapper stateWrapper) {
        // The title is filled only when it is empty; a non-empty title with an empty loaded list
        // sends the bar back to its entry look.
        if (TextUtils.isEmpty(titleText.getText())) {
            String titleName = "";
            if (currentSong != null) {
                titleName = currentSong.title;
            }
            titleText.setText(TextUtils.isEmpty(titleName) ? "正在播放歌曲" : titleName);
        } else if (musicList != null && musicList.isEmpty()) {
            updateView();
        }
        // The count is shown only for source type 2 and this uin. A negative service count falls
        // back to totalCount, so -1 with a total of 12 shows "12首".
        if (stateWrapper != null
                && stateWrapper.sourceType == 2
                && stateWrapper.uin == this.uin) {
            if (stateWrapper.songCount >= 0) {
                descText.setText(Integer.toString(stateWrapper.songCount) + "首");
            } else {
                descText.setText(Integer.toString(totalCount) + "首");
            }
        }
    }
}
