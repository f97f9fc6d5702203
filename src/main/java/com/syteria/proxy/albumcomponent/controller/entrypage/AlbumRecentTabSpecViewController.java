/*
 * Runs a personal album tab that lists recent photos under a header of three category cards.
 * Creation adds the entry album, styles the list and binds the entry page section to the activity,
 * and destroy unbinds it. Loads go through albumManager.requestRecentPhotos with the section's
 * handler: doRefresh2 asks for the first page, doGetMore asks for later pages while the has-more
 * flag kept under getEntryTag is set, and setupAdapter then picks a footer or the empty view.
 * Album and write events change CachePhotoInfo entries held by the adapter in place, or start a
 * refresh. A category-config result fills the header cards.
 */
package com.syteria.proxy.albumcomponent.controller.entrypage;

import com.syteria.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.album.business.model.PhotoCategoryControlInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.adapter.EventWrapper;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.widget.AdapterView;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.RecentPhotoClickCallback;
import unnamed.RecentCategoryCardClickListener;
import unnamed.LoadRecentRunnable;

/**
 * 页面：相册墙
 */
public class AlbumRecentTabSpecViewController extends PersonalAlbumBaseTabSpecViewController {
    /**
     * Log tag passed to every FLog call in this class.
     */
    private final String TAG = "AlbumRecentTabSpecViewController";

    /**
     * Action code that onHandleMessageExtra matches for a category-config result; it is compared
     * against the integer that method receives as delayMillis.
     */
    private static final int ACTION_REQUEST_CATEGORY_CONFIG = 999914;

    /**
     * Set in onPause and cleared in onResume. doRefresh2 checks it so that no album load starts
     * while paused.
     */
    private boolean isPaused;

    /**
     * Set to true at construction and again on every resume.
     */
    private boolean needReload = true;

    public AlbumRecentTabSpecViewController(Activity activity) {
        super(activity);
        // Keeps a reference to MobileQQ so this class is not pre-verified
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onShellActivityCreate(Activity host) {
        super.onShellActivityCreate(host);
        // As on the list tab, the entry album is kept before the list is styled and the page bound.
        addAlbumEntry();
        listView.setBackgroundColor(Color.WHITE);
        pageType = 5;
        loadEntryData();
    }

    /**
     * Clearing isPaused here lets the next doRefresh2 load again instead of only resetting the
     * list.
     */
    @Override
    public void onShellActivityResume(Activity host) {
        super.onShellActivityResume(host);
        isPaused = false;
        needReload = true;
    }

    /**
     * Once isPaused is set, refreshes empty the list until the next resume.
     */
    @Override
    public void onShellActivityPause(Activity host) {
        super.onShellActivityPause(host);
        isPaused = true;
    }

    @Override
    public void onShellDestroy() {
        super.onShellDestroy();
        // Pairs with the bindPage call made in onShellActivityCreate, for the same activity.
        unloadEntryData();
    }

    /**
     * Request code 5 is accepted and does nothing here, and any other code only logs a warning;
     * every result, including code 5, is still handed to the superclass.
     */
    @Override
    public void dispatchActivityResult(Activity host, int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 5: {
            }
            break;

            default:
                FLog.warn(TAG, "onShellActivityResult switch to default");
        }
        super.dispatchActivityResult(host, requestCode, resultCode, data);
    }

