/*
 * Runs the header at the top of a home-page feed list. It inflates a header view into the list,
 * hosts a cover container sized from the status bar height and an optional cover_ratio URL
 * parameter, and binds child panels such as the follow guide, share bar, album and entrance panels
 * to user info. Each of the three attach methods builds the header only while headerView is still
 * null, and the lifecycle methods then resume, pause or destroy the cover. User info from
 * updateFeed and the refresh signal from onRefreshing meet in tryUpdateCover, which applies the
 * famous-space or user-home cover until one attempt succeeds. Scroll callbacks drive cover
 * visibility, the breeze state and the follow-guide bar, and navigation cache data recolors the
 * panels.
 */
package unnamed;

import com.syteria.util.scheme.QZoneUrlCommUtils;

import com.syteria.personalize.business.QzoneCustomService;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import com.syteria.homepage.ui.component.BriefInfoPanel;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import com.syteria.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.homepage.business.model.EntranceItem;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;
import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;
import com.syteria.homepage.ui.component.entrance.UniformPanelView;
import com.syteria.homepage.ui.component.newpanel.HomePanelList;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentUI;
import com.syteria.proxy.covercomponent.adapter.CoverResAdapter;
import com.syteria.proxy.covercomponent.env.CoverEnv;
import com.syteria.proxy.covercomponent.ui.IQZoneCoverContainer;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.model.CoverCacheData;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;
import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;

/**
 * One header view per instance. listView, headerView and coverContainer are set by an attach
 * method, and many methods below are guarded by null checks so they do nothing before that.
 */
public class AlbumHeaderPanel extends BaseSummaryPanel implements HeaderPanelHost {
       
    /**
     * Resumes the cover. The breeze effect resumes only when the list sits at its very top, the
     * header alpha is re-synced to the cover's transparency, and isPaused is cleared so
     * onDataChanged works again. Each piece that onEnter touches is moved the opposite way here,
     * including the follow-guide panel, which this method pauses and onEnter resumes.
     */
    @Override
    public void collapse() {
        if (coverContainer != null) {
            coverContainer.onResume();
            if (isListAtTop()) {
                coverContainer.breezeResume();
            }
            applyTransparency();
        }

        if (followGuidePanel != null) {
            followGuidePanel.onPause();
        }

        BirthdayPanel statusPanel = getStatusPanel();
        if (statusPanel != null) {
            statusPanel.startSwitching();
        }

        isPaused = false;
        onDataChanged();
    }

    /**
     * Stops the cover only. The field is read once into a local, so the null check and the call
     * see the same object.
     */
    @Override
    public void reset() {
        IQZoneCoverContainer container = coverContainer;
        if (container != null)
            container.onStop();
    }

    /**
     * Starts the cover and clears isPaused, like collapse but without breeze, transparency or the
     * child panels.
     */
    @Override
    public void hideLoading() {
        IQZoneCoverContainer container = coverContainer;
        if (container != null)
            container.onStart();
        isPaused = false;
    }

    @Override
    public IQZoneCoverContainer getCoverContainer() {
        return coverContainer;
    }

    /**
     * Mirror of collapse: pauses the cover and its breeze, resumes the follow-guide panel, stops
     * status switching and sets isPaused. onDataChanged skips its work until collapse or
     * hideLoading clears that flag.
     */
    @Override
    public void onEnter() {
        if (coverContainer != null) {
            coverContainer.onPause();
            coverContainer.breezePause();
        }

        if (followGuidePanel != null) {
            followGuidePanel.onResume();
        }

        BirthdayPanel statusPanel = getStatusPanel();
        if (statusPanel != null) {
            statusPanel.stopSwitching();
        }

        isPaused = true;
    }

    /**
     * Tears the cover down for good. The container is destroyed and set to null, so later cover
     * calls here are skipped. The attach methods only build while headerView is null, so nothing
     * in this class creates the cover again.
     */
    @Override
    public void onExit() {
        if (coverContainer != null) {
            coverContainer.onDestory();
            coverContainer = null;
        }

        if (followGuidePanel != null) {
            followGuidePanel.onDestroyAvatars();
        }

        if (albumPanel != null) {
            albumPanel.collapse();
        }
    }

    @Override
    public FrameLayout getContainer() {
        return extraLayout;
    }

    /**
     * Forwards position and offset as the cover's visible padding. It is ignored before a cover
     * exists.
     */
    @Override
    public void setSelection(int position, int offset) {
        if (coverContainer != null) {
            coverContainer.setVisiblePadding(position, offset);
        }
    }

    /**
     * One-time build for the cover-URL layout. The wrapper height is headerHeight, plus |offset|
     * when the URL has a positive cover_ratio, plus guideHeight. Example: status bar 72 px,
     * cover_ratio=2.5, offset -300 and guide 120 give headerHeight 180 and a wrapper of
     * 180+300+120 = 600. Without the parameter it is 72+0+120 = 192. isInflated is set even when
     * the header already exists.
     */
    @Override
    public void attachListWithTitle(ListView listView, Handler handler, int offset, String coverUrl) {
        isInflated = true;
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.qz_view_feed_header, null);
            // listView is stored before the cover is created, because isListAtTop reads it from
            // the cover-guarded paths.
            this.listView = listView;
            listView.a(this.headerView, null, false);

            paddingTop = getResources().getDimensionPixelSize(R.dimen.album_panel_list_padding);

            coverPaddingTop = CoverEnv.getCoverPaddingTop();

            // Keeps the raw offset, which may be negative. applyFamousSpaceCover reuses it later.
            coverHeight = offset;
            coverRatio = parseCoverRatio(coverUrl);
            // A ratio of zero or less falls back to a factor of 1. A positive ratio below 1
            // shrinks the header below the status bar, for example 0.5 × 72 = 36.
            headerHeight = (int) ((coverRatio > 0.0F ? coverRatio : 1.0F) * ScreenUtil.getStatusBarHeight());
            guideHeight = getResources().getDimensionPixelSize(R.dimen.album_panel_follow_guide_height);

            coverWrapper = headerView.findViewById(R.id.album_header_container);
            ViewGroup.LayoutParams coverParams = coverWrapper.getLayoutParams();
            coverParams.height = headerHeight + (coverRatio > 0.0F ? Math.abs(coverHeight) : 0) + guideHeight;
            coverWrapper.setLayoutParams(coverParams);
            // Must follow the assignments above, because initCoverWithCache sizes the cover view
            // from headerHeight and coverRatio.
            initCoverWithCache(handler, offset, 0, coverUrl);

