/*
 * Builds and updates the header views at the top of an album photo list owned by a
 * BasePhotoModelController. refreshHeader chooses one header style once the controller is ready: a
 * profile-style cover header, a join header for shared albums, or the album header followed by the
 * fake-video and no-shoot-time views. Cover and user data are fetched by runnables posted to a
 * background handler thread, and updateSocialInfo and updateUserInfo apply such data, each doing
 * nothing when the data or its target header is missing. refreshCover later reapplies the
 * background, cover and empty-view choice, and the lifecycle methods forward to the album header
 * view when one exists.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumSocialInfoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.detail.utils.FeedDetailImageProcessor;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.ui.AlbumCacheDataUtil;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumFakeVideoView;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumNoShootTimeView;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.network.utils.PlatformUtil;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.AlbumSocialInfoLoadRunnable;
import unnamed.AlbumHeaderJumpClickListener;
import unnamed.BusinessUserInfoLoader;
import unnamed.HeaderInflateListener;
import unnamed.HeaderBackgroundListener;

public class AlbumHeaderPanel
{
    /**
     * Set only by addCoverHeader; updateUserInfo ignores data while it is null.
     */
    protected View headerView;
    protected TextView genderView;
    protected QZoneAlbumFakeVideoView fakeVideoView;
    protected QZoneAlbumHeaderView albumHeaderView;
    protected QZoneAlbumNoShootTimeView noShootTimeView;
    /**
     * Avatar URL for the cover header; not assigned within this class.
     */
    protected String coverUrl;
    protected View shareHeaderView;
    protected TextView astroView;
    /**
     * Not assigned within this class; updateSocialInfo and refreshCover skip it while null.
     */
    public QZoneAlbumHeaderView sharedHeaderView;
    /**
     * Cached by getEmptyViewStub and used by refreshCover as the list's empty view for shared
     * albums.
     */
    public View emptyView;
    protected TextView cityView;
    protected TextView nameView;
    public Activity activity;
    public BasePhotoModelController controller;

    // Accessors for the helper classes outside this package
    public static void callBindHeader(AlbumHeaderPanel panel, QZoneAlbumHeaderView headerView)
    {
        panel.bindHeader(headerView);
    }

    public static void callUpdateAlbumCover(AlbumHeaderPanel panel, QZoneAlbumHeaderView headerView)
    {
        panel.updateAlbumCover(headerView);
    }

    public AlbumHeaderPanel(Activity activity, BasePhotoModelController controller)
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.activity = activity;
        this.controller = controller;
    }

    public QZoneAlbumHeaderView getAlbumHeaderView()
    {
        return this.albumHeaderView;
    }

    public QZoneAlbumNoShootTimeView getNoShootTimeView()
    {
        return this.noShootTimeView;
    }

    public QZoneAlbumFakeVideoView getFakeVideoView()
    {
        return this.fakeVideoView;
    }

    public void refreshHeader()
    {
        // Nothing happens until the controller is ready; a cover album takes precedence over a
        // shared album, and any other album gets the full album header.
        if (this.controller.isReady())
        {
            if (this.controller.isCoverAlbum())
                addCoverHeader();
            else if (this.controller.isSharedAlbum())
                addShareHeaderView();
            else
                addAlbumHeader();
        }
    }

    private void addAlbumHeader()
    {
        // Created with the owner UIN and owner flag from the controller, and bound before it is
        // added so its listeners are in place when shown.
        this.albumHeaderView = new QZoneAlbumHeaderView(this.activity, this.controller.ownerUin, this.controller.isOwner());
        bindHeader(this.albumHeaderView);
        this.controller.getListHolder().getListView().addHeaderView(this.albumHeaderView);

        // ListView shows headers in the order they are added, so the album header comes first,
        // then the fake-video view, then the no-shoot-time view; those two appear only for
        // personal, friend and guest albums.
        addFakeVideoView();
        addNoShootTimeView();
        QZonePullToRefreshListView listview=this.controller.getListHolder().getListView();
        // Turns on the list's cover mode with the controller's shared tag.
        listview.setCoverMode(true, BasePhotoModelController.coverModeTag);
    }

    public void addNoShootTimeView() {
		 // Only personal, friend and guest albums get this view; adding it sets
		 // controller.headerAdded.
		 if (controller.isPersonalAlbum() || controller.isFriendAlbum()
                 || controller.isGuestAlbum()) {
			 noShootTimeView = new QZoneAlbumNoShootTimeView(activity
                     .getApplicationContext(), this.controller, this.controller
                     .getNoShootTimeInfo());

	    	this.controller.getListHolder().getListView().addHeaderView(noShootTimeView);
	    	noShootTimeView.load();
	    	this.controller.headerAdded = true;
		 }
	}

    public void addFakeVideoView()
    {
        if ((this.controller.isPersonalAlbum()) || (this.controller.isFriendAlbum()) || (this.controller.isGuestAlbum()))
        {
        	fakeVideoView = new QZoneAlbumFakeVideoView(this.activity.getApplicationContext(), this.controller, null);
            this.controller.getListHolder().getListView().addHeaderView(this.fakeVideoView);
            fakeVideoView.load();
            this.controller.headerAdded = true;
        }
    }

    private void bindHeader(QZoneAlbumHeaderView paramHeaderView)
    {
        // Cover text falls back to "" when the controller has no album yet; updateSocialInfo may
        // replace it later.
        paramHeaderView.setCoverText(this.controller.album != null ? this.controller.album.albumdesc : "");
        paramHeaderView.setOnUploadPhotoButtonClickListener(this.controller.getUploadListener());
        // The edit-button listener is attached only when the viewer is not the owner, while the
        // go-to-edit listener below is always attached.
        if (!this.controller.isOwner())
            paramHeaderView.setEditButtonClickListener(this.controller.getEditListener());
        paramHeaderView.setOnVisitorButtonClickListener(this.controller.getVisitorListener());
        paramHeaderView.setGoToEditAlbumClickListener(this.controller.getEditListener());
        paramHeaderView.setOnLoveWaveClickListener(this.controller.getLoveWaveListener());
        paramHeaderView.setShareAlbumJoinButtonClickListener(this.controller.getShareJoinListener());
        // Social info is loaded off the UI thread by a runnable that receives this panel.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new AlbumSocialInfoLoadRunnable(this));
    }

    public void updateSocialInfo(AlbumSocialInfoCacheData socialInfo)
    {
        // Stores socialInfo on the controller, copies its album type into the controller's cache
        // data, then sets cover, visitor count and button visibility on the album header and, in
        // shared mode, on the shared header.
        if (socialInfo != null && this.albumHeaderView != null)
        {
            this.controller.socialInfo = socialInfo;
            boolean showUploadPhotoBtn = true;
            if (QZLog.isDebugEnabled())
                QZLog.log("QZoneAlbumHeaderView", 2, "bigCoverUrl:" + socialInfo.bigCoverUrl + " socialInfo.albumdesc:" + socialInfo.albumdesc + " socialInfo.albumType:" + socialInfo.albumType);
            // May be null; the album type is then not stored, and the header receives null cache
            // data.
            AlbumCacheData localAlbumCacheData = this.controller.getAlbumCacheData();
            if (localAlbumCacheData != null)
                localAlbumCacheData.albumtype = socialInfo.albumType;
            this.albumHeaderView.setAlbumCacheData(localAlbumCacheData);

            // Shared albums take their cover from the cache data and keep their current cover
            // text; other albums use the social info's large cover and description.
            if ((this.controller.sharedMode) || (AlbumCacheDataUtil.isSharedAlbumData(localAlbumCacheData)))
            {
                this.albumHeaderView.setCoverImageUrl(AlbumCacheDataUtil.getCoverUrl(localAlbumCacheData));
            }
            else
            {
                this.albumHeaderView.setCoverImageUrl(socialInfo.bigCoverUrl);
                this.albumHeaderView.setCoverText(socialInfo.albumdesc);
            }
            this.albumHeaderView.setVisitorsCount(socialInfo.albumVisitNum, localAlbumCacheData);
            QZoneAlbumHeaderView localQZoneAlbumHeaderView = this.albumHeaderView;
            boolean visible;
            // The upload button shows for any non-owner; for the owner it shows only with cache
            // data where the owner created the shared album, or is a partner whose invite is not
            // pending and who is in the share list. Example: owner, partner, invite pending gives
            // hidden.
            if ((!this.controller.isOwner()) || (localAlbumCacheData != null) && (
                    ((localAlbumCacheData.isSharingAlbumPartner()) && (!localAlbumCacheData.isShareInvitePanding()) && (localAlbumCacheData.isInShareList())) || (localAlbumCacheData.isSharingAlbumCreator())))
                visible = showUploadPhotoBtn;
            else
                visible = false;
            localQZoneAlbumHeaderView.setUploadPhotoButtonVisible(visible);
            // The join button shows only while a share invite is pending.
            this.albumHeaderView.setShareAlbumJoinButtonVisible((localAlbumCacheData != null) && (localAlbumCacheData.isShareInvitePanding()));
            if ((this.controller.sharedMode) && (this.sharedHeaderView != null) && (AlbumCacheDataUtil.isSharedAlbumData(localAlbumCacheData)))
            {
                this.sharedHeaderView.setAlbumCacheData(localAlbumCacheData);
                this.sharedHeaderView.setCoverImageUrl(AlbumCacheDataUtil.getCoverUrl(localAlbumCacheData));
                this.sharedHeaderView.setVisitorsCount(socialInfo.albumVisitNum, localAlbumCacheData);
                QZoneAlbumHeaderView localQZoneAlbumHeaderView2 = this.sharedHeaderView;
                // On the shared header the owner never sees the upload button and everyone else
                // does.
                if (this.controller.isOwner())
                    showUploadPhotoBtn = false;
                else
                  showUploadPhotoBtn = true;
                localQZoneAlbumHeaderView2.setUploadPhotoButtonVisible(showUploadPhotoBtn);
            }
        }
    }

    private void updateAlbumCover(QZoneAlbumHeaderView headerView)
    {
        // Applies controller.album to the given view but sets button visibility on
        // albumHeaderView; there the owner sees the upload button as creator, or as a partner with
        // no pending invite.
        if ((this.controller.album != null) && (headerView != null))
        {
            if (QZLog.isDebugEnabled())
                QZLog.log("QZoneAlbumHeaderView", 2, "updateAlbumCover albumname:" + this.controller.album.albumname);
            headerView.setAlbumCacheData(this.controller.album);
            this.albumHeaderView.setUploadPhotoButtonVisible((!this.controller.isOwner()) || (this.controller.album != null) && ((this.controller.album.isSharingAlbumPartner()) && (!this.controller.album.isShareInvitePanding()) || this.controller.album.isSharingAlbumCreator()));
            this.albumHeaderView.setShareAlbumJoinButtonVisible((controller.album != null) && (controller.album.isShareInvitePanding()));
        }
    }

    private void addShareHeaderView()
    {
        // Only non-owners get the join header; the list is then placed below a sibling view in
        // every case, using RelativeLayout.BELOW, whose value is 3.
        if (!this.controller.isOwner())
        {
            this.shareHeaderView = this.activity.getLayoutInflater().inflate(2130970752, null);
            bindJoinButton(this.shareHeaderView);
            this.controller.getListHolder().getListView().addHeaderView(this.shareHeaderView);
        }
        RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.controller.getListHolder().getListView().getLayoutParams();
        localLayoutParams.addRule(3, 2131370992);
        this.controller.getListHolder().getListView().setLayoutParams(localLayoutParams);
    }

    private void bindJoinButton(View paramView)
    {
        // Does nothing when the view or its button is missing, so layouts without the button are
        // tolerated.
        if (paramView != null)
        {
            Button localButton = (Button)paramView.findViewById(2131371830);
            if (localButton != null)
            {
                localButton.setText(2131432541);
                localButton.setOnClickListener(this.controller.getJoinButtonListener());
            }
        }
    }

    private void addCoverHeader()
    {
        this.headerView = this.activity.getLayoutInflater().inflate(2130970753, null);
        this.controller.getListHolder().getListView().addHeaderView(this.headerView);
        // Clicking anywhere on the header is handled by a listener that receives this panel.
        this.headerView.setOnClickListener(new AlbumHeaderJumpClickListener(this));
        AvatarImageView localAvatarImageView = (AvatarImageView)this.headerView.findViewById(2131371831);
        // The avatar is clipped to a 60 dp square, converted to pixels for the current screen.
        localAvatarImageView.setAsyncClipSize(ViewUtils.dipToPx(60.0F), ViewUtils.dipToPx(60.0F));
        localAvatarImageView.setAvatarUrl(this.coverUrl);
        ((TextView)this.headerView.findViewById(2131371833)).setText(this.controller.userName);
        // These views are kept so updateUserInfo can fill or hide them later.
        this.genderView = ((TextView)this.headerView.findViewById(2131371834));
        this.astroView = ((TextView)this.headerView.findViewById(2131371835));
        this.cityView = ((TextView)this.headerView.findViewById(2131371836));
        this.nameView = ((TextView)this.headerView.findViewById(2131371832));
        // User info is loaded off the UI thread by a runnable that receives this panel.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new BusinessUserInfoLoader(this));
        // Like addShareHeaderView, positions the list below the same sibling view.
        RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.controller.getListHolder().getListView().getLayoutParams();
        localLayoutParams.addRule(3, 2131370992);
        this.controller.getListHolder().getListView().setLayoutParams(localLayoutParams);
    }

    public void updateUserInfo(BusinessUserInfoData userInfoData)
    {
        if (userInfoData != null && this.headerView != null)
        {
            String gender = null;
            // Gender codes 0 and 1 map to the two labels below; any other code leaves gender null
            // and hides the gender view.
            switch (userInfoData.gender)
            {
            case 0:
                gender = "女";
                break;
            case 1:
                gender = "男";
            }

            if (gender == null)
            {
                this.genderView.setVisibility(View.GONE);
            }
            else
            {
                this.genderView.setVisibility(View.VISIBLE);
                this.genderView.setText(gender);
            }
            String str2 = userInfoData.astro;
            // Empty or null astro and city strings hide their views rather than showing blank
            // text.
            if (TextUtils.isEmpty(str2))
            {
                this.astroView.setVisibility(View.GONE);
            }
            else
            {
                this.astroView.setVisibility(View.VISIBLE);
                this.astroView.setText(str2);
            }
            String str3 = userInfoData.city;
            if (TextUtils.isEmpty(str3))
            {
                this.cityView.setVisibility(View.GONE);
            }
            else
            {
                this.cityView.setVisibility(View.VISIBLE);
                this.cityView.setText(str3);
            }
        }
    }

    public View getEmptyView2()
    {
        // Returns the cached view without looking it up, so it stays null until getEmptyViewStub
        // has found it.
        return this.emptyView;
    }

    public View getEmptyViewStub()
    {
        View localView;
        // Looks up the ViewStub only while nothing is cached; when the stub is absent emptyView
        // stays null and the next call looks again. The inflate listener is attached only on the
        // call that finds the stub.
        if (this.emptyView != null)
        {
            localView = this.emptyView;
        }
        else
        {
            ViewStub localViewStub = (ViewStub)this.activity.findViewById(2131371821);
            this.emptyView = localViewStub;
            if (localViewStub != null)
                localViewStub.setOnInflateListener(new HeaderInflateListener(this));
            localView = this.emptyView;
        }
        return localView;
    }

    public void setHeadersVisible(QZonePullToRefreshListView paramListView, boolean paramBoolean)
    {
        // Covers the share, album and fake-video headers, not the no-shoot-time or cover headers.
        setHeaderVisible(paramListView, this.shareHeaderView, paramBoolean);
        setHeaderVisible(paramListView, this.albumHeaderView, paramBoolean);
        setHeaderVisible(paramListView, this.fakeVideoView, paramBoolean);
    }

    public void setHeaderVisible(QZonePullToRefreshListView paramListView, View paramView, boolean paramBoolean)
    {
        if (paramView != null)
        {
            // From API 14 the header is removed or re-added, and a re-added header goes after any
            // existing headers; on older versions only its visibility is toggled.
            if (PlatformUtil.version() >= 14)
            {
                if (!paramBoolean)
                    paramListView.removeHeaderView(paramView);
                else
                    paramListView.addHeaderView(paramView);
            }
            else if (!paramBoolean)
                ViewUtils.setVisible(paramView, false);
            else
                ViewUtils.setVisible(paramView, true);
        }
    }

    public void resumeHeader()
    {
        // This and the lifecycle calls below forward only when an album header exists.
        if (getAlbumHeaderView() != null)
            getAlbumHeaderView().onResume();
    }

    public void pauseHeader()
    {
        if (getAlbumHeaderView() != null)
            getAlbumHeaderView().onPause();
    }

    public void destroyHeader()
    {
        if (getAlbumHeaderView() != null)
            getAlbumHeaderView().onDestroy();
    }

    public void stopHeader() {
        if (getAlbumHeaderView() != null)
            getAlbumHeaderView().onStop();
    }

    public void initHeader()
    {
        if (getAlbumHeaderView() != null)
            getAlbumHeaderView().init(this.activity);
    }

    public void refreshCover() {
        // Loads the background first, then reapplies the album cover; shared albums use this
        // panel's emptyView as the list's empty view and hide the controller's, other albums
        // reapply the stored social info and do the reverse.
        loadBackground();
        updateAlbumCover(this.albumHeaderView);
        if ((this.controller.sharedMode) || (AlbumCacheDataUtil.isSharedAlbumData(this.controller.album)))
        {
            if (this.sharedHeaderView != null)
                updateAlbumCover(this.sharedHeaderView);
            if (this.controller.emptyView != null)
                this.controller.emptyView.setVisibility(8);
            // The empty view is replaced only when it differs from the one already set.
            if (this.controller.getListHolder().getListView().getEmptyView() != this.emptyView)
                this.controller.getListHolder().getListView().setEmptyView(this.emptyView);
            if ((this.albumHeaderView != null) && (AlbumCacheDataUtil.isSharedAlbumData(this.controller.album)))
                this.albumHeaderView.setCoverImageUrl(AlbumCacheDataUtil.getCoverUrl(this.controller.album));
        }
        else
        {
            updateSocialInfo(this.controller.socialInfo);
            if (this.emptyView != null)
                this.emptyView.setVisibility(8);
            if (this.controller.getListHolder().getListView().getEmptyView() != this.controller.emptyView)
                this.controller.getListHolder().getListView().setEmptyView(this.controller.emptyView);
        }
    }

    private void loadBackground()
    {
        // An empty background URL clears the list background; otherwise the image is requested
        // with a FeedDetailImageProcessor, a drawable returned straight away is applied at once,
        // and HeaderBackgroundListener, built with this panel, is handed to the loader.
        String str = AlbumCacheDataUtil.getBackgroundUrl(this.controller.album);
        if (!TextUtils.isEmpty(str))
        {
            ImageLoader.Options options = ImageLoader.Options.obtain();
            options.imageProcessor = new FeedDetailImageProcessor();
            options.needProcess = true;
            Drawable localDrawable = ImageLoader.getInstance().loadImage(str, new HeaderBackgroundListener(this), options);
            if (localDrawable != null)
                this.controller.getListHolder().getListView().setBackgroundDrawable(localDrawable);
        }
        else
        {
            this.controller.getListHolder().getListView().setBackgroundDrawable(null);
        }
    }
}
