/*
 * Shows one tappable card in an album list that recommends a group of local photos for upload.
 * setData must run first: it hides the card when no open group exists, and otherwise stores the
 * groups, picks the recommended group and inflates the entry view once. setHostListView then fills
 * in the cover image and summary and reports an exposure. Attaching to the window marks the
 * recommendation as exposed, starts a background preload and registers for upload-action events,
 * which refresh or hide the card until detaching unregisters it. reportEntryClick, reachable from
 * outside through reportEntryFrom, opens the entry page and sends the click reports.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.common.account.LoginData;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.module.feedcomponent.view.CornerImageView;
import com.syteria.util.LocalPhotoDayStateManager;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoData;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.DelayedScrollTask;
import unnamed.EntryClickListener;
import unnamed.PreloadTask;

public class HistoryPhotoCardView extends LinearLayout implements Observer {
    /**
     * Pixel distance the host list is scrolled by; the static block sets it once to
     * ViewUtils.dpToPx(74F) plus 2, so a conversion result of 148 gives 150.
     */
    private static final int scrollOffset;
    private View entryView;
    private TextView summaryView;
    /**
     * Group that findPhotoData examined last; updateSummary reads its summary, so the value only
     * means something after updateCoverImage has run.
     */
    private LocalPhotoEventGroupCacheData currentGroup;
    private CornerImageView coverImage;
    private ListView hostListView;
    private TextView hintView;
    /**
     * Group that pickRecommendGroup chose in setData; whether it is non-null decides if the entry
     * view is shown and if exposure is recorded on attach.
     */
    private LocalPhotoEventGroupCacheData recommendGroup;
    /**
     * Cleared when the entry page is opened; an upload event with code 1 acts on it only while it
     * is non-null.
     */
    private LocalPhotoEventGroupCacheData pendingGroup;
    private final String logTag;
    /**
     * Starts as an empty list so the update methods return early until setData supplies a list
     * with at least one open group.
     */
    private ArrayList groups;
    private boolean initialized;
    private boolean visible;
    private boolean showScenePoint;
    private boolean showRecommendPageEntry;
    private Activity activity;
    private LayoutInflater inflater;

    public HistoryPhotoCardView(AlbumBaseTabFragment albumbasetabfragment) {
        super(albumbasetabfragment.host.getActivity());
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        logTag = "HistoryPhotoCardView";
        groups = new ArrayList();
        initialized = true;
        visible = true;
        showScenePoint = true;
        // Both flags are on unless the config returns 0; the earlier true for showScenePoint is
        // overwritten by the config on the next line.
        showRecommendPageEntry = QzoneConfig.getInstance().getConfig("PhotoAlbum", "ShowRecommendPageEntry", 1) != 0;
        showScenePoint = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventShowScenePoint", 1) != 0;
        activity = albumbasetabfragment.host.getActivity();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card spans the full width and takes
        // only the height it needs; AbsListView params suit a view placed inside the host list.
        setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        inflater = LayoutInflater.from(activity);
    }

    public static int getScrollOffset() {
        return scrollOffset;
    }

    /**
     * These static accessors let code outside the class read recommendGroup and hostListView and
     * trigger reportEntryClick.
     */
    public static LocalPhotoEventGroupCacheData getRecommendGroup(final HistoryPhotoCardView this0) {
        return this0.recommendGroup;
    }

    public static ListView getHostListView(final HistoryPhotoCardView this0) {
        return this0.hostListView;
    }

    public static void reportEntryFrom(final HistoryPhotoCardView this0, boolean from_entry) {
        this0.reportEntryClick(from_entry);
    }

    static {
        scrollOffset = ViewUtils.dpToPx(74F) + 2;
    }

    /**
     * A null list is only logged, and the previous host stays in place. Cover and summary are
     * refreshed here, but they do nothing until setData has stored groups; the exposure report is
     * sent either way.
     */
    public void setHostListView(final ListView result_list_view) {
        if (result_list_view == null) {
            QZLog.log(logTag, "setHostListView: hostListView is null");
            return;
        }
        hostListView = result_list_view;
        updateCoverImage();
        updateSummary();
        ClickReport.reportIntsWithArgs(641, 3, "1", true, new String[]{
            ""
        });
        QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "photo_guide_photo_list_entry_explore");
    }

    /**
     * Prefers the first good photo and falls back to any usable photo; with no usable photo or an
     * empty path, the cover keeps whatever image it already has.
     */
    private void updateCoverImage() {
        if (groups == null || groups.size() == 0) {
            return;
        }
        coverImage.setVisibility(VISIBLE);
        final LocalPhotoRecommendUtil.LocalPhotoData photo_data = findPhotoData(true);
        LocalPhotoRecommendUtil.LocalPhotoData photo_data1 = photo_data;
        if (photo_data1 == null)
            photo_data1 = findPhotoData(false);
        if (photo_data1 != null && !TextUtils.isEmpty(photo_data1.mFilePath)) {
            // The clip height keeps the photo's aspect ratio at a fixed dimension width: a width
            // of 200 with a 4000x3000 photo gives 200*3000/4000 = 150. Photos with non-positive
            // sizes load without a clip size.
            if (photo_data1.mWidth > 0 && photo_data1.mHeight > 0) {
                final int w = getResources().getDimensionPixelSize(2131560499);
                final float h = (float) w * photo_data1.mHeight / photo_data1.mWidth;
                coverImage.setAsyncClipSize(w, (int) h);
            }
            coverImage.setAsyncImage(photo_data1.mFilePath);
        }
    }

    /**
     * Relies on currentGroup as findPhotoData left it, so this must run after updateCoverImage; a
     * missing summary shows a fixed default text and hides the hint.
     */
    private void updateSummary() {
        if (groups == null || groups.size() == 0)
            return;
        if (currentGroup == null || TextUtils.isEmpty(currentGroup.mSummery)) {
            summaryView.setText("\u63A8\u8350\u4E0A\u4F20\u7684\u76F8\u518C\u96C6");
            hintView.setVisibility(GONE);
        } else {
            summaryView.setText(currentGroup.mSummery);
            hintView.setVisibility(VISIBLE);
        }
    }

    /**
     * Walks the groups in list order and returns the first photo that passes every check, so an
     * earlier group always wins. currentGroup is reassigned at each step and ends on the matching
     * group, or on the last group when nothing matches.
     */
    private LocalPhotoRecommendUtil.LocalPhotoData findPhotoData(final boolean filter_good) {
        LocalPhotoRecommendUtil.LocalPhotoData photo_data = null;
        for (int i = 0; i < groups.size(); i++) {
            currentGroup = (LocalPhotoEventGroupCacheData) groups.get(i);
            if (currentGroup != null && !currentGroup.isHasClosed() && currentGroup.mListLocalPhotoDatas != null && currentGroup.mListLocalPhotoDatas.size() > 0) {
                for (int j = 0; j < currentGroup.mListLocalPhotoDatas.size(); j++) {
                    // A photo qualifies when it is non-null, is marked good if filter_good is set,
                    // has an existing file when the group type is 1, and passes
                    // isCloudPhotoDataValid when the group type is 2 or 3; other types need
                    // neither check.
                    if (currentGroup.mListLocalPhotoDatas.get(j) != null && (!filter_good || ((LocalPhotoRecommendUtil.LocalPhotoData) currentGroup.mListLocalPhotoDatas.get(j)).mIsGoodPhoto) && (LocalPhotoRecommendUtil.isFileExists(((LocalPhotoRecommendUtil.LocalPhotoData) currentGroup.mListLocalPhotoDatas.get(j)).mFilePath) || currentGroup.mGroupType != 1) && (currentGroup.mGroupType != 3 && currentGroup.mGroupType != 2 || currentGroup.isCloudPhotoDataValid((LocalPhotoRecommendUtil.LocalPhotoData) currentGroup.mListLocalPhotoDatas.get(j)))) {
                        photo_data = (LocalPhotoRecommendUtil.LocalPhotoData) currentGroup.mListLocalPhotoDatas.get(j);
                        break;
                    }
                }
            }
            if (photo_data != null)
                break;
        }

        return photo_data;
    }

    /**
     * When manual is false, one report is sent that depends on whether a recommendation is showing
     * (with elapsed days and photo count) or not. The else binds to the inner if, so a manual call
     * skips that block entirely. Every call ends with the entry click report and the beacon.
     */
    private void reportEntryClick(final boolean manual) {
        pendingGroup = null;
        AlbumEnvEntryPageSection.getInstance().openEntryPage(activity);
        if (!manual)
            if (entryView.getVisibility() == View.VISIBLE && recommendGroup != null) {
                final long expose_day = recommendGroup.getElapsedNaturalDays();
                ClickReport.reportIntsWithArgs(467, 5, String.valueOf(expose_day), true, new String[]{
                        String.valueOf(recommendGroup.getPhotoNum())
                });
            } else {
                ClickReport.reportIntsWithArgs(469, 2, "", true, new String[]{
                    ""
                });
            }
        ClickReport.reportIntsWithArgs(641, 3, "2", true, new String[]{
            ""
        });
        QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "photo_guide_photo_list_entry_click");
    }

    private void startPreload() {
        // Posts PreloadTask to the handler thread named Normal_HandlerThread rather than running
        // it inline.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new PreloadTask(this));
    }

    /**
     * Every attach with a recommendation marks its photos exposed, records its start day as
     * exposed and reports the exposure again, so repeated attach and detach counts more than once.
     * Observer registration comes last and is undone in onDetachedFromWindow.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recommendGroup != null) {
            recommendGroup.updateAllPhotosExposured();
            startPreload();
            LocalPhotoDayStateManager.getInstance().addAlbumExposedDay(Long.valueOf(recommendGroup.mStartDate));
            final long expose_day = recommendGroup.getElapsedNaturalDays();

            ClickReport.reportIntsWithArgs(467, 1, String.valueOf(expose_day), true, new String[]{
                    String.valueOf(recommendGroup.getPhotoNum())
            });
        }
        // When the recommend page entry is disabled, the host list scrolls by scrollOffset at once
        // if this card is visible, and DelayedScrollTask is posted 100 ms later regardless of
        // visibility.
        if (!showRecommendPageEntry) {
            if (hostListView != null && getVisibility() == View.VISIBLE)
                hostListView.scrollTo(0, scrollOffset);
            postDelayed(new DelayedScrollTask(this), 100L);
        }
        registerEventObserver();
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterEventObserver();
        super.onDetachedFromWindow();
    }

    /**
     * Only events from the PHOTOUPLOADACTION source act. Code 1 refreshes the card and counts one
     * more close on pendingGroup, saving it, but only while pendingGroup is set. Code 2 hides the
     * entry, and code 3 refreshes the cover and summary.
     */
    @Override
    public void onEventUIThread(final Event ev) {
        if ("PHOTOUPLOADACTION".equals(ev.source.getName()))
            switch (ev.what) {
                case 1:
                    if (pendingGroup != null) {
                        updateCoverImage();
                        updateSummary();
                        pendingGroup.addCloseTimes();
                        pendingGroup.save();
                    }
                    break;

                case 2:
                    entryView.setVisibility(View.GONE);
                    break;

                case 3:
                    updateCoverImage();
                    updateSummary();
                    break;
            }
    }

    @Override
    public void onEventAsyncThread(final Event event) {
    }

    private void registerEventObserver() {
        EventCenter.getInstance().addUIObserver(this, "PHOTOUPLOADACTION", new int[]{1, 2, 3});
    }

    private void unregisterEventObserver() {
        EventCenter.getInstance().removeObserver(this);
    }

    /**
     * Called once from setData; it must come before any use of coverImage, summaryView or
     * hintView, which are assigned only here.
     */
    private void initEntryView() {
        entryView = (RelativeLayout) inflater.inflate(2130970714, null);
        entryView.setOnClickListener(new EntryClickListener(this));
        addView((RelativeLayout) entryView);
        coverImage = (CornerImageView) ((RelativeLayout) entryView).findViewById(2131371663);
        // The same 4 dp radius fills all eight slots of the radii array, so the corners are
        // rounded evenly.
        final float r = ViewUtils.dpToPx(4F);
        final float radii[] = {
                r, r, r, r, r, r, r, r
        };
        coverImage.setRadius(radii);
        coverImage.setDefaultImage(2130842927);
        summaryView = (TextView) ((RelativeLayout) entryView).findViewById(2131371666);
        hintView = (TextView) ((RelativeLayout) entryView).findViewById(2131371667);
    }

    /**
     * Maps the launching intent's refer extra to a report label: getActiveFeeds and mqqSetting
     * each get their own label, and any other non-empty value gets a shared one. A missing
     * activity, intent or extra yields "".
     */
    public String getReferSource() {
        String refer = "";
        if (activity != null) {
            final Intent intent = activity.getIntent();
            if (intent != null) {
                String intentRefer = intent.getStringExtra("refer");
                if (!TextUtils.isEmpty(intentRefer)) {
                    if (intentRefer.equals("getActiveFeeds"))
                        refer = "qzone_album_banner_guide";
                    else if (intentRefer.equals("mqqSetting"))
                        refer = "qzone_album_list_guide";
                    else
                        refer = "qzone_album_other_guide";
                }
            }
        }

        return refer;
    }

    public void setData(final ArrayList _groups) {
        // A list whose entries are all null or closed counts as empty and hides the whole card.
        if (_groups == null || _groups.isEmpty() || !hasOpenGroup(_groups)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        groups = _groups;
        recommendGroup = pickRecommendGroup(_groups);
        // Inflating only once keeps a single entry child even when setData is called again.
        if (entryView == null)
            initEntryView();
        entryView.setVisibility(recommendGroup == null ? GONE : VISIBLE);
    }

    /**
     * Returns true as soon as one non-null, unclosed group is found, and false for a list of only
     * nulls or closed groups.
     */
    private boolean hasOpenGroup(final ArrayList _groups) {
        final Iterator i = _groups.iterator();
        do {
            if (!i.hasNext())
                break;
            final LocalPhotoEventGroupCacheData local_group_data = (LocalPhotoEventGroupCacheData) i.next();
            if (local_group_data != null && !local_group_data.isHasClosed())
                return true;
        } while (true);

        return false;
    }

    /**
     * Picks the first group that has photos and is neither exposed nor closed, checking both its
     * own flags and the day-state manager's record for its start date.
     */
    private LocalPhotoEventGroupCacheData pickRecommendGroup(final ArrayList _groups) {
        if (_groups == null) {
            return null;
        }
        final Iterator i = _groups.iterator();
        LocalPhotoEventGroupCacheData local_group_data;
        do {
            if (!i.hasNext()) {
                // no unseen group found, fall back to the first one
                if (_groups.size() <= 0)
                    return null;
                // setData always passes a non-empty list, so this returns element 0 even if it is
                // closed or exposed, and returns null only when element 0 is null.
                return (LocalPhotoEventGroupCacheData) _groups.get(0);
            }
            local_group_data = (LocalPhotoEventGroupCacheData) i.next();
        } while (local_group_data == null || local_group_data.getPhotoNum() <= 0 || local_group_data.isHasExposured() || local_group_data.isHasClosed() || LocalPhotoDayStateManager.getInstance().isDynamicExposed(local_group_data.mStartDate) || LocalPhotoDayStateManager.getInstance().isDynamicClosed(local_group_data.mStartDate));

        return local_group_data;
    }
}