            // When the list already exists it is cleared, so it holds just the panel created
            // below.
            if (panelItems == null) {
                panelItems = new ArrayList();
            } else {
                panelItems.clear();
            }

            // Factory call with type 7. findPanelByType can look the panel up by the same number.
            BaseEntrancePanel titlePanel = BaseEntrancePanel.create(7, host, headerView, hostUin);
            panelItems.add(titlePanel);
            initShareBar(this.headerView);

            // The layout may lack the guide bar, hence the null check. This build keeps it hidden.
            View guideBar = headerView.findViewById(R.id.feed_header_guide_bar);
            if (guideBar != null) {
                guideBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same one-time build as attachListWithTitle, but it does not parse cover_ratio and adds no
     * entrance panel. The wrapper is the status bar height plus the v2 guide height, and
     * coverHeight and panelItems are left untouched. coverRatio keeps whatever it already holds (0
     * by default), and that value still decides how initCoverWithCache sizes the cover.
     */
    @Override
    public void detachList(ListView listView, Handler handler, int offset, String coverUrl) {
        isInflated = true;
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.qz_view_feed_header, null);
            this.listView = listView;
            listView.a(this.headerView, null, false);

            paddingTop = getResources().getDimensionPixelSize(R.dimen.album_panel_list_padding);

            coverPaddingTop = CoverEnv.getCoverPaddingTop();

            headerHeight = ScreenUtil.getStatusBarHeight();
            guideHeight = getResources().getDimensionPixelSize(R.dimen.album_panel_follow_guide_height_v2);

            coverWrapper = headerView.findViewById(R.id.album_header_container);
            ViewGroup.LayoutParams coverParams = coverWrapper.getLayoutParams();
            coverParams.height = headerHeight + guideHeight;
            coverWrapper.setLayoutParams(coverParams);
            initCoverWithCache(handler, offset, 0, coverUrl);
        }
    }

    /**
     * Full one-time build. It does not set isInflated. That leaves doUpdateCover on the user-home
     * path and lets updateFeed refresh the album panel.
     */
    @Override
    public void attachList(ListView listView, Handler handler, int offset, int statusHeight) {
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.qz_view_feed_header, null);
            this.listView = listView;
            listView.a(this.headerView, null, false);

            paddingTop = getResources().getDimensionPixelSize(R.dimen.album_panel_list_padding);

            coverPaddingTop = CoverEnv.getCoverPaddingTop();

            headerHeight = ScreenUtil.getStatusBarHeight();
            guideHeight = getResources().getDimensionPixelSize(R.dimen.album_panel_follow_guide_height_v2);

            operationLayout = ((LinearLayout)headerView.findViewById(R.id.follow_operation_layout));
            // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural height before
            // any layout pass.
            operationLayout.measure(0, 0);
            coverWrapper = headerView.findViewById(R.id.album_header_container);

            ViewGroup.LayoutParams coverParams = coverWrapper.getLayoutParams();
            // Example: a 72 px status bar and a row measured at 150 px give a 222 px wrapper.
            coverParams.height = headerHeight + operationLayout.getMeasuredHeight();
            coverWrapper.setLayoutParams(coverParams);

            // Order matters. initCoverPanel reads the coverPaddingTop assigned above. initPanels
            // creates headerBar, which setPanelList later uses without a null check.
            initFollowPanel(this.headerView);
            initShareBar(this.headerView);
            initPanels();
            initCoverPanel();
            initAlbumPanel(this.headerView);
            initCoverDefault(handler, offset, 0);

            if (!isNotSelf()) {
                // Runs later on the UI thread and only for the page owner. The branch picks the same
                // cover kind that applyFamousSpaceCover and applyUserHomeCover each check for
                // themselves.
                QzoneHandlerThreadFactory.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (QzoneJumpSpecialFamousSpaceHelper.getInstance().isSpecialFamousSpace(hostUin)) {
                            applyFamousSpaceCover(userInfo);
                        } else {
                            applyUserHomeCover(userInfo);
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the type-4 panel only when it is a BirthdayPanel. Any other class, or no match,
     * gives null, which collapse and onEnter both tolerate.
     */
    private BirthdayPanel getStatusPanel() {
        BaseEntrancePanel item = findPanelByType(4);

        return item instanceof BirthdayPanel? (BirthdayPanel)item : null;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    private boolean isViewInflated() {
        return isInflated;
    }

    /**
     * Needs host and headerView. The first bar is built from the panel list that the follow-guide
     * manager holds for hostUin. The second binds to both the header and the window's decor view.
     */
    public void initPanels() {
        headerBar = new HomePanelView(host.getActivity(), hostUin, FollowGuideManager.getInstance().getPanelList(hostUin));
        headerBar.setupViews(headerView, host.getActivity());
        subHeaderBar = new ShowMorePanel(host.getActivity(), hostUin);
        subHeaderBar.bindViews(headerView, host.getActivity().getWindow().getDecorView());
    }

    /**
     * Runs only for cover-space hosts. Existing children are removed before the new panel view is
     * added, so the container holds a single panel view.
     */
    private void initCoverPanel() {
        if (CoverSpaceChecker.isCoverSpace(hostUin)) {
            extraLayout = (FrameLayout) headerView.findViewById(R.id.cover_panel_container);
            FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams)extraLayout.getLayoutParams();
            // Example: a cover padding of 40 and a presenter count of 3 give a top margin of -37.
            coverParams.topMargin = -coverPaddingTop + host.getPresenterCount();
            extraLayout.setLayoutParams(coverParams);
            coverPanel = new CoverPanel(context);
            View contentView = coverPanel.getView();
            extraLayout.removeAllViews();
            extraLayout.addView(contentView);
        }
    }

    private void initFollowPanel(View view) {
        followGuidePanel = new BriefInfoPanel(host.getActivity(), hostUin, true);
        followGuidePanel.host = host;
        followGuidePanel.bindView(view, host);
    }

    /**
     * Replaces any previous share panel. The host fragment is passed to bindView, setHost and
     * setListener.
     */
    private void initShareBar(View view) {
        sharePanel = new SummaryInfoPanel(host.getActivity(), hostUin);
        sharePanel.bindView(view, host);
        sharePanel.setHost(host);
        sharePanel.setListener(host);
    }

    /**
     * Creates the cover with the application context and registers it with the host when there is
     * one. The cover view gets the wrapper height minus the guide height. Visible padding comes
     * from offset only when no ratio applies, because with a ratio the offset is already part of
     * the height. The same background URL fills both of the last two arguments.
     */
    private void initCoverWithCache(Handler handler, int offset, int type, String coverUrl) {
        FrameLayout container = (FrameLayout)headerView.findViewById(R.id.album_header_container);
        coverContainer = ((ICoverComponentUI) CoverComponentProxy.g.getUiInterface()).getCoverContainerInstance(BaseApplicationImpl.getContext(), container, hostUin, CoverResAdapter.getInstance());
        if (host != null) {
            coverContainer.setActivity(host.getActivity());
            host.setCoverContainer(coverContainer);
        }

        ViewGroup.LayoutParams coverParams = coverContainer.getAttachView().getLayoutParams();
        coverParams.height = headerHeight + (coverRatio > 0.0F ? Math.abs(offset) : 0);
        coverContainer.getAttachView().setLayoutParams(coverParams);

        coverContainer.setHandler(handler);
        if (coverRatio == 0.0F) {
            coverContainer.setVisiblePadding(offset, 0);
        }

        String bgUrl = CoverEnv.getContentTypeFamousSpaceBgUrl(hostUin);
        coverContainer.setCustomWebviewCover(hostUin, coverUrl, bgUrl, bgUrl);
    }

    /**
     * Default-cover variant. It uses the panel's own context and refer value 2, sets a height of
     * exactly headerHeight, and always sets visible padding from offset. Cover-space hosts also
     * get the host's loading dialog. For those hosts, handleMessage calls cancelTimeout on message
     * 1000024.
     */
    private void initCoverDefault(Handler handler, int offset, int type) {
        FrameLayout frameLayout = (FrameLayout)headerView.findViewById(R.id.album_header_container);
        coverContainer = ((ICoverComponentUI) CoverComponentProxy.g.getUiInterface()).getCoverContainerInstance(context, frameLayout, hostUin, CoverResAdapter.getInstance());
        coverContainer.setRefer(2);
        coverContainer.getAttachView().setContentDescription("背景商城");

        if (host != null) {
            coverContainer.setActivity(host.getActivity());
            host.setCoverContainer(coverContainer);
            if (CoverSpaceChecker.isCoverSpace(hostUin)) {
                host.showLoadingDialog();
            }
        }

        ViewGroup.LayoutParams coverParams = coverContainer.getAttachView().getLayoutParams();
        coverParams.height = headerHeight;
        coverContainer.getAttachView().setLayoutParams(coverParams);

        coverContainer.setHandler(handler);
        coverContainer.setVisiblePadding(offset, 0);
        // The listener is attached before setCacheCover loads the cached cover for hostUin, so a
        // change raised by that load can reach it.
        coverContainer.setOnCoverChangedListener(new CoverChangedListener(this, handler));
        coverContainer.setCacheCover(hostUin);
    }

    /**
     * Refreshes the badge only when the type-8 panel is a MessageEntryPanel. Otherwise nothing
     * happens.
     */
    @Override
    public void notifyChanged() {
        BaseEntrancePanel item = findPanelByType(8);
        if ((item instanceof MessageEntryPanel)) {
            ((MessageEntryPanel)item).refreshBadge();
        }
    }

    /**
     * Shows the follow-setting sheet only for cover-space hosts that have user info and a context.
     * Example: lastSetting 1 keeps all four entries and selects index 1. lastSetting 2 drops the
     * push entry and selects index 1, and lastSetting 0 also drops it and selects index 0. Any
     * other value adds all four entries and selects nothing, but that value still reaches the
     * listener.
     */
    @Override
    public void requestPage(boolean followed, int lastSetting, Handler handler) {
        if ((userInfo != null) && (context != null) && (CoverSpaceChecker.isCoverSpace(hostUin))) {
            // The label is built only when color-level logging is on. Settings 0 to 2 print a text
            // label, and any other value prints its number.
            if (QZLog.isColorLevel()) {
                QZLog.d("AlbumHeaderPanel", 1, "lastSetting is " + (lastSetting == 0 ? "关注"
                        : lastSetting == 1 ? "特别关注"
                        : lastSetting == 2 ? "特别关注并push" : (Object) Integer.valueOf(lastSetting)));
            }
            // Settings 0 and 2 leave out the push entry, so setting 2 selects the special-follow entry
            boolean hidePushOption = (lastSetting == 0) || (lastSetting == 2);
            int selectedIndex = lastSetting;
            if (hidePushOption && (lastSetting == 2)) {
                selectedIndex = lastSetting - 1;
            }
            ActionSheet actionSheet = ActionSheet.create(context);
            actionSheet.addButton(onlyRecommendText, false);
            actionSheet.addButton(specialFollowText, false);
            if (!hidePushOption) {
                actionSheet.addButton(specialFollowPushText, false);
            }
            actionSheet.addButton(cancelFollowText, false);
            actionSheet.addCancelButton("取消");
            switch (selectedIndex) {
            case 0:
                actionSheet.setSelectedIndex(0);
                break;
            case 1:
                actionSheet.setSelectedIndex(1);
                break;
            case 2:
                actionSheet.setSelectedIndex(2);
                break;
            default:
                break;
            }
            // The listener gets the shown index, the raw setting and hidePushOption, since button
            // positions shift when the push entry is left out.
            actionSheet.setOnButtonClickListener(new ActionSheetListener(this, selectedIndex, hidePushOption, handler, lastSetting, followed, actionSheet));
            actionSheet.show();
        }
    }

    /**
     * Only swaps the stored user info. Nothing is rebound and the cover-update flags stay as they
     * are, so child panels keep the older data until updateFeed runs.
     */
    @Override
    public void removeFeed(BusinessUserInfoData info) {
        userInfo = info;
    }

    @Override
    public void updateSummary(BusinessUserInfoData info) {
    }

    /**
     * Null info is ignored. The info is stored before markFeedReady, so a cover update triggered
     * there reads the new data. The album panel is refreshed only while isInflated is false, that
     * is, after the attachList build. The other panels are refreshed whenever they exist.
     */
    @Override
    public void updateFeed(long uin, BusinessUserInfoData info) {
        if (info != null) {
            userInfo = info;
            markFeedReady();

            if ((!this.isViewInflated()) &&
            (albumPanel != null)) {
                albumPanel.updateSummary(info);
            }

            if (followGuidePanel != null) {
                followGuidePanel.updateSummary(info);
            }

            if (sharePanel != null) {
                sharePanel.updateSummary(info);
            }

            if (coverPanel != null) {
                coverPanel.bindCoverData(info, uin);
            }

            if (headerBar != null) {
                headerBar.bindItem(info);
            }

            if (subHeaderBar != null) {
                subHeaderBar.bindItem(info);
            }
        }
    }

    /**
     * Rebuilds the trailing entrance entries. UniformPanelView children are removed from the end
     * of the wrapper and EntrancePanel items from the end of panelItems, stopping at the first
     * item of another kind. One panel is then appended per non-null item. Entries that are not at
     * the tail stay, and a null or empty item list changes nothing. Needs headerView and host.
     */
    private void addEntranceItems(BusinessUserInfoData info) {
        if ((info != null) && (info.entranceItems != null) && (!info.entranceItems.isEmpty()) && (panelItems != null)) {
            LinearLayout wrapper = (LinearLayout) headerView.findViewById(R.id.entrance_panel_wrapper);

            for (int i = wrapper.getChildCount() - 1; i >= 0; i--) {
                if ((wrapper.getChildAt(i) instanceof UniformPanelView)) {
                    wrapper.removeViewAt(i);
                } else {
                    break;
                }
            }

            for (int i = panelItems.size() - 1; i >= 0; i--) {
                if ((panelItems.get(i) instanceof EntrancePanel)) {
                    panelItems.remove(i);
                } else {
                    break;
                }
            }

            for (EntranceItem item : (ArrayList<EntranceItem>) info.entranceItems) {
                if (item != null) {
                    EntrancePanel entrancePanel = new EntrancePanel(host.getActivity(), hostUin);
                    entrancePanel.bindView(headerView, host);
                    entrancePanel.attachTo(wrapper);
                    entrancePanel.bindEntrance(item);
                    entrancePanel.alignBottomLine(false);
                    // New panels take the stored navigation colors at once, since applyNavigation
                    // only reaches panels that existed when it ran.
                    if (naviCacheData != null) {
                        entrancePanel.applyNaviCache(naviCacheData);
                        applyTransparency();
                    }
                    panelItems.add(entrancePanel);
                }
            }
        }
    }

    @Override
    public void applyFeed(boolean isShowGuide, BusinessUserInfoData info) {
        if (followGuidePanel != null) {
            followGuidePanel.updateFansView(isShowGuide, info);
        }
    }

    /**
     * Only re-evaluates the breeze state against the list position.
     */
    @Override
    public void hidePanel()
    {
        updateBreezeState();
    }

    /**
     * This method and removeListView make the same one-argument list call with the header view.
     * Nothing happens before the header is inflated.
     */
    @Override
    public void setListView(ListView listView) {
        if (headerView != null)
            listView.a(headerView);
    }

    @Override
    public void removeListView(ListView listView) {
        if (headerView != null)
            listView.a(headerView);
    }

    @Override
    public void applyNaviCache(CustomNaviCacheData cacheData) {
    }

    /**
     * Exceptions from applyNavigation are caught and logged together with the data. naviCacheData
     * is assigned early in that method, so after a failure a second call with data the service
     * judges the same only reapplies transparency.
     */
    @Override
    public void setNavigation(CustomNaviCacheData cacheData) {
        try {
            applyNavigation(cacheData);
        } catch (Exception e) {
            QZLog.e("AlbumHeaderPanel", "updateCustomDressUp with error data " + cacheData);
        }
    }

    /**
     * Needs both the header and the follow-guide panel. The title becomes the avatar's
     * description.
     */
    @Override
    public void setTitle(String titleName) {
        if ((headerView != null) && (followGuidePanel != null))
            followGuidePanel.setAvatarDescription(titleName);
    }

    /**
     * Data the service judges the same only re-syncs the header alpha. New data is stored, pushed
     * to the share panel and every listed panel, and, when the service reports it valid, its long
     * color fields are cast to int ARGB values for both bars and their divider lines. Bar alpha is
     * transparency × 255, truncated, so 0.5 gives 127.
     */
    private void applyNavigation(CustomNaviCacheData cacheData) {
        if (QzoneCustomService.isSameNaviData(this.naviCacheData, cacheData)) {
            applyTransparency();
        } else {
            naviCacheData = cacheData;
            if (sharePanel != null) {
                sharePanel.applyNaviCache(naviCacheData);
                if (coverContainer != null)
                    sharePanel.setAlpha((int) (coverContainer.getTransparency() * 255));
            }

            if (panelItems != null)
                for (BaseEntrancePanel item : (ArrayList<BaseEntrancePanel>) panelItems)
                    if (item != null) {
                        item.applyNaviCache(cacheData);
                    }

            if (QzoneCustomService.isCustomNaviValid(cacheData)) {
                if (headerBar != null) {
                    // The divider lookups assume headerView exists. That holds whenever initPanels
                    // built the bars.
                    View line = headerView.findViewById(R.id.panel_view_divider_bottom);
                    headerBar.applyDivider(new ColorDrawable(Color.TRANSPARENT), (int)cacheData.profileDescTextColor, (int)cacheData.profileDescTextColor, (int)cacheData.profileCrossBarSeparatorColor);
                    line.setBackgroundColor((int)cacheData.profileCrossBarBgColor);
                }

                if (subHeaderBar != null) {
                    View line = headerView.findViewById(R.id.panel_view_extend_line);
                    subHeaderBar.setShowMoreBackground(new ColorDrawable(Color.TRANSPARENT), (int)cacheData.profileDescTextColor);
                    subHeaderBar.applyPopupTheme(new ColorDrawable((int)cacheData.profileCrossBarBgColor), (int)cacheData.profileDescTextColor, (int)cacheData.profileDescTextColor, (int)cacheData.profileCrossBarSeparatorColor);
                    line.setBackgroundColor((int)cacheData.profileCrossBarBgColor);
                }
            }

            if ((coverContainer != null) && (headerBar != null)) {
                headerBar.setAlpha((int) (coverContainer.getTransparency() * 255));
            }
            applyTransparency();
        }
    }

    /**
     * Uses the uin passed in, not hostUin. It is ignored before a cover exists.
     */
    @Override
    public void updateCover(long uin, CoverCacheData cache) {
        if (coverContainer != null)
            coverContainer.setCacheCover(uin, cache);
    }

    /**
     * Static entry point to the private applyTransparency. The panel argument must not be null.
     */
    public static void refreshTransparency(AlbumHeaderPanel panel) {
        panel.applyTransparency();
    }

    /**
     * Binds the follow-guide bar from the given view, which must contain the guide container.
     * Config title and summary replace the layout texts only when non-empty, and the summary goes
     * to the follow button. onScrollEnd uses followGuideView without a null check, so this must
     * run first.
     */
    @Override
    public void addHeaderView(View headerView) {
        if (headerView != null) {
            followGuideView = headerView.findViewById(R.id.follow_guide_container);
            mainTextView = ((TextView)followGuideView.findViewById(R.id.main_text));
            followButton = ((TextView)followGuideView.findViewById(R.id.follow_text));
            cancelView = followGuideView.findViewById(R.id.cancel_follow_guide);

            if (!TextUtils.isEmpty(FollowGuideConfig.title)) {
                this.mainTextView.setText(FollowGuideConfig.title);
            }
            if (!TextUtils.isEmpty(FollowGuideConfig.summary)) {
                this.followButton.setText(FollowGuideConfig.summary);
            }
            bindClickListeners();
        }
    }

    /**
     * The tip URL is copied when the listeners are bound, so a later config change does not reach
     * the main-text listener.
     */
    private void bindClickListeners() {
        this.followGuideView.setOnClickListener(new AlbumFollowGuideClickListener(this));
        String url = FollowGuideConfig.tipUrl;
        this.mainTextView.setOnClickListener(new UrlClickListener(this, url));
        this.cancelView.setOnClickListener(new ResetClickListener(this));
    }

    /**
     * One of the two signals tryUpdateCover waits for. The other comes from updateFeed through
     * markFeedReady.
     */
    @Override
    public void onRefreshing() {
        this.isRequestReady = true;
        tryUpdateCover();
    }

    @Override
    public void onLoadMore() {
        if (this.coverContainer != null) {
            this.coverContainer.delayShow();
        }
        setStatus(1000);
    }

    @Override
    public void selectItem(int visibility) {
        if (this.headerView != null)
            this.headerView.setVisibility(visibility);
    }

    @Override
    public View getContentView() {
        return headerView;
    }

    private void markFeedReady() {
        this.isFeedReady = true;
        tryUpdateCover();
    }

    /**
     * Synchronized so the flag tests and resets of concurrent callers do not interleave. For a
     * special famous space either signal alone is enough. Otherwise both flags must be set, and
     * both are cleared before the attempt, so an attempt that applies nothing needs a fresh pair
     * of signals. Once hasUpdated is true, no further attempt runs.
     */
    private synchronized void tryUpdateCover() {
        if (QzoneJumpSpecialFamousSpaceHelper.getInstance().isSpecialFamousSpace(hostUin)) {
            if (!this.hasUpdated)
                this.doUpdateCover();
        }
        else if ((this.isFeedReady) && (this.isRequestReady))
        {
            this.isFeedReady = false;
            this.isRequestReady = false;
            if (!this.hasUpdated)
                this.doUpdateCover();
        }
    }

    /**
     * Chooses the cover by build path. A header built with isInflated set gets the famous-space
     * cover. The attachList build gets the user-home cover unless the info reports a limited
     * relationship. hasUpdated is set only on those two paths, so null info or a limited
     * relationship leaves later attempts open.
     */
    private void doUpdateCover() {
        if (this.userInfo != null) {
            if (this.isViewInflated()) {
                applyFamousSpaceCover(this.userInfo);
                this.hasUpdated = true;
            }
            else if (!this.userInfo.isLimitRelationship()) {
                applyUserHomeCover(this.userInfo);
                this.hasUpdated = true;
            }
        }
    }

    /**
     * Decides the follow-guide bar's visibility, and only while the feature is enabled. The bar is
     * hidden when no qualifying feed view is found, when the guide for mode 0 or mode 1 is closed,
     * when the feed time is missing or not below guideTime, on cover-space hosts, or when the feed
     * already carries a guide with the configured summary. Otherwise it is shown, and the report
     * fires only on the hidden-to-visible change, with 114 for mode 0 and 113 otherwise.
     */
    @Override
    public void onScrollEnd(AbsListView listView, int first, int visible, int total) {
        if (FollowGuideConfig.enabled) {
            AbsFeedView feedView = findFeedViewBelowCover(listView, visible);
            if (feedView != null) {
                Long liveTime = null;
                if ((feedView instanceof AbsFeedView)) {
                    AbsFeedView xView = feedView;
                    liveTime = getFeedTime(xView.feedData);
                    boolean isActiveFeed = (xView.feedData != null) && (xView.feedData.cellFollowGuide != null) && (!TextUtils.isEmpty(FollowGuideConfig.summary)) && (FollowGuideConfig.summary.equals(xView.feedData.cellFollowGuide.summary));
                    if (((FollowGuideConfig.mode == 0) && (FollowGuideConfig.isFeedGuideClosed())) || ((FollowGuideConfig.mode == 1) && (FollowGuideConfig.isAlbumGuideClosed()))) {
                    	this.followGuideView.setVisibility(View.GONE);
                    } else if (liveTime == null || liveTime >= FollowGuideConfig.guideTime || CoverSpaceChecker.isCoverSpace(hostUin) || isActiveFeed) {
                    	this.followGuideView.setVisibility(View.GONE);
                    } else {
                        if (this.followGuideView.getVisibility() != View.VISIBLE) {
                            this.followGuideView.setVisibility(View.VISIBLE);
                            LpReportInfo_pf00064.allReport(FollowGuideConfig.mode == 0 ? 114 : 113, 1, 1);
                        }
                    }
                }
                else {
                	this.followGuideView.setVisibility(View.GONE);
                }
            } else {
            	this.followGuideView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scans the first visible children in order and returns the first feed view whose on-screen
     * top exceeds scrollThreshold. A top feed reached before such a view makes the result null.
     * Children that are not feed views, including nulls past the child count, are skipped.
     */
    private AbsFeedView findFeedViewBelowCover(AbsListView listView, int visible) {
        for (int i = 0; i < visible; i++) {
            View lastCell = listView.getChildAt(i);
            if ((lastCell instanceof AbsFeedView)) {
                AbsFeedView xView = (AbsFeedView)lastCell;
                // Reuses the shared two-element buffer. Index 1 holds the y coordinate.
                xView.getLocationOnScreen(this.locationBuffer);
                int y = this.locationBuffer[1];
                if ((xView.feedData != null) && (xView.feedData.getFeedCommInfo() != null) && (xView.feedData.getFeedCommInfo().isTopFeed())) {
                    return null;
                }
                if (y > this.scrollThreshold) {
                    return xView;
                }
            }
        }

        return null;
    }

    /**
     * Null when the feed or its common info is missing, which onScrollEnd treats as a reason to
     * hide the bar.
     */
    private Long getFeedTime(BusinessFeedData feedData) {
        if ((feedData != null) && (feedData.getFeedCommInfo() != null)) {
            return Long.valueOf(feedData.getFeedCommInfo().time);
        }
        return null;
    }

    private void updateBreezeState() {
        if (coverContainer != null)
            if (isListAtTop())
                coverContainer.breezeResume();
            else
                coverContainer.breezePause();
    }

    /**
     * True only when the first visible position is 0 and child 0's top equals the list's top
     * padding, so a scroll of even one pixel gives false. firstVisibleItem starts at 0 and changes
     * only in onScroll.
     */
    private boolean isListAtTop() {
        if (firstVisibleItem == 0) {
            View firstItem = listView.getChildAt(0);
            if ((firstItem != null) && (firstItem.getTop() == listView.getPaddingTop())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static accessor for the private host field.
     */
    public static QzoneHomePageBaseFragment getHost(AlbumHeaderPanel xPanel) {
        return xPanel.host;
    }

    /**
     * Skips all work while paused or when the cover has no view.
     */
    @Override
    public void onDataChanged() {
        if ((this.coverContainer != null) && (this.coverContainer.getAttachView() != null) && (!this.isPaused)) {
            int[] values = new int[2];
            this.coverContainer.getAttachView().getLocationOnScreen(values);
            this.coverContainer.getAttachView().getWidth();
            this.coverContainer.getAttachView().getHeight();
        }
    }

    /**
     * Works only when a cover exists. It records the first visible position, refreshes breeze,
     * then treats the cover as visible while headerView bottom - paddingTop + coverPaddingTop >=
     * 0. Example: bottom 40, padding 60 and cover padding 30 give 10, visible; bottom 20 gives
     * -10, invisible. onCoverVisible fires only on a change, while the invisible call repeats on
     * every such scroll. onDataChanged runs even without a cover.
     */
    @Override
    public void onScroll(AbsListView listView, int first, int visible, int total) {
        if (coverContainer != null) {
            firstVisibleItem = first;
            updateBreezeState();
            if (((headerView != null) && ((headerView.getBottom() - paddingTop + coverPaddingTop) >= 0))) {
                if (!coverContainer.isCoverVisible()) {
                    coverContainer.onCoverVisible();
                }
            }
            else {
                coverContainer.onCoverInvislble();
            }
        }
        onDataChanged();
    }

    /**
     * The header alpha follows the cover's transparency. It is skipped until both exist.
     */
    private void applyTransparency() {
        IQZoneCoverContainer container = coverContainer;
        View panel = headerView;
        if ((container != null) && (panel != null)) {
            ViewUtils.setViewAlpha(panel, container.getTransparency());
        }
    }

    /**
     * Reads the cover_ratio query parameter as a float. Example: a URL ending in ?cover_ratio=1.5
     * gives 1.5. Null or empty input, a missing parameter, a non-number, or an opaque URI on which
     * query parsing throws all give 0.
     */
    private float parseCoverRatio(String paramString) {
        float f = 0.0F;
        if (!TextUtils.isEmpty(paramString)) {
            try {
                String str = Uri.parse(paramString).getQueryParameter("cover_ratio");
                f = str != null ? Float.valueOf(str).floatValue() : 0.0F;
            } catch (Exception e) {
                e.printStackTrace();
                f = 0.0F;
            }
        }
        return f;
    }

    /**
     * Fills placeholders in order: uin, then {screenWidth}, then formatUrl, then {bottom} with
     * statusHeight. With a positive coverRatio it also appends screenwidth and hideheight, so the
     * ratio must be parsed first, as applyFamousSpaceCover does. Null input gives null.
     */
    private String buildCoverUrl(String paramString, int statusHeight, int panelHeight) {
        if (paramString == null)
            return null;
        String str = QZoneUrlCommUtils.replaceUin(paramString, hostUin);
        str = QZoneUrlCommUtils.replaceIntPlaceholder(str, "{screenWidth}", ViewUtils.getScreenWidth());
        str = QZoneUrlCommUtils.formatUrl(str);
        str = QZoneUrlCommUtils.replaceParam(str, "{bottom}", String.valueOf(statusHeight));

        if (coverRatio > 0) {
            str = QZoneUrlCommUtils.appendParam(str, "screenwidth", Integer.toString(ViewUtils.getScreenWidth()));
            str = QZoneUrlCommUtils.appendParam(str, "hideheight", Integer.toString(panelHeight));
        }
        return str;
    }

    /**
     * Special famous spaces and school, star or certified users open the space activity with -1
     * through a user-home host, but only where the webview cover is supported. Every other case,
     * including those users without that support, initializes the timeline and unregisters the
     * gray observer. Hosts of other classes are left alone, and null info does nothing.
     */
    private void applyUserHomeCover(BusinessUserInfoData entranceInfo) {
        if (entranceInfo == null) {
            return;
        }
        if (((QzoneJumpSpecialFamousSpaceHelper.getInstance().isSpecialFamousSpace(hostUin)) || (entranceInfo.isSchoolSpaceUser()) || (entranceInfo.isStarSpaceUser()) || (entranceInfo.isCertification)) && (CoverEnv.isSupprtWebviewCover())) {
            if ((this.host != null) && ((this.host instanceof QZoneUserHomeFragment))) {
                ((QZoneUserHomeFragment)this.host).openSpaceActivity(hostUin, -1);
            }
        }
        else {
            if ((this.host != null) && ((this.host instanceof QZoneUserHomeFragment))) {
                ((QZoneUserHomeFragment)this.host).initTimeLineView();
            }

            if ((this.host != null) && ((this.host instanceof QZoneUserHomeFragment)))
                ((QZoneUserHomeFragment)this.host).unregisterGrayObserver();
        }
    }

    /**
     * Resizes the header for a special famous space. This needs a famous-space host with a
     * non-empty web URL and a non-empty configured space URL, and then either the two URLs differ
     * or summary info is hidden. Sizing repeats attachListWithTitle, but the guide height is added
     * only when summary info is shown. Example: header 180, coverHeight -300 and guide 120 give
     * 600 with summary info and 480 without.
     */
    private void applyFamousSpaceCover(BusinessUserInfoData entranceInfo) {
        if ((entranceInfo != null) && (QzoneJumpSpecialFamousSpaceHelper.getInstance().isSpecialFamousSpace(hostUin))) {
            String spKey = QzoneJumpSpecialFamousSpaceHelper.getInstance().getSpecialSpaceUrl(hostUin);
            if ((this.host != null) && ((this.host instanceof QZoneFamousSpaceHomePageFragment))) {
                String currentSpaceKey = ((QZoneFamousSpaceHomePageFragment)this.host).getWebViewUrl();
                if ((!TextUtils.isEmpty(spKey)) && (!TextUtils.isEmpty(currentSpaceKey))) {
                    int extra;
                    if ((!currentSpaceKey.equals(spKey)) || (!entranceInfo.needShowSummaryInfo)) {
                        coverRatio = parseCoverRatio(spKey);
                        headerHeight = (int) ((coverRatio > 0.0F ? coverRatio : 1.0F) * ScreenUtil.getStatusBarHeight());
                        guideHeight = getResources().getDimensionPixelSize(R.dimen.album_panel_follow_guide_height);

                        coverWrapper = headerView.findViewById(R.id.album_header_container);
                        ViewGroup.LayoutParams coverParams = coverWrapper.getLayoutParams();
                        extra = headerHeight + (coverRatio > 0.0F ? Math.abs(coverHeight) : 0);
                        coverParams.height = (entranceInfo.needShowSummaryInfo ? guideHeight : 0) + extra;
                        coverWrapper.setLayoutParams(coverParams);
                        if (coverContainer != null) {
                            if (coverContainer.getAttachView() != null) {
                                coverParams = coverContainer.getAttachView().getLayoutParams();
                                extra = headerHeight + (coverRatio > 0.0F ? Math.abs(coverHeight) : 0);
                                coverParams.height = extra;
                                coverContainer.getAttachView().setLayoutParams(coverParams);
                            }

                            // Mirrors initCoverWithCache: without a ratio the offset becomes
                            // visible padding, and with one it is already in the height, so
                            // padding resets to 0.
                            if (coverRatio == 0.0F) {
                                coverContainer.setVisiblePadding(coverHeight, 0);
                            } else {
                                coverContainer.setVisiblePadding(0, 0);
                            }

                            // The hide height is |coverHeight|, and statusHeight 0 fills {bottom}.
                            String coverUrl = buildCoverUrl(spKey, 0, Math.abs(coverHeight));
                            String contentTypeFamousSpaceBgUrl = CoverEnv.getContentTypeFamousSpaceBgUrl(hostUin);

                            coverContainer.setCustomWebviewCover(hostUin, coverUrl, contentTypeFamousSpaceBgUrl, contentTypeFamousSpaceBgUrl);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setData(TimelineActionListener listener)
    {
        panelListener = listener;
    }

    /**
     * Only request code 2 goes to the album panel. Any other code is just logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case 2:
            if (albumPanel != null)
                albumPanel.onActivityResult(requestCode, resultCode, data);

            break;
        default:
            QZLog.d("AlbumHeaderPanel", 2, "onActivityResult go to default,requestCode:" + requestCode);
            break;
        }
    }

    /**
     * An existing album panel is reused and only rebound.
     */
    private void initAlbumPanel(View parentView) {
        if (albumPanel == null)
            albumPanel = new AlbumPanel(host.getActivity(), hostUin);
        albumPanel.bindView(parentView, host);
    }

    @Override
    public void hideBanner() {
        if (albumPanel != null)
            albumPanel.hideBanner();
    }

    /**
     * Expects a bundle. The cover parcelable is handed to the cover as read, navigation data is
     * applied only when present, and showPanel always runs.
     */
    @Override
    public void onResult(QZoneResult data) {
        if (coverContainer != null) {
            coverContainer.setCacheCover(hostUin, (CoverCacheData)data.getBundle().getParcelable("CoverCacheData"));
        }
        CustomNaviCacheData cache = (CustomNaviCacheData)data.getBundle().getParcelable("CustomNaviCacheData");
        if (cache != null) {
            setNavigation(cache);
        }
        showPanel();
    }

    /**
     * Refreshes the follow-guide avatars, then stops them.
     */
    @Override
    public void showPanel() {
        if (followGuidePanel != null) {
            followGuidePanel.refreshAvatars();
            followGuidePanel.onStopAvatars();
        }
    }

    private AnimationDrawable followGuideAnimation;
    private void onStateChanged(boolean isStart, Handler handler, int targetVisibile)
    {
    }

    /**
     * Lists for another owner are ignored. headerBar is used without a null check, so initPanels
     * must have run.
     */
    @Override
    public void setPanelList(HomePanelList list)
    {
        if ((list != null) && (list.ownerUin == hostUin)) {
            if (subHeaderBar != null) {
                subHeaderBar.updateShowMoreView(list.lst_hide);
            }

            headerBar.setPanelItems(list.lst_show);
        }
    }

    /**
     * Gives the cover the host's activity when it has none, then hands over the message. In that
     * case host must be set.
     */
    private void handleCoverMessage(Message message) {
        if (coverContainer != null) {
            if (coverContainer.getActivity() == null) {
                coverContainer.setActivity(host.getActivity());
            }
            coverContainer.onHandleMessage(message);
        }
    }

    /**
     * Dispatches by code. 1000055 sets status 1000. 1000024 cancels the host's timeout for
     * cover-space hosts, then goes to the cover. 1192 goes straight to the cover, and 1194 hides
     * the fullscreen cover. Other codes are ignored.
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        case 1193:
            if ((headerView != null) && (headerView.getVisibility() == View.VISIBLE) && (!(message.obj instanceof CoverCacheData))) {
            }

            break;
        case 1000055:
            setStatus(1000);
            break;
        case 1000024:
            if ((host != null) && (CoverSpaceChecker.isCoverSpace(hostUin))) {
                host.cancelTimeout();
            }
            handleCoverMessage(message);
            break;
        case 1192:
            handleCoverMessage(message);
            break;
        case 1194:
            if (coverContainer != null)
                coverContainer.hideFullscreenCover();
            break;
        default:
            break;
        }
    }

    /**
     * Returns the type-6 panel only when it is a MusicPlayerPanel.
     */
    @Override
    public MusicPlayerPanel getPanelState() {
        BaseEntrancePanel item = findPanelByType(6);

        return item instanceof MusicPlayerPanel? (MusicPlayerPanel)item : null;
    }

    @Override
    public void setMode(int mode) {
        if (sharePanel != null)
            sharePanel.handleEntryAction(mode);
    }

    @Override
    public void setStatus(int status) {
    }

    /**
     * Returns the first panel whose type matches, in insertion order. It gives null when the list
     * is missing or nothing matches.
     */
    private BaseEntrancePanel findPanelByType(int type) {
        if (panelItems != null)
            for (BaseEntrancePanel item : (ArrayList<BaseEntrancePanel>) panelItems) {
                if ((item != null) && (item.getType() == type)) {
                    return item;
                }
            }
        return null;
    }

    private static final String FOLLOW_GUIDE_ANIMATION_KEY_PREFIX = "key_follow_guide_animation_";
    private static final int[] PANEL_TYPE_ORDER = {7, 2, 9, 10, 8, 4, 6, 5, 3, 1};
    /**
     * 0 means no ratio. It is set from a cover_ratio parameter and tested with > 0.
     */
    private float coverRatio = 0.0F;
    private int paddingTop = 0;
    private int coverPaddingTop = 0;
    /**
     * Raw offset from attachListWithTitle, possibly negative. Heights use its absolute value,
     * while visible padding uses it as is.
     */
    private int coverHeight = 0;
    private int headerHeight = 0;
    private View coverWrapper;
    /**
     * This flag and isFeedReady are set by onRefreshing and markFeedReady and are tested and
     * cleared inside the synchronized tryUpdateCover.
     */
    private volatile boolean isRequestReady = false;
    private volatile boolean isFeedReady = false;
    /**
     * Only ever set to true here, so once a cover update succeeds, tryUpdateCover attempts stop.
     */
    private volatile boolean hasUpdated = false;
    private int guideHeight = 0;
    private LinearLayout operationLayout;
    private final String storeName = "MemoryStore";
    /**
     * 31 dp in pixels, computed as two conversions. At density 2 that is 150 - 88 = 62 px, and a
     * feed view must start below it to count.
     */
    private final int scrollThreshold = ViewUtils.dpToPixels(75.0F) - ViewUtils.dpToPixels(44.0F);
    private final int minHeight = ViewUtils.dpToPixels(44.0F);
    private static final int ROUND_RADIUS_PX = ViewUtils.dpToPx(25.0F);
    private int[] locationBuffer = new int[2];

    boolean isInit = false;
    int pendingIndex = -1;
    /**
     * Set only by attachListWithTitle and detachList. It routes doUpdateCover and gates album
     * updates in updateFeed.
     */
    public boolean isInflated = false;
    /**
     * Set by onEnter and cleared by collapse and hideLoading. onDataChanged checks it.
     */
    private boolean isPaused = false;
    private boolean isHeaderShown;

    /**
     * The action-sheet labels are read from config when the panel is created, each with a built-in
     * default.
     */
    String onlyRecommendText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ActionSheetOnlyReceiveRecommend", "仅接收推荐动态");

    String specialFollowText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ActionSheetSpecialFollow", "特别关注");

    String specialFollowPushText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ActionSheetSpecialAndPush", "特别关注并接收推送");

    String cancelFollowText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ActionSheetCancelFollow", "取消关注");

    ListView listView;
    private int firstVisibleItem;
    ShowMorePanel subHeaderBar;
    private IQZoneCoverContainer coverContainer;
    private CustomNaviCacheData naviCacheData;
    private TimelineActionListener panelListener;
    private FrameLayout extraLayout;
    private Handler handler;
    private ViewGroup contentGroup;
    View followGuideView;
    private TextView mainTextView;
    private TextView followButton;
    private CoverPanel coverPanel;
    private AlbumPanel albumPanel;
    private SummaryInfoPanel sharePanel;
    private BriefInfoPanel followGuidePanel;
    private BusinessUserInfoData userInfo;

    private View cancelView;
    private QzoneHomePageBaseFragment host;
    HomePanelView headerBar;

    public static boolean debugEnabled = false;
    private Object syncLock;
    public static final String TAG = "AlbumHeaderPanel";
    /**
     * Raw list of BaseEntrancePanel items, cast at each loop.
     */
    private ArrayList panelItems;
    public boolean isScrollable;
    private View headerView;
    private ImageView headerImage;

    public AlbumHeaderPanel(Context paramContext, long paramLong) {
        super(paramContext, paramLong);
    }

    /**
     * Stores the host that most other methods rely on. new Handler() binds to the calling thread's
     * looper, so this must run on a thread that has one.
     */
    @Override
    public void bindView(View headerView, QzoneHomePageBaseFragment paramQzoneHomePageBaseFragment) {
        this.host = paramQzoneHomePageBaseFragment;
        this.handler = new Handler();
    }

    /**
     * Releases the first avatar decorator whenever it is present, and the second one unless user
     * info exists with relationShip 9.
     */
    @Override
    public void onRefresh() {
        if ((followGuidePanel != null) && (followGuidePanel.avatarDecorator != null)) {
            followGuidePanel.avatarDecorator.release();
        }
        if ((followGuidePanel != null) && (followGuidePanel.secondAvatarDecorator != null) && (userInfo == null || userInfo.relationShip != 9)) {
            followGuidePanel.secondAvatarDecorator.release();
        }
    }

}