    /**
     * Runs the superclass handling first, then reacts to "WriteOperation" and "QzoneAlbum" events.
     * Each branch checks that the payload is an Object[] with enough elements of the expected
     * types before casting. A payload of the wrong shape is dropped without any effect, so a
     * sender that changes its array layout fails silently.
     */
    @Override
    public void handleEvent(EventWrapper event) {
        super.handleEvent(event);
        if ("WriteOperation".equals(event.getEventName())) {
            switch (event.getEventType()) {
                case 7: {
                    Object obj = event.getEventData();
                    if (obj == null || !(obj instanceof Object[]))
                        break;

                    Object[] objArr = (Object[]) obj;
                    // Needs five elements: album id, like flag, photo id, row number and serial
                    // number, in that order.
                    if (objArr.length >= 5 && objArr[0] instanceof String && objArr[1] instanceof Boolean &&
                            objArr[2] instanceof String && objArr[3] instanceof Integer && objArr[4] instanceof Integer) {
                        updatePhotoPraise((String) objArr[0], (Boolean) objArr[1], (String) objArr[2], (Integer) objArr[3], (Integer) objArr[4]);
                    }
                    break;
                }
                case 8: {
                    Object obj = event.getEventData();
                    if (obj == null || !(obj instanceof Object[]))
                        break;

                    Object[] objArr = (Object[]) obj;
                    // Only a String first element is required; any such payload reloads the whole
                    // list.
                    if (objArr.length >= 1 && objArr[0] instanceof String) {
                        String albumId = (String) objArr[0];
                        refresh();
                    }
                    break;
                }
                case 18:
                case 47: {
                    Object obj = event.getEventData();
                    if (obj == null || !(obj instanceof Object[]))
                        break;

                    Object[] objArr = (Object[]) obj;
                    // Both event types replace the cover of the album named in the first element
                    // with the url in the second.
                    if (objArr.length >= 2 && objArr[0] instanceof String && objArr[1] instanceof String) {
                        String albumId = (String) objArr[0];
                        String albumCoverUrl = (String) objArr[1];
                        albumManager.updateAlbum(ownerUin.longValue(), albumId, albumCoverUrl);
                    }
                    break;
                }
                case 40: {
                    Object obj = event.getEventData();
                    if (obj == null || !(obj instanceof Object[]))
                        break;

                    Object[] objArr = (Object[]) obj;
                    // Index 1 is never read, but index 2 must still be an Integer or the event is
                    // ignored. Every photo found under the pss UGC key in index 0 loses one
                    // comment. For example, two matching photos with 3 and 5 comments drop to 2
                    // and 4, and then the list is redrawn.
                    if (objArr.length >= 3 && objArr[0] instanceof String && objArr[2] instanceof Integer) {
                        String albumId = (String) objArr[0];
                        ArrayList<CachePhotoInfo> feedPhotoList = ((QZonePersonalAlbumRecentAdapter) adapter)
                                .findPhotosByPssUgcKey(albumId);
                        if (feedPhotoList == null || feedPhotoList.isEmpty()) {
                            break;
                        }
                        for (CachePhotoInfo photoInfo : feedPhotoList) {
                            if (photoInfo != null) {
                                photoInfo.commentCount--;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                case 48: {
                    Object obj = event.getEventData();
                    if (obj == null || !(obj instanceof Object[]))
                        break;

                    Object[] objArr = (Object[]) obj;
                    // Index 1 is skipped; indices 0, 2, 3 and 4 are passed on as the success flag,
                    // album id, lloc and pss UGC key.
                    if (objArr.length >= 5 && objArr[0] instanceof Boolean && objArr[2] instanceof String &&
                            objArr[3] instanceof String && objArr[4] instanceof String) {
                        updateCommentCount((Boolean) objArr[0], (String) objArr[2], (String) objArr[3], (String) objArr[4]);
                    }
                    break;
                }
                default:
                    break;
            }
        } else if ("QzoneAlbum".equals(event.getEventName())) {
            switch (event.getEventType()) {
                case 4: {
                    Object obj = event.getEventData();
                    if (obj == null || !(obj instanceof Object[]))
                        break;

                    Object[] objArr = (Object[]) obj;
                    // The client key and album list are only type-checked; a payload that passes
                    // triggers a full refresh.
                    if (objArr.length >= 2 && objArr[0] instanceof String && objArr[1] instanceof ArrayList) {
                        String clientKey = (String) objArr[0];
                        ArrayList albums = (ArrayList) objArr[1];
                        refresh();
                    }
                    break;
                }
                case 9: {
                    Object obj = event.getEventData();
                    if (obj == null || !(obj instanceof Object[]))
                        break;

                    Object[] objArr = (Object[]) obj;
                    if (objArr.length >= 4 && objArr[0] instanceof Boolean && objArr[1] instanceof String &&
                            objArr[2] instanceof ArrayList && objArr[3] instanceof String) {
                        updatePhotoDesc((Boolean) objArr[0], (String) objArr[1], (ArrayList<String>) objArr[2], (String) objArr[3]);
                    }
                    break;
                }
                case 8: {
                    refreshViews();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Applies a like or unlike, but only when serialNo is 0; any other serial number changes
     * nothing. A photo found by unikey whose appid is not 311 gets its own praise and count
     * updated. Otherwise the photo at rowNO is updated, and then every photo under the pss UGC key
     * albumId gets its feed praise and count updated. For example, if the unikey lookup returns
     * null, row 4's photo is updated first and the group is updated after it.
     */
    private void updatePhotoPraise(String albumId, boolean isLike, String photoId, int rowNO, int serialNo) {
        if (serialNo == 0) {
            CachePhotoInfo photoInfo = ((QZonePersonalAlbumRecentAdapter) adapter).findPhotoByUnikey(photoId);
            if (photoInfo == null || photoInfo.appid == 311) {
                photoInfo = ((QZonePersonalAlbumRecentAdapter) adapter).getPhotoInfo(rowNO);
                if (photoInfo != null) {
                    photoInfo.updatePhotoPraise(isLike);
                    // For an independent UGC photo, the group update is skipped when the photo is
                    // now unliked or its feed praise is already recorded, so the feed count is not
                    // changed twice.
                    if (photoInfo.isIndependentUgc != 0) {
                        if (!photoInfo.hasPraise || photoInfo.pssHasFeedPraise) {
                            return;
                        }
                    }
                }
                ArrayList<CachePhotoInfo> feedPhotoList = ((QZonePersonalAlbumRecentAdapter) adapter)
                        .findPhotosByPssUgcKey(albumId);
                if (feedPhotoList == null || feedPhotoList.isEmpty()) {
                    return;
                }
                for (CachePhotoInfo _photoInfo : feedPhotoList) {
                    if (_photoInfo != null) {
                        _photoInfo.updateFeedPraiseAndCount(isLike);
                    }
                }
                return;
            } else {
                photoInfo.updatePhotoPraiseAndCount(isLike);
                return;
            }
        }
    }

    /**
     * The value named newCommentCount is used as the lloc in the lookup, and counts go up by
     * exactly one instead of being set from it. If no photo matches album and lloc, or the match
     * has appid 311, every photo under the pss UGC key photoId is incremented instead. Nothing
     * happens when isSuccess is false.
     */
    private void updateCommentCount(boolean isSuccess, String albumId, String newCommentCount, String photoId) {
        if (isSuccess) {
            CachePhotoInfo photoInfo = ((QZonePersonalAlbumRecentAdapter) adapter).findPhotoByAlbumAndLloc(albumId, newCommentCount);
            if (photoInfo == null || photoInfo.appid == 311) {
                ArrayList<CachePhotoInfo> feedPhotoList = ((QZonePersonalAlbumRecentAdapter) adapter)
                        .findPhotosByPssUgcKey(photoId);
                if (feedPhotoList == null || feedPhotoList.isEmpty()) {
                    return;
                }
                for (CachePhotoInfo _photoInfo : feedPhotoList) {
                    if (_photoInfo != null) {
                        _photoInfo.commentCount++;
                    }
                }
                adapter.notifyDataSetChanged();
                return;
            } else {
                photoInfo.commentCount++;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets the same description on every photo whose lloc is in the list within batch batchId.
     * Llocs that are not found are skipped. A null list or a failed result changes nothing.
     */
    private void updatePhotoDesc(boolean isSuccess, String batchId, ArrayList<String> lloc, String desc) {
        if (isSuccess && lloc != null) {
            for (String uniquekey : lloc) {
                CachePhotoInfo photo = ((QZonePersonalAlbumRecentAdapter) adapter).findPhotoByAlbumAndLloc(batchId,
                        uniquekey);
                if (photo != null) {
                    photo.desc = desc;
                }
            }
        }
    }


    /**
     * The section is keyed by this activity; the handler that doRefresh2 and doGetMore pass to
     * requestRecentPhotos is fetched for the same activity.
     */
    private void loadEntryData() {
        AlbumEnvEntryPageSection.getInstance().bindPage(activity);
    }

    private void unloadEntryData() {
        AlbumEnvEntryPageSection.getInstance().unbindPage(activity);
    }



    /**
     * Builds the three-card header and stores its views in the card fields, which
     * applyCategoryList later relies on. The outer padding splits the width left over after three
     * cards into four gaps. For example, with a 1080 px screen and dipToPx(110) returning 330, the
     * padding is (1080 - 990) / 4 = 22 px. Each card gets it as its left margin, which leaves the
     * fourth gap on the right.
     */
    private View createHeaderView() {
        int Padding_Outer = (ViewUtils.getScreenWidth() - ViewUtils.dipToPx(110) * 3) / 4;
        View root = LayoutInflater.from(activity).inflate(R.layout.qzone_album_recent_header_category, null);
        peopleCardLayout = (RelativeLayout) root.findViewById(R.id.people_card);
        categoryCardLayout = (RelativeLayout) root.findViewById(R.id.category_card);
        locationCardLayout = (RelativeLayout) root.findViewById(R.id.location_card);
        peopleCoverImage = (AsyncImageView) root.findViewById(R.id.people_cover);
        locationCoverImage = (AsyncImageView) root.findViewById(R.id.location_cover);
        categoryCoverImage = (AsyncImageView) root.findViewById(R.id.category_cover);
        peopleCoverImage.setCornerRadius(ViewUtils.dipToPx(5));
        locationCoverImage.setCornerRadius(ViewUtils.dipToPx(5));
        categoryCoverImage.setCornerRadius(ViewUtils.dipToPx(5));
        peopleCountText = (TextView) root.findViewById(R.id.people_text);
        locationCountText = (TextView) root.findViewById(R.id.location_text);
        categoryCountText = (TextView) root.findViewById(R.id.category_text);
        peopleLabel = (TextView) root.findViewById(R.id.people_label);
        locationLabel = (TextView) root.findViewById(R.id.location_label);
        categoryLabel = (TextView) root.findViewById(R.id.category_label);

        peopleCardLayout.setOnClickListener(cardClickListener);
        categoryCardLayout.setOnClickListener(cardClickListener);
        locationCardLayout.setOnClickListener(cardClickListener);

        // One params object is shared by all three cards, so a change to it affects every card.
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(ViewUtils.dipToPx(110), ViewUtils.dipToPx(83));
        cardParams.leftMargin = Padding_Outer;
        cardParams.topMargin = ViewUtils.dipToPx(12);
        peopleCardLayout.setLayoutParams(cardParams);
        categoryCardLayout.setLayoutParams(cardParams);
        locationCardLayout.setLayoutParams(cardParams);
        return root;
    }

    @Override
    protected void initHeader() {
        super.initHeader();

        // Added with no data and not selectable, so the header is not treated as a photo row.
        listView.getListView().addHeaderView(createHeaderView(), null, false);

        backgroundImage = (ImageView) findViewInActivity(R.id.qzone_album_recent_loading_img);
        loadBackground("qzone_album_recent_loading_img");
    }

    @Override
    protected void initViews() {
        // Every later cast of adapter to QZonePersonalAlbumRecentAdapter in this class relies on
        // the instance created here.
        adapter = new QZonePersonalAlbumRecentAdapter(activity, null, 3, null);
        ((QZonePersonalAlbumRecentAdapter) adapter)
                .setOnClickImageViewListener(new RecentPhotoClickCallback(this));
    }

    /**
     * Row clicks do nothing; photo taps reach the callback set on the adapter in initViews.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
    }

    @Override
    protected void refreshViews() {
        // Reloading is posted to the shared common handler and does not run on this call's stack.
        AlbumEnvCommon.getInstance().getHandler().post(new LoadRecentRunnable(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qzone_album_recent_layout;
    }

    /**
     * When there are rows, the footer shows state 5 while the has-more flag under getEntryTag is
     * set, and otherwise reflects the row count. When there are no rows, the empty view is shown.
     * A null adapter leaves the footer and empty view untouched.
     */
    @Override
    public void setupAdapter() {
        if (adapter == null)
            return;

        int count = adapter.getCount();

        if (count > 0) {
            if (AlbumEnvEntryPageSection.getInstance().hasMoreData(getEntryTag())) {
                showFooterState(5);
            } else {
                updateFooterByCount(count);
            }
        } else {
            showEmptyView();
        }
    }

    @Override
    protected int getEmptyResId() {
        return R.string.qzone_album_recent_no_photo;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Load-more follows the same condition as refresh.
        return canRefresh();
    }

    @Override
    protected void doGetMore() {
        super.doGetMore();
        // The next page is asked for only while the cached has-more flag for this owner and
        // viewer is true.
        if (AlbumEnvEntryPageSection.getInstance().hasMoreData(getEntryTag())) {
            // Passes true and no refer, where doRefresh2 passes false for its first-page request.
            albumManager.requestRecentPhotos(ownerUin.longValue(),
                    AlbumEnvEntryPageSection.getInstance().getHandler(activity), null, true);
        }
    }

    @Override
    protected void doRefresh2() {
        // While paused, only reset the list and footer instead of loading
        if (isPaused) {
            ((QZonePersonalAlbumRecentAdapter) adapter).setAdapterData(null, 0);
            // The current footer state is applied again, so the footer matches the list that was
            // just cleared.
            showFooterState(footerState);
            if (listView != null) {
                listView.completeRefresh();
            }
            return;
        }

        super.doRefresh2();
        // With an entry whose key is non-empty, the first page is asked for with the entry's url
        // as refer. Otherwise the owner's first page is loaded.
        if (entryData != null &&
                !TextUtils.isEmpty(AlbumEnvEntryPageSection.getInstance().getEntryKey(entryData))) {
            albumManager.requestRecentPhotos(ownerUin.longValue(),
                    AlbumEnvEntryPageSection.getInstance().getHandler(activity),
                    AlbumEnvEntryPageSection.getInstance().getEntryUrl(entryData), false);
        } else {
            albumManager.requestRecentPhotos(ownerUin.longValue(),
                    AlbumEnvEntryPageSection.getInstance().getHandler(activity), null, false);
        }
    }

    /**
     * The has-more flag is stored per owner and viewer. For example, owner 100 and login 200 give
     * "KEY_ALBUM_RECENTLIST_HASMORE_PRE_ALL_100_200".
     */
    @Override
    public String getEntryTag() {
        return new StringBuilder("KEY_ALBUM_RECENTLIST_HASMORE_PRE_ALL_")
                .append(ownerUin).append("_").append(AlbumEnvCommon.getInstance().getLoginUin())
                .toString();
    }

    /**
     * Puts the default no-photo text back on the empty view, if one exists, when the tab is
     * hidden.
     */
    @Override
    protected void onHide() {
        if (emptyView != null) {
            emptyView.setText(getStringById(R.string.qzone_album_recent_no_photo));
        }
    }

    /**
     * Hands the current adapter to the entry page section bound to this activity.
     */
    protected void onDataChanged() {
        AlbumEnvEntryPageSection.getInstance().syncAdapter(activity, adapter);
    }

    /**
     * The integer named delayMillis serves as the action code for the switch. For a
     * category-config result, only a non-empty "photocategoryinfo" list from the result Bundle is
     * applied. The progress indicator is hidden even when the result is null.
     */
    @Override
    protected void onHandleMessageExtra(ResultWrapper result, int delayMillis) {
        FLog.debug(TAG, "onHandleMessage, what: " + delayMillis);
        super.onHandleMessageExtra(result, delayMillis);
        switch (delayMillis) {
            case ACTION_REQUEST_CATEGORY_CONFIG:
                if (result != null) {
                    Bundle res = (Bundle) result.getData();
                    ArrayList<PhotoCategoryControlInfo> list = ParcelableWrapper.getArrayListFromBundle(res, "photocategoryinfo");
                    if (list != null && list.size() > 0) {
                        applyCategoryList(list);
                    }
                }
                hideProgress();
                break;
        }
    }

    /**
     * The card views are assigned in createHeaderView, so initHeader must have run before
     * applyCategoryList touches them.
     */
    private RelativeLayout peopleCardLayout;
    private RelativeLayout locationCardLayout;
    private RelativeLayout categoryCardLayout;
    private TextView peopleCountText;
    private TextView locationCountText;
    private TextView categoryCountText;
    private TextView peopleLabel;
    private TextView locationLabel;
    private TextView categoryLabel;
    private AsyncImageView peopleCoverImage;
    private AsyncImageView locationCoverImage;
    private AsyncImageView categoryCoverImage;

    /**
     * One listener instance, bound to this controller, handles clicks on all three cards.
     */
    View.OnClickListener cardClickListener = new RecentCategoryCardClickListener(this);

    /**
     * Every entry sets the visibility of all three cards, so the last entry decides whether they
     * are shown. For example, a visible type-1 entry followed by a type-4 entry with visibility 0
     * fills the people card and then hides all three cards. A visible entry of type 1, 4 or 2
     * fills its own card with cover, count and label. A visible entry of any other type shows the
     * cards but fills none.
     */
    private void applyCategoryList(ArrayList<PhotoCategoryControlInfo> categoryList) {
        for (final PhotoCategoryControlInfo categoryInfo : categoryList) {
            if (categoryInfo.visibility == 0) {
                peopleCardLayout.setVisibility(View.GONE);
                categoryCardLayout.setVisibility(View.GONE);
                locationCardLayout.setVisibility(View.GONE);
            } else {
                peopleCardLayout.setVisibility(View.VISIBLE);
                categoryCardLayout.setVisibility(View.VISIBLE);
                locationCardLayout.setVisibility(View.VISIBLE);
                if (categoryInfo.categoryType == 1) {
                    peopleCoverImage.setAsyncImage(categoryInfo.categoryCoverUrl);
                    peopleCountText.setText(String.valueOf(categoryInfo.categoryCounter));
                    peopleLabel.setText("人物");
                } else if (categoryInfo.categoryType == 4) {
                    categoryCoverImage.setAsyncImage(categoryInfo.categoryCoverUrl);
                    categoryCountText.setText(String.valueOf(categoryInfo.categoryCounter));
                    categoryLabel.setText("分类");
                } else if (categoryInfo.categoryType == 2) {
                    locationCoverImage.setAsyncImage(categoryInfo.categoryCoverUrl);
                    locationCountText.setText(String.valueOf(categoryInfo.categoryCounter));
                    locationLabel.setText("地点");
                }
            }
        }
    }

}
