package com.syteria.common.logic.clickprocessor;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.service.DownloadImmediatelyService;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.common.logic.FeedContract;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.common.logic.utils.FeedsUtils;
import com.syteria.common.util.VideoRecommendUtil;
import com.syteria.commoncode.module.gdt.GdtFeedUtilForQZone;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.syteria.detail2.controller.BusinessRequestController;
import com.syteria.feed.business.model.FeedRecommendFriendsManager;
import com.syteria.feed.business.model.ViewFeedPhotoData;
import com.syteria.feed.business.service.QZoneBaseFeedService;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;
import com.syteria.feed.ui.activity.QZoneNewFriendFeedActivity;
import com.syteria.feed.utils.AdsFeedbackReporter;
import com.syteria.feed.utils.QZoneFeedUtil;
import com.syteria.feed.utils.UGCPrivType;
import com.syteria.friend.business.service.QzoneFriendService;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.homepage.ui.activity.QzoneMoodListActivity;
import com.syteria.module.feedcomponent.ui.CellCommentView;
import com.syteria.module.feedcomponent.ui.FeedForwardView;
import com.syteria.module.feedcomponent.ui.FeedRecommAction;
import com.syteria.module.feedcomponent.ui.FeedTextArea;
import com.syteria.module.feedcomponent.ui.FeedTitleView;
import com.syteria.module.feedcomponent.ui.FeedVideoView;
import com.syteria.module.feedcomponent.ui.PraiseListView;
import com.syteria.music.QQMusicManager;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.network.report.ClickReport;
import com.syteria.network.report.QZoneGoumaiFeedLuopanReport;
import com.syteria.network.report.VideoTopicReport;
import com.syteria.network.ttt.TTTReportManager;
import com.syteria.personalize.business.FeedSkinData;
import com.syteria.personalize.business.FeedSkinDataManager;
import com.syteria.personalize.business.QzonePraiseDownloadService;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.CellGuiding;
import com.syteria.proxy.feedcomponent.model.CellLeftThumb;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CellLive;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellQbossPsvAdv;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.CellRemarkInfo;
import com.syteria.proxy.feedcomponent.model.CellUserInfo;
import com.syteria.proxy.feedcomponent.model.CellViewMore;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;
import com.syteria.proxy.feedcomponent.model.ClickedPraiseAvatar;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.FeedVideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.GuideButton;
import com.syteria.proxy.feedcomponent.model.PicText;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.PraiseAvatarsAreaClickInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.syteria.proxy.feedcomponent.model.VideoDataWraper;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.NetImageCell;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.FeedVideoHelper;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.VideoControl;
import com.syteria.proxy.feedcomponent.util.FeedDataCalculateHelper;
import com.syteria.proxy.feedcomponent.widget.ISoundPlayable;
import com.syteria.redpocket.business.RedPocketUtils;
import com.syteria.util.QZLog;
import com.syteria.util.RedBonusUtil;
import com.syteria.util.ToastUtil;
import com.syteria.util.jump.QZoneJumpExternalManager;
import com.syteria.util.jump.QZoneJumpInternalManager;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.syteria.util.scheme.QZoneSchemeHandleLogic;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import com.syteria.util.scheme.SchemeInfo;
import com.tencent.mobileqq.activity.QQBrowserActivity;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlaybackReportInfo;
import com.tencent.mobileqq.utils.StringUtil;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.qphone.base.util.QLog;
import com.tencent.widget.ActionSheet;

import common.config.service.QzoneConfig;
import cooperation.qzone.QZoneClickReport;
import cooperation.qzone.QZoneHelper;
import cooperation.qzone.QzoneGiftFullScreenViewController;
import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.model.PhotoParam;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Routes every feed element click to the presenter, feed view and jump helpers, keyed by
 * FeedElement.
 */
public class BaseFeedClickProcessor implements OnFeedElementClickListener {

	@Deprecated
	public QZoneBaseFeedActivity activity;
	FeedContract.IFeedView feedView;
	private int feedIndex;
	private int actionFlag;
	private QzoneGiftFullScreenViewController giftViewController;
	private float clickRatio;
	public String activityName;
	public BaseFeedPresenter presenter;
	public CustomPraiseView praiseView;
	private ActionSheet actionSheet;
	private BusinessFeedData lastFeedData;
	/**
	 * This is a scratch buffer for getLocationInWindow, shared by every praise animation path in
	 * this class.
	 */
	private int[] locationBuffer;

	@Override
	public void onElementClick(View view, FeedElement element, int position, Object data) {
		// The breadcrumb records the view id in hex, or 0 when there is no view.
		RDMEtraMsgCollector.getInstance().addMessage("[Activity] " + activityName + "  OnFeedElementClick "
				+ "view  id:" + Integer.toHexString(view == null ? 0 : view.getId()) + " element:" + element);
		BusinessFeedData feedData = (BusinessFeedData) this.presenter.getFeedItem(position, true);
		// resolveRecomFeed may swap the list item for the sub-feed that was actually tapped.
		// Everything below, including the activity-specific forwarding, works on the resolved
		// feed.
		feedData = this.resolveRecomFeed(view, feedData, element);
		// Friend feed and new friend feed activities get their own handling first. Execution still
		// falls through to the shared switch below, so both paths run for the same click.
		if (this.activity instanceof QZoneFriendFeedActivity)
			((IFeedComponentUI) FeedComponentProxy.instance.getUiInterface()).onFeedElementClick(view, element, feedData, position, data);
		else if (this.activity instanceof QZoneNewFriendFeedActivity)
			this.handleElementClick(view, element, position, feedData);

		BusinessFeedData gdtFeedData = FeedsUtils.getClickedFeedData(feedData, element);
		// Past this return, gdtFeedData is non-null for the whole switch. The one exception is
		// FEED_PIC_TEXT_CARD_VIEW_CLICK_EVENT_TAG, which may reassign it. Several cases
		// dereference it without their own check and rely on this.
		if (gdtFeedData == null)
			return;
		// The GDT element report fires once for every click that reaches here, before any element
		// handling. Cases that re-enter onElementClick (HOT_STAR, FEEDBACK_LEFT_TITLE) therefore
		// fire it a second time for the substituted element.
		GdtFeedUtilForQZone.reportFeedElementClick(this.activity, gdtFeedData, view, element, position, data);
		switch (element) {
			case PRAISE_BUTTON:
				// The personalized passive praise resource is downloaded whenever the author has
				// one, before any like logic.
				if (gdtFeedData != null && gdtFeedData.getUser() != null && gdtFeedData.getUser().personalizedPassivePraiseId != -1) {
					QzonePraiseDownloadService.getInstance().download(gdtFeedData.getUser().personalizedPassivePraiseUrl);
				}
				// The custom praise animation is tried only for real, likeable, not-yet-liked
				// feeds. When showPraiseAnimation returns true, this method returns and the like
				// request below is not sent from here.
				if (gdtFeedData != null && !gdtFeedData.getLocalInfo().isFake() && gdtFeedData.getLocalInfo().canLike && !gdtFeedData.getLikeInfo().isLiked) {
					if (gdtFeedData.getFeedCommInfo().canCustomPraise()) {
						if (showPraiseAnimation(view, gdtFeedData))
							return;
					}
				}
				// GDT adv feeds that allow liking go through the typed like-and-report path. Every
				// other feed uses likeAndReport.
				if (gdtFeedData != null && gdtFeedData.isGDTAdvFeed() && gdtFeedData.getLocalInfo() != null && gdtFeedData.getLocalInfo().canLike)
					this.likeAndReportWithType(view, gdtFeedData, 0, position);
				else
					this.likeAndReport(view, gdtFeedData, 0);
				if (gdtFeedData != null && (gdtFeedData.getCellLuckyMoney()) != null) {
					ClickReport.reportStringsFlag("481", "4", "", true);
				}
				break;
			case FORWARD_BUTTON:
			case SHARE:
				this.handleFeedClick(position, gdtFeedData, view);
				if (gdtFeedData != null && (gdtFeedData.getCellLuckyMoney()) != null) {
					ClickReport.reportStringsFlag("481", "5", "", true);
				}
				break;
			case COMMENT_GUIDE_ITEM:
			case COMMENT_BUTTON: {
				Object tagView = view == null ? null : view.getTag();
				// When the button's tag holds a visible View, that view becomes the anchor for the
				// comment panel instead of the button.
				if (tagView != null && tagView instanceof View && ((View) tagView).getVisibility() == View.VISIBLE)
					view = (View) tagView;

				// Secret feeds only follow their action url. The comment panel and comment reports
				// are skipped.
				if (gdtFeedData != null && gdtFeedData.isSecretFeed()) {
					if (gdtFeedData.getFeedCommInfo().actionurl != null)
						QZoneSchemeManager.handleScheme(gdtFeedData.getFeedCommInfo().actionurl, this.getAppContext(), null);
					return;
				}
				this.showCommentPanel(position, view, data, false);
				new QZoneClickReport.ReportInfo();
				MiscReportUtils.reportFeedAction(gdtFeedData, 18);
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().isLikeRecommFamousFeed())
					ClickReport.reportIntsWithArgs(580, 6, "", true, new String[0]);
				MiscReportUtils.reportCommentClick(gdtFeedData);
				if (gdtFeedData != null && (gdtFeedData.getCellLuckyMoney()) != null) {
					ClickReport.reportStringsFlag("481", "6", "", true);
				}
				break;
			}
			case FEED_COMMENT_COUNT_AREA: {
				int appid = 302;
				int subAppid = 87;
				// The defaults are 302/87. Feed type 3 reports 308/81 and feed type 4099 reports
				// 585/3.
				if (gdtFeedData.feedType == 3) {
					appid = 308;
					subAppid = 81;
				} else if (gdtFeedData.feedType == 4099) {
					appid = 585;
					subAppid = 3;
				}
				LpReportInfo_pf00064.allReport(appid, subAppid, 2);
				if (this.presenter.getFeedOperator() != null)
					this.presenter.getFeedOperator().handle(gdtFeedData, 13, 0L);
				break;
			}
			case COMMENT_ITEM:
				this.showCommentPanel(position, view, data, false);
				new QZoneClickReport.ReportInfo();
				MiscReportUtils.reportFeedAction(gdtFeedData, 18);
				MiscReportUtils.reportCommentClick(gdtFeedData);
				break;
			case RAPID_COMMENT_IMMEDIATELY:
				if (gdtFeedData != null) {
					this.showCommentPanel(position, view, data, true);
				}
				break;
			case MORE_COMMENT:
				this.showMoreComments((Integer) data, Integer.valueOf(position), gdtFeedData);
				break;
			case NOTHING:
			case COMMENT_SHOW_ALL:
				if (gdtFeedData != null) {
					// A follow guide on the feed takes over the click. Its url is opened only for
					// action types 2 and 20, and the method then returns for any action type.
					if (gdtFeedData.cellFollowGuide != null) {
						if ((gdtFeedData.cellFollowGuide.action_type == 2) || (gdtFeedData.cellFollowGuide.action_type == 20)) {
							this.feedView.onReportResult((gdtFeedData.cellFollowGuide.action_url), null, null);
							if (gdtFeedData.cellFollowGuide.feed_type == 0) {
								LpReportInfo_pf00064.allReport(302, 86, 2);
							} else if (gdtFeedData.cellFollowGuide.feed_type == 3)
								TTTReportManager.getInstance().report(0, 66, 1, System.currentTimeMillis());
						}
						return;
					}
					// Outside the user's own feed, and outside brand UGC ads in the friend feed,
					// ad feeds go to the presenter and everything else opens the detail page. The
					// code below is reached only in those two excluded cases.
					if ((!(this.activity instanceof QZoneMyFeedActivity)) && !((this.activity instanceof QZoneFriendFeedActivity) && (gdtFeedData.isBrandUgcAdvFeeds()))) {
						if (gdtFeedData != null && gdtFeedData.isAdFeeds()) {
							int actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_FEED_AREA, view);
							if (gdtFeedData != null && gdtFeedData.isCanvasAd()) {
								String clickrep = MiscReportUtils.buildCanvasReport(0, 1000, 0);
								this.presenter.reportClick(view, gdtFeedData, position, 5001, actionType, 0, clickrep, 1000, 5);
							} else {
								this.presenter.reportClick(view, gdtFeedData, position, 9, actionType, 0, null, 1000, 5);
							}
							break;
						}
						if (isForwardFeedClick(gdtFeedData, view, data))
							this.presenter.setForwardFeedClicked(true);
						this.presenter.openFeedDetail(gdtFeedData, position, false, view);
						break;
					}
					// Here a Boolean in data selects the openFeedDetail flag directly. Without
					// one, the flag is true.
					if (data != null && data instanceof Boolean) {
						if ((Boolean) data) {
							this.presenter.openFeedDetail(gdtFeedData, position, true, view);
						} else {
							if (gdtFeedData != null && gdtFeedData.isAdFeeds()) {
								String clickrep = VideoTopicReport.buildSimpleReport(3, 26);
								this.presenter.reportClick(view, gdtFeedData, position, 5001, 0, 0, clickrep, 26, 5);
							}
							this.presenter.openFeedDetail(gdtFeedData, position, false, view);
						}
					} else {
						if (gdtFeedData.isBrandUgcAdvFeeds() && (this.activity instanceof QZoneFriendFeedActivity)) {
							VideoTopicReport.reportBrandFeed(gdtFeedData, 0, 1000);
						}
						if (gdtFeedData != null && gdtFeedData.isAdFeeds()) {
							String clickrep = VideoTopicReport.buildSimpleReport(3, 1000);
							this.presenter.reportClick(view, gdtFeedData, position, 5001, 0, 0, clickrep, 1000, 5);
						}
						this.presenter.openFeedDetail(gdtFeedData, position, true, view);
					}
					// Ads clicked through a comment view also get a second report with position
					// 27.
					if (view instanceof CellCommentView && gdtFeedData != null && gdtFeedData.isAdFeeds() && !(this.activity instanceof QZoneMyFeedActivity)) {
						this.presenter.reportClick(view, gdtFeedData, 0, 3, gdtFeedData.getOperationInfo().actionType, 0, null, 27, 5);
					}
				}
				break;
			case CUSTOM_PRAISE_ICON: {
				NetImageCell netImageCell = null;
				int itemId = 0;
				if (data instanceof NetImageCell) {
					netImageCell = (NetImageCell) data;
					itemId = ((NetImageCell) data).getCustomId();
				}
				CustomPraiseData customPraiseData = QzoneCustomPraiseService.getInstance().getPraiseData(itemId + "");
				PraiseListView praiseListView = null;
				if (view instanceof PraiseListView) {
					praiseListView = (PraiseListView) view;
				}
				if (customPraiseData != null && praiseListView != null && netImageCell != null) {
					Rect rect = ((FeedTextArea) praiseListView.getParentFeedView().getTextArea()).getLayout().getCellRect(netImageCell);
					if (rect != null) {
						// getLocationInWindow writes two ints into locationBuffer, so the buffer
						// must hold at least two entries before any praise click is handled.
						view.getLocationInWindow(this.locationBuffer);
						if (customPraiseData.praiseType == 1) {
							// x is the clicked cell's right edge minus 3dp, in window coordinates.
							// y is the cell's vertical centre, shifted up by the dimension
							// resource. Example: window position (0, 400) and cell rect left 100,
							// width 40, top 10, height 20 at 2x density give x = 0 + 100 + 40 - 6
							// = 134 and y = 400 - dim + 10 + 10.
							showPraiseAtWithData(true, customPraiseData, locationBuffer[0] + rect.left + rect.width() - ViewUtils.dpToPx(3.0F), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + rect.top + rect.height() / 2, 0);
							praiseView.setShowComboView(false);
							praiseView.playParticles((int) customPraiseData.comboCount);
							praiseView.setParticleCenterDrawable(customPraiseData.praiseIconUrl);
							praiseView.startPraiseAnimation();
						} else {
							showPraiseAtWithData(true, customPraiseData, locationBuffer[0] + rect.left + rect.width() - ViewUtils.dpToPx(3.0F), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + rect.top + rect.height() / 2, 0);
							praiseView.setShowComboView(false);
							praiseView.startPraiseAnimation();
						}
					}
				}
				// continues into the link handling below
			}
			case URL:
			case CONTENT_EXTERNAL_URL_CLICK: {
				String url = null;
				String targetUrl = null;
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo().isOperationFeed())
					MiscReportUtils.reportOperationFeed(gdtFeedData.getOperationInfo().getOprationFeedTraceInfo());
				ClickedLink clickedLink = (ClickedLink) data;
				if (clickedLink != null) {
					url = clickedLink.getUrl();
					targetUrl = clickedLink.getTargetUrl();
					if (clickedLink.linkType == 13) {
						if (this.activity instanceof QZoneMyFeedActivity) {
							LpReportInfo_pf00064.report(303, 11, 0);
						} else if (this.activity instanceof QzoneMoodListActivity) {
							LpReportInfo_pf00064.report(585, 2, 0);
						} else {
							LpReportInfo_pf00064.report(302, 83, 0);
						}
					} else if (clickedLink.linkType == 12) {
						this.reportReferInfo(gdtFeedData);
					}
				}
				// Only this one percent-encoded scheme prefix is decoded. That lets the startsWith
				// checks below see the plain form; any other encoded url passes through unchanged.
				if (!TextUtils.isEmpty(url) && url.startsWith("mqzone:%2F%2Farouse%2Fupdateqzonedesc")) {
					url = URLDecoder.decode(url);
				}

				int actionType = 0;
				// The branch order matters. Baby, travel, individual and lover album feeds are
				// claimed first, before the video-album and blog-album (appid 202) branches.
				// Reordering would send, for example, a baby album feed with video info to
				// openVideoAlbum.
				if (url != null && url.startsWith("mqzone://arouse/album") &&
						gdtFeedData != null && (gdtFeedData.isBabyAlbumFeed() || gdtFeedData.isTravelAlbumFeed()
						|| gdtFeedData.isIndividualAlbumData() || gdtFeedData.isLoverAlbumData())) {
					openAlbumScheme(gdtFeedData, position);
					if (gdtFeedData.isTravelAlbumFeed()) {
						ClickReport.reportIntsWithArgs(566, 7, "", false, null);
					} else if (gdtFeedData.isLoverAlbumData()) {
						ClickReport.reportIntsWithArgs(566, 8, "", false, null);
					} else if (gdtFeedData.isBabyAlbumFeed()) {
						ClickReport.reportIntsWithArgs(566, 9, "", false, null);
					} else {
						ClickReport.reportIntsWithArgs(566, 10, "", false, null);
					}
				} else if (url != null && url.contains("mqzone://arouse/readschema")) {
					actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_JUMP, view);
				} else if (url != null && url.contains("mqzone://arouse/eventtagpage")) {
					QZoneSchemeManager.handleScheme(url, this.activity, null);
				} else if (url != null && url.startsWith("mqzone://arouse/album") && gdtFeedData != null && gdtFeedData.getVideoInfo() != null) {
					QZoneSchemeHandleLogic.openVideoAlbum(this.activity, url, gdtFeedData);
				} else if (url != null && url.startsWith("mqzone://arouse/album") && gdtFeedData != null && gdtFeedData.getFeedCommInfo().appid == 202) {
					QZoneSchemeHandleLogic.openBlogAlbum(this.activity, url);
				} else if (gdtFeedData != null && gdtFeedData.isCanvasAd()) {
					actionType = this.presenter.handleFeedAction(gdtFeedData, position, -1, view);
					String clickrep = MiscReportUtils.buildCanvasReport(0, 27, 0);
					this.presenter.reportClickWithInfo(view, gdtFeedData, position, 5001, actionType, 0, clickrep);
				} else {
					boolean handled = false;
					if (!TextUtils.isEmpty(url) && url.startsWith("mqqapi://dating/")) {
						if (QLog.isColorLevel()) {
							QLog.d("QZoneBaseFeedActivity", 2, "handle dating jump .url = " + url);
						}
						Intent intent = new Intent(this.activity, QQBrowserActivity.class);
						QZoneHelper.addSource(intent);
						intent.putExtra("url", url);
						this.activity.startActivity(intent);
						// Marking the click handled keeps the dating url out of the generic scheme
						// path below.
						handled = true;
					} else if (!TextUtils.isEmpty(url) && url.startsWith("https://h5.example/profile") && url.contains("is_famous_space=1")) {
						// This branch does not set handled, so the same url also goes through the
						// generic scheme handling below.
						QZoneSchemeManager.handleScheme(url, activity, null);
					}
					if (!handled) {
						String advClickReport = "";
						if (gdtFeedData != null && gdtFeedData.getFeedCommInfo().needAdvReport()) {
							advClickReport = FeedsUtils.getAdvClickInfo(view);
							if (!TextUtils.isEmpty(advClickReport)) {
								advClickReport = "&acttype=33&s=" + advClickReport;
								QZLog.log("QZLog", 1, "send click report,gdtfeed_feedkey:" + url + advClickReport);
							}
						}
						// A "?" is added only when a click report was built and the url has no
						// query yet. The advClickReport text itself is only logged here.
						if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(advClickReport) && !url.contains("?"))
							url += "?";
						if (!TextUtils.isEmpty(url) && url.startsWith("mqzone://arouse/app") && !url.contains("from") && gdtFeedData != null && gdtFeedData.getReferInfoV2() != null) {
							// The "&from=feeds&appname=" suffix is appended as-is; it does not
							// check for or add a "?".
							url += "&from=feeds&appname=" + gdtFeedData.getReferInfoV2().appName;
						}
						// GDT adv feeds never reach handleScheme here. Their navigation is left to
						// the report and presenter paths.
						if ((gdtFeedData != null && !gdtFeedData.isGDTAdvFeed()) || gdtFeedData == null) {
							QZoneSchemeManager.handleScheme(url, this.activity, targetUrl);
						}
					}
				}
				// The ad click report runs after navigation on every branch of this case. Brand
				// UGC feeds use their own report instead.
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo().needAdvReport() && !gdtFeedData.isCanvasAd()) {
					if (gdtFeedData.isBrandUgcAdvFeeds()) {
						VideoTopicReport.reportBrandFeed(gdtFeedData, 0, 27);
					} else {
						this.presenter.reportClick(view, gdtFeedData, 0, 3, actionType, 0, null, 27, 5);
					}
				}

				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().isFamousSpaceRecommFeed()) {
					CellOperationInfo cellOperationInfo = gdtFeedData.getOperationInfo();
					String qbossTraceInfo = cellOperationInfo == null ? null : cellOperationInfo.qbossTrace;
					QBossReportManager.getInstance().reportType8(qbossTraceInfo, null);
				}

				break;
			}
			case TITLE:
				if (gdtFeedData != null) {
					int actionType = gdtFeedData.getTitleInfo().actionType;
					// Action type 20 lets the presenter act, and its result replaces the reported
					// action type. Type 6 navigates nowhere but is still reported. Type 2 opens
					// the title url. Any other type opens the detail page.
					if (gdtFeedData.getTitleInfo().actionType == 20) {
						actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_JUMP, view);
					} else if (gdtFeedData.getTitleInfo().actionType != 6) {
						if (gdtFeedData.getTitleInfo().actionType == 2) {
							String titleUrl = gdtFeedData.getTitleInfoV2().titleUrl;
							if (gdtFeedData.getFeedCommInfo().recomtype == 5) {
								// The kandian marker is appended with "&", so it assumes the title
								// url already has a query.
								titleUrl = titleUrl + "&from_kandian=1";
							}
							this.feedView.onReportResult(titleUrl, null, null);
						} else {
							this.presenter.openFeedDetail(gdtFeedData, position, true, view);
						}
					}
					this.presenter.reportClick(view, gdtFeedData, position, 3, actionType, 0, null, 17, 5);
				}
				break;
			case HABITED_AREA:
				// App id 422 feeds and lucky-money feeds have no habitat jump.
				if (gdtFeedData != null && (gdtFeedData.getFeedCommInfo() == null || gdtFeedData.getFeedCommInfo().appid != 422) && gdtFeedData.getCellLuckyMoney() == null) {
					String url1 = FeedEnv.getInstance().getHabitatUrl(gdtFeedData.getUser().uin);
					// The string "-1" from getHabitatUrl is treated the same as no url.
					if (!TextUtils.isEmpty(url1) && !url1.equals("-1")) {
						QZoneJumpUrlManager.openHabitatUrl(this.activity, url1, "normalfeeds", gdtFeedData.getUser().uin);
					}
				}
				break;
			case HABITED_AREA_RIGHT:
				if (gdtFeedData != null && (gdtFeedData.getFeedCommInfo() == null || gdtFeedData.getFeedCommInfo().appid != 422)) {
					FeedSkinData skinData = FeedSkinDataManager.getInstance().getSkinData(gdtFeedData.getUser().uin);
					if (skinData != null)
						this.feedView.onReportResult(skinData.strMusicH5Url, "", null);
				}
				break;
			case FEED_FORWARD_LIST: {
				String actionUrl = null;
				if (gdtFeedData.getCellForwardInfo() != null)
					actionUrl = gdtFeedData.getCellForwardInfo().actionUrl;
				if (!TextUtils.isEmpty(actionUrl)) {
					this.feedView.onReportResult(actionUrl, null, null);
				}
				break;
			}
			case SEPARATOR:
				if (gdtFeedData != null && gdtFeedData.getSeparatorInfo() != null) {
					if (gdtFeedData.getSeparatorInfo().actionUrl != null)
						this.feedView.onReportResult(gdtFeedData.getSeparatorInfo().actionUrl, null, null);
				}
				break;
			case PERMISSION:
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && !TextUtils.isEmpty(gdtFeedData.getFeedCommInfo().ugcRightKey) && gdtFeedData.getPermissionInfoV2() != null) {
					String rightkey = gdtFeedData.getFeedCommInfo().ugcRightKey;
					int right = UGCPrivType.toPrivacyFlag(gdtFeedData.getPermissionInfoV2().permission_visit);
					// The visible-friends list is shown only for partial-friend privacy. Other
					// privacy levels ignore the tap.
					if (UGCPrivType.isPartialFriendPriv(right)) {
						int businessId = gdtFeedData.getFeedCommInfo().appid;
						QZoneFeedUtil.showVisibleList(this.activity, rightkey, right, businessId);
					}
				}
				break;
			case GIFT_BUTTON:
				this.handleListItemClick(position);
				break;
			case LOOKUP_BUTTON:
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().actiontype == 2 && !TextUtils.isEmpty(gdtFeedData.getFeedCommInfo().actionurl)) {
					QZoneSchemeManager.handleScheme(gdtFeedData.getFeedCommInfo().actionurl, this.getAppContext(), null);
					// Bit 11 of operatemask2 gates the extra report, and only on the user's own
					// feed.
					if (FeedDataCalculateHelper.isBitSet(gdtFeedData.getFeedCommInfo().operatemask2, 11) && this.activity instanceof QZoneMyFeedActivity) {
						LpReportInfo_pf00064.allReport(303, 12, 3);
					}
				}
				break;
			case DROPDOWN_BUTTON:
				if (gdtFeedData != null && gdtFeedData.isFunctionGuideFeed()) {
					MiscReportUtils.reportGuiding(gdtFeedData.getCellGuiding(), "report_drop_down_menu");
				}
				this.reportDroplistOptions(gdtFeedData, position);
				// For containers, the menu targets the currently shown sub-feed when currShowIndex
				// is below the sub-feed count. Otherwise it targets the container.
				this.showDropdownMenu(view, gdtFeedData != null && gdtFeedData.getRecBusinessFeedDatas() != null
						&& gdtFeedData.currShowIndex < gdtFeedData.getRecBusinessFeedDatas().size()
						? (BusinessFeedData) gdtFeedData.getRecBusinessFeedDatas().get(gdtFeedData.currShowIndex) : gdtFeedData,
						position, data);
				break;
			case PRAISE_AVATAR:
				if (data instanceof ClickedPraiseAvatar) {
					ClickedPraiseAvatar clickPraiseAvatar = (ClickedPraiseAvatar) data;
					// The tapped index and the like list are read from static fields of
					// PraiseAvatarsAreaClickInfo. The avatar view must set them before
					// dispatching.
					if (!PraiseAvatarsAreaClickInfo.moreClicked) {
						CellLikeInfo.LikeMan likeMan = (CellLikeInfo.LikeMan) clickPraiseAvatar.likeInfo.likeMans.get(PraiseAvatarsAreaClickInfo.clickedIndex);
						User user = likeMan.user;
						this.feedView.onFollowed(user.uin);
					}
				} else if (data instanceof PraiseAvatarsAreaClickInfo) {
					PraiseAvatarsAreaClickInfo clickInfo = (PraiseAvatarsAreaClickInfo) data;
					// When the static index is out of range or the list is missing, the click
					// falls back to the follow guide if there is one.
					if (PraiseAvatarsAreaClickInfo.clickedIndex >= 0 && PraiseAvatarsAreaClickInfo.likeMans != null && PraiseAvatarsAreaClickInfo.clickedIndex < PraiseAvatarsAreaClickInfo.likeMans.size()) {
						User user = ((CellLikeInfo.LikeMan) PraiseAvatarsAreaClickInfo.likeMans.get(PraiseAvatarsAreaClickInfo.clickedIndex)).user;
						this.feedView.onFollowed(user.uin);
					} else if (gdtFeedData.cellFollowGuide != null) {
						if ((gdtFeedData.cellFollowGuide.action_type == 2) || (gdtFeedData.cellFollowGuide.action_type == 20)) {
							this.feedView.onReportResult((gdtFeedData.cellFollowGuide.action_url), null, null);
							if (gdtFeedData.cellFollowGuide.feed_type == 0) {
								LpReportInfo_pf00064.allReport(302, 86, 2);
							} else if (gdtFeedData.cellFollowGuide.feed_type == 3)
								TTTReportManager.getInstance().report(0, 66, 1, System.currentTimeMillis());
						}
					}
				}
				break;
			case REMARK: {
				CellRemarkInfo remarkInfo = null;
				if (gdtFeedData != null) {
					// The feed's own remark is preferred. Forwarded feeds fall back to the
					// original feed's remark. Only remark action type 2 navigates.
					if (gdtFeedData.getRemarkInfoV2() != null)
						remarkInfo = gdtFeedData.getRemarkInfoV2();
					else if ((gdtFeedData.getOriginalInfo() != null) && (gdtFeedData.getOriginalInfo().getRemarkInfoV2() != null)) {
						remarkInfo = gdtFeedData.getOriginalInfoSafe().getRemarkInfoV2();
					}
					if (remarkInfo != null) {
						switch (remarkInfo.action_type) {
							case 2:
								String actionurl = remarkInfo.action_url;
								this.feedView.onReportResult(actionurl, null, null);
								if (gdtFeedData.getCellLuckyMoney() != null || (gdtFeedData.getOriginalInfo() != null && gdtFeedData.getOriginalInfo().getCellLuckyMoney() != null)) {
									ClickReport.reportStringsFlag("566", "11", "", true);
								}
								break;
							default:
								break;
						}
					}
				}
				break;
			}
			case VIDEO_REMARK:
				if (gdtFeedData != null && gdtFeedData.getVideoInfo() != null && gdtFeedData.getVideoInfo().videoRemark != null) {
					VideoInfo.VideoRemark videoRemark = gdtFeedData.getVideoInfo().videoRemark;
					if (2 == videoRemark.actiontype) {
						this.feedView.onReportResult(videoRemark.actionurl, null, null);
					}
				}
				break;
			case LEFT_THUMB_VIEW_NICKNAME: {
				boolean fromAdFeed;
				// This reduces to fromAdFeed = isBrandUgcAdvFeeds() || (isAdFeeds() && data is a
				// Long equal to 0). For an ad feed with data 0L, the detail opens. For an ad feed
				// with data 12345L, fromAdFeed is false, and only an adv type of 3 leads to
				// onFollowed(12345).
				if ((gdtFeedData == null || (!gdtFeedData.isAdFeeds() || (data == null || ((Long) data).longValue() != 0)) && !gdtFeedData.isBrandUgcAdvFeeds())) {
					fromAdFeed = false;
				} else {
					fromAdFeed = true;
				}
				if (fromAdFeed || GdtFeedUtilForQZone.getAdvType(gdtFeedData) == 3) {
					if (fromAdFeed) {
						this.presenter.openFeedDetailWithArgs(gdtFeedData, position, false, new Object[0]);
					} else if (data != null)
						this.feedView.onFollowed(((Long) data).longValue());

					String clickrep = VideoTopicReport.buildSimpleReport(3, 24);
					if (!gdtFeedData.isBrandUgcAdvFeeds()) {
						this.presenter.reportClick(view, gdtFeedData, position, 5001, gdtFeedData.cellOperationInfo.actionType, 0, clickrep, 24, 5);
					}
				}
				break;
			}
			case FRIEND_BITTHDAY_GIFT_MORE:
				this.openBirthdayGiftUrl(view, gdtFeedData, position, data);
				break;
			case FRIEND_BIRTHDAY_MORE_FRIENDS:
				this.openConfiguredUrl(view, gdtFeedData, position, data);
				break;
			case FRIEND_NICKNAME:
				if (data != null)
					this.feedView.onFollowed(((Long) data).longValue());
				break;
			case QZONE_DESCRIPTION: {
				long uin1 = gdtFeedData != null ? gdtFeedData.getUser().uin : 0L;
				QZoneSchemeHandleLogic.openDescription(activity, uin1);
				break;
			}
			case LEFT_THUMB_PIC: {
				CellLeftThumb leftThumb = (CellLeftThumb) data;
				if (leftThumb != null) {
					this.handleThumbClick(view, gdtFeedData, leftThumb, position, true);
				}
				break;
			}
			case QZONE_CARD: {
				ClickReport.reportFourStringsFlag("644", "2", "", null, true);
				User item = (User) data;
				this.feedView.onFollowed(item.uin);
				break;
			}
			case FEED_RECOMM_BOTTOM_CLICK:
				if (data instanceof CellViewMore) {
					CellViewMore than = (CellViewMore) data;
					if (!TextUtils.isEmpty(than.jump_url)) {
						SchemeInfo schemeInfo = new SchemeInfo(than.jump_url);
						feedView.openScheme(schemeInfo);
						if (gdtFeedData != null) {
							LpReportInfo_pf00064 reportInfo = null;
							if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("650", "5");
							} else if (gdtFeedData.isCardFollowMoreRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("645", "5");
							}
							if (reportInfo != null) {
								reportInfo.reserves3 = than.jump_url;
								LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
							}
						}
					}
				}
				break;
			case FEED_FOLLOW_GUIDE:
				if (gdtFeedData != null && gdtFeedData.cellFollowGuide != null
						&& (gdtFeedData.cellFollowGuide.action_type == 2 || gdtFeedData.cellFollowGuide.action_type == 20)) {
					this.feedView.onReportResult(gdtFeedData.cellFollowGuide.action_url, null, null);
					if (gdtFeedData.cellFollowGuide.feed_type == 0) {
						LpReportInfo_pf00064.allReport(302, 86, 2);
					} else if (gdtFeedData.cellFollowGuide.feed_type == 3) {
						TTTReportManager.getInstance().reportWithFlag(0, 66, 1, System.currentTimeMillis(), true);
					}
				}
				break;
			case FEED_MEMORY_SETTING:
				if (gdtFeedData != null && gdtFeedData.cellFollowGuide != null
						&& (gdtFeedData.cellFollowGuide.action_type == 2 || gdtFeedData.cellFollowGuide.action_type == 20)) {
					this.feedView.onReportResult(gdtFeedData.cellFollowGuide.action_url, null, null);
				}
				break;
			case FEED_SIGN_GOTO_DETAIL:
				this.presenter.openFeedDetail(gdtFeedData, position, false, view);
				break;
			case SIGN_PACK_OR_UNPACK:
				if (view != null) {
					view.requestLayout();
				}
				break;
			case LEFT_THUMB: {
				CellLeftThumb left = (CellLeftThumb) data;
				if (left != null) {
					this.handleThumbClick(view, gdtFeedData, left, position, false);
				}
				break;
			}
			case STAR_VIP_ICON:
				FeedEnv.getInstance().openStarVip(activity);
				break;
			case YELLOW_VIP_ICON:
				FeedEnv.getInstance().openYellowVip(activity, gdtFeedData);
				break;
			case LIVE_VIP_ICON:
				FeedEnv.getInstance().openLiveVip(activity, gdtFeedData);
				break;
			case LOVER_ZONE_ICON:
				FeedEnv.getInstance().openLoverZone(activity, gdtFeedData);
				break;
			case STANDALONE_ICON:
				if (gdtFeedData != null && gdtFeedData.getUser() != null && gdtFeedData.getUser().medal != null) {
					UserMedal cellmedal = gdtFeedData.getUser().medal;
					if (cellmedal != null && cellmedal.medalType == 0) {
						if (gdtFeedData.getUser().medal.medalState == 2) {
							ClickReport.reportThreeStrings("411", "2", "1");
						} else if (gdtFeedData.getUser().medal.medalState == 3) {
							ClickReport.reportThreeStrings("411", "2", "2");
						}
					} else if (cellmedal != null && cellmedal.medalType == 1) {
						String from = "5";
						if (gdtFeedData.feedType == 4097) {
							from = "1";
						} else if (gdtFeedData.feedType == 3) {
							from = "3";
						}
						ClickReport.reportThreeStrings("479", "2", from);
					}
					String jumpUrl = gdtFeedData.getUser().medal.jumpUrl;
					this.feedView.onReportResult(jumpUrl, null, null);
				}
				break;
			case AUTO_VIDEO: {
				VideoPlayInfo videoStatus = (VideoPlayInfo) data;
				if (gdtFeedData == null) {
					QZLog.w("FeedClickProcessor", "video clicked: businessFeedData == null");
					return;
				}
				// playState 3 is ignored here. The same value also makes the actionType 46 branch
				// below jump instead of resuming.
				if (videoStatus != null && videoStatus.playState == 3) {
					QZLog.w("FeedClickProcessor", "video clicked: videoStatus == 3");
					return;
				}
				VideoInfo httpVideoInfo = gdtFeedData.getVideoInfo();
				if (httpVideoInfo == null && gdtFeedData.getOriginalInfo() != null) {
					httpVideoInfo = gdtFeedData.getOriginalInfo().getVideoInfo();
				}
				VideoInfo videoInfo = httpVideoInfo;
				// Fake (still local) video feeds only show a toast. The message differs for
				// half-real feeds.
				if (videoInfo != null && videoInfo.isFakeFeed) {
					if (gdtFeedData.getLocalInfo().isHalfReal()) {
						ToastUtil.showRes(2131432858);
					} else {
						ToastUtil.showRes(2131432857);
					}
					return;
				}

				if (videoInfo != null && videoInfo.videoStatus == 1) {
					ToastUtil.show(videoInfo.toast);
					return;
				} else if (videoInfo != null && videoInfo.isAdvMicroVideo()) {
					return;
				} else if (gdtFeedData.isLiveVideoFeed() && videoInfo != null) {
					CellLive liveInfo = gdtFeedData.getCellLive();
					CellUserInfo userInfo = gdtFeedData.getCellUserInfo();
					if (null != liveInfo && null != liveInfo.roomid) {
						QZLog.i("FeedClickProcessor", "直播点击log room id = " + liveInfo.roomid);
					}

					if (null != userInfo && null != userInfo.getUser() && null != userInfo.getUser().uid) {
						QZLog.i("FeedClickProcessor", "直播点击log user uin = " + userInfo.getUser().uin);
					}

					if (null != gdtFeedData.getOriginalInfo() && null != gdtFeedData.getOriginalInfo().getCellUserInfo()
							&& null != gdtFeedData.getOriginalInfo().getCellUserInfo().getUser()) {
						QZLog.i("FeedClickProcessor", "直播点击log origin user uin = " + gdtFeedData.getOriginalInfo().getCellUserInfo().getUser().uin);
					}

					if (null != videoInfo.actionUrl) {
						QZLog.i("FeedClickProcessor", "直播点击log feed下发跳转action url = " + videoInfo.actionUrl);
					} else {
						QZLog.i("FeedClickProcessor", "直播点击log feed下发跳转action url = null");
					}
				}

				// A live feed with a room id, actionType 2 and a url opens that url and skips all
				// player logic.
				if (gdtFeedData.isLiveVideoFeed()) {
					CellLive live = gdtFeedData.getCellLive();
					if (null != live && !TextUtils.isEmpty(live.roomid) && videoInfo != null && 2 == videoInfo.actionType
							&& !TextUtils.isEmpty(videoInfo.actionUrl)) {
						feedView.onReportResult(videoInfo.actionUrl, null, null);
						return;
					}
				}
				// A mixed video and picture feed without video info opens the picture viewer at
				// the video's index. The fourth argument is true when the feed has no own picture
				// info. There is no return after this, so execution continues to the player
				// selection below with videoInfo still null.
				if (videoInfo == null && gdtFeedData.isMixVideoPic()) {
					int index = gdtFeedData.getMixVideoIndex();
					// Fake mixed feeds whose video is at this index only show an upload or
					// transcoding toast.
					if (gdtFeedData.isFakeFeed() && gdtFeedData.isMixFakeFeed() && gdtFeedData.isVideoInVideoPicMix(index)) {
						if (gdtFeedData.isMixFake1()) {
							ToastUtil.show("上传中");
						} else if (gdtFeedData.isMixFake2()) {
							ToastUtil.show("转码中");
						}
						return;
					}
					if (gdtFeedData.getPictureInfo() == null) {
						QZLog.log("FeedClickProcessor", 1, "mixVideoClick forward feed");
						this.handlePictureClick(new ClickedPicture(position, index, false, true), gdtFeedData, view, false, null);
					} else {
						QZLog.log("FeedClickProcessor", 1, "mixVideoClick normal feed");
						this.handlePictureClick(new ClickedPicture(position, index, false, false), gdtFeedData, view, false, null);
					}
				}
				if (videoInfo != null && videoInfo.actionType == 49) {
					FeedVideoHelper.openTencentVideo(activity, videoInfo, position, gdtFeedData);
				} else if (videoInfo != null && videoInfo.actionType == 46) {
					// For actionType 46, a paused inline video resumes in place. If none is found,
					// or it is in play state 3, the presenter handles the jump.
					BaseVideo video = getVideoFromView(view, position);
					if (video != null && video.getPlayState() != 3) {
						video.resumePlay();
					} else
						this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_JUMP, view);
				} else if (QzoneVideoRecommendActivity.canAutoPlay()
						&& !gdtFeedData.getFeedCommInfo().isVideoAdv()
						&& ((null != videoInfo && videoInfo.isOpenWithFloat())
						|| (gdtFeedData.getOriginalInfo() != null && gdtFeedData.getOriginalInfo().getVideoInfo() != null
						&& gdtFeedData.getOriginalInfo().getVideoInfo().isOpenWithFloat()))) {
					if (null != videoInfo && videoInfo.coverUrl != null) {
						PictureUrl pictureurl = videoInfo.coverUrl;
						// The cover size is filled from the playing video only when both
						// dimensions are 0. This writes into the feed's shared coverUrl object.
						if (pictureurl.width == 0 && pictureurl.height == 0 && videoStatus != null && videoStatus.videoSize != null) {
							pictureurl.width = videoStatus.videoSize.width;
							pictureurl.height = videoStatus.videoSize.height;
						}
					}

					// The recommend float player needs either original video info, or its own
					// non-empty video url plus a cell id. Otherwise the reason is only logged and
					// nothing plays.
					if (gdtFeedData.getOriginalInfoSafe().getVideoInfo() != null
							|| (null != videoInfo && null != videoInfo.videoUrl && !TextUtils.isEmpty(videoInfo.videoUrl.url)
							&& null != gdtFeedData.getIdInfo().cellId)) {
						QzoneVideoWindowPlayManager.stopWindowPlay();
						QZLog.log("FeedClickProcessor", 1, "play with recommend video float");
						QzoneVideoRecommendActivity.launch(getActivity(), 1, 0, gdtFeedData);
					} else {
						String reason = "";
						if (gdtFeedData.getOriginalInfoSafe().getVideoInfo() == null) {
							reason += "" + "|original video info is null|";
						}
						if (videoInfo == null) {
							reason += "|videoInfo == null|";
						} else if (null != videoInfo.videoUrl && TextUtils.isEmpty(videoInfo.videoUrl.url)) {
							reason += "|videoInfo.videoUrl is empty|";
						} else if (null == gdtFeedData.getIdInfo().cellId) {
							reason += "|cellId == null|";
						}
						QZLog.w("FeedClickProcessor", "can not play with recommend video float, reason:" + reason);
					}
				} else {
					new VideoPlaybackReportInfo();
					// The player's video list is cleared before the float player starts.
					BaseVideoManager.getInstance().setVideoList(new ArrayList());
					if (gdtFeedData.getFeedCommInfo().isVideoAdv()) {
						QZLog.log("FeedClickProcessor", 1, "play with advertise video float");
						FeedVideoHelper.playInFloat(activity, videoInfo, null, position, gdtFeedData.getOperationInfo().downloadUrl, gdtFeedData);
						IFeedComponentUI feedComponentUI = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
						FeedEnv.getInstance();
						feedComponentUI.reportVideoClick(gdtFeedData, position, 3, true, 20);
					} else {
						QZLog.log("FeedClickProcessor", 1, "play with old style video float");
						FeedVideoHelper.playInFloat(activity, videoInfo, null, position, null, gdtFeedData);
						IFeedComponentUI feedComponentUI = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
						FeedEnv.getInstance();
						feedComponentUI.reportVideoClick(gdtFeedData, position, 3, false, 20);
					}
				}
				QZLog.log("FeedClickProcessor", 1, "end of auto video click.");
				break;
			}
			case AUTO_VIDEO_ADV_GET_MORE:
				if (gdtFeedData != null) {
					VideoInfo videoInfo1 = gdtFeedData.getVideoInfo();
					// A video remark with a url takes precedence, but only remark action type 2
					// navigates. Without a remark url, the presenter action runs.
					if (videoInfo1 != null && videoInfo1.videoRemark != null && !TextUtils.isEmpty(videoInfo1.videoRemark.actionurl)) {
						VideoInfo.VideoRemark remark = videoInfo1.videoRemark;
						if (2 == remark.actiontype) {
							this.feedView.onReportResult(remark.actionurl, null, null);
						}
					} else {
						int actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_VIDEO_MORE, view);
						// The adv video report is sent only when the presenter returned a non-zero
						// action type. Position 29 is replaced by the resolved position id when an
						// adv report type exists.
						if (actionType != 0) {
							BaseFeedPresenter.getAdvReportType(gdtFeedData, 5);
							String clickrep = null;
							int posId = 29;
							if (BaseFeedPresenter.getAdvReportType(gdtFeedData, 5) != -1) {
								posId = BaseFeedPresenter.resolveAdvPosId(gdtFeedData, 29, 5);
								clickrep = VideoTopicReport.buildSimpleReport(0, 9);
							}
							QZoneWriteOperationService.getInstance().reportAdvVideo(gdtFeedData.getOperationInfo().cookie, posId, 0, 0, 0, 0, true, false, null, null, 0L, false, false, clickrep, false, gdtFeedData);
						}
					}
				}
				break;
			case AUTO_VIDEO_REPLAY:
			case AUTO_VIDEO_CLICK:
				if (gdtFeedData != null) {
					// Replay reports position 21 and a plain click reports 6. Brand UGC feeds
					// report only in the friend feed.
					int posId = element == FeedElement.AUTO_VIDEO_REPLAY ? 21 : 6;
					if (gdtFeedData.isBrandUgcAdvFeeds()) {
						if (this.activity instanceof QZoneFriendFeedActivity) {
							VideoTopicReport.reportBrandFeed(gdtFeedData, 0, posId);
						}
					} else {
						String clickrep = VideoTopicReport.buildSimpleReport(0, posId);
						this.presenter.reportClick(view, gdtFeedData, position, 5001, 0, 0, clickrep, posId, 7);
					}
					VideoPlayInfo videoplayinfo = (VideoPlayInfo) data;
					if (gdtFeedData.isLiveVideoFeed()) {
						MiscReportUtils.reportLiveVideoClick(view, gdtFeedData, videoplayinfo);
					}
				}
				break;
			case AUTO_VIDEO_FLOW:
				if (gdtFeedData != null && data != null && (data instanceof VideoControl)) {
					FeedEnv.getInstance().openVideoFlow(activity, data);
				}
				break;
			case DELETE_BUTTON:
				// Deletion needs a network connection. Offline, only a toast is shown and nothing
				// is removed.
				if (!this.isNetworkAvailable()) {
					FeedsUtils.showToast("网络无连接");
					return;
				}
				this.presenter.deleteFeed(gdtFeedData);
				break;
			case REPLY_ITEM:
			case REPLY_BUTTON:
				// The video-ad reply check runs before the secret feed check. A video ad that
				// disallows replies returns silently.
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo().isVideoAdv() && !QZoneFeedUtil.canReplyVideoAdv(gdtFeedData))
					return;
				if (gdtFeedData != null && gdtFeedData.isSecretFeed()) {
					if (gdtFeedData.getFeedCommInfo().actionurl != null)
						QZoneSchemeManager.handleScheme(gdtFeedData.getFeedCommInfo().actionurl, this.getAppContext(), null);
					return;
				}
				this.showCommentPanel(position, view, data, false);
				MiscReportUtils.reportReplyClick(gdtFeedData);
				break;
			case COMMENT_PIC: {
				ViewFeedPhotoData photoData = (ViewFeedPhotoData) data;
				if (photoData != null && gdtFeedData != null) {
					PhotoParam photoParam = null;
					// App ids 4 and 311 open the viewer with an album parameter built from the
					// first picture info. Without that info the viewer opens with no parameter and
					// a different index argument.
					if (gdtFeedData != null && (gdtFeedData.getFeedCommInfo().appid == 4 || gdtFeedData.getFeedCommInfo().appid == 311)) {
						CellPictureInfo first = (CellPictureInfo) FeedDataCalculateHelper.getPictureInfoPair(gdtFeedData).first;
						if (first == null) {
							PictureViewerFactory.openPictureViewer(this.activity, photoData.pictureInfo, photoData.curIndex, 0);
							return;
						}
						PhotoParam albumParam = new PhotoParam();
						albumParam.albumId = first.albumid;
						albumParam.ownerUin = first.uin;
						photoParam = albumParam;
					}
					PictureViewerFactory.openPictureViewerWithParam(this.activity, photoData.pictureInfo, photoData.curIndex, -1, photoParam);
					return;
				}
				// This is reached only when data carried no photo. The tap then opens the detail
				// page.
				this.presenter.openFeedDetail(gdtFeedData, position, false, view);
				break;
			}
			case HOT_STAR:
				// This re-enters onElementClick as USER_AVATAR with null data. The whole pipeline
				// runs again: the item lookup, recommended-feed resolution, the activity-specific
				// forwarding and the GDT report.
				this.onElementClick(view, FeedElement.USER_AVATAR, position, null);
				break;
			case VIP_ICON:
				QZoneJumpUrlManager.openVipPage(this.activity);
				break;
			case DELFEED:
				if (!this.isNetworkAvailable()) {
					FeedsUtils.showToast("网络无连接");
					return;
				}
				this.presenter.deleteFeed(gdtFeedData);
				break;
			case DOWNLOAD_APP:
				if (data != null && data instanceof ClickedPicture) {
					ClickedPicture clickedPicture = (ClickedPicture) data;
					if (gdtFeedData != null) {
						CellPictureInfo cellPictureInfo = gdtFeedData.getPictureInfo();
						this.handleDownloadApp(cellPictureInfo == null ? gdtFeedData.getOriginalInfoSafe().getPictureInfo() : cellPictureInfo);
					}
				}
				break;
			case COMMENT_LONG_CLICK:
			case REPLY_LONG_CLICK:
				if (data != null) {
					showDeleteDialog(position, data, (CellTextView.OnTextOperater) data);
				}
				break;
			case VIDEO:
				this.handleUrl((String) data);
				break;
			case USER_AVATAR:
				// With a view, the avatar action runs through resolveActionType. Without one, data
				// is expected to be the uin to follow.
				if (view != null) {

					if (gdtFeedData != null && gdtFeedData.isSecretFeed()) {
						if (gdtFeedData.getFeedCommInfo().actionurl != null) {
							String actionUrl2 = gdtFeedData.getFeedCommInfo().actionurl;
							this.feedView.onReportResult(actionUrl2, null, null);
						}
						return;
					}

					if (gdtFeedData != null && gdtFeedData.isSpecialCareInContainerFeed() && data != null && (data instanceof Long)) {
						this.feedView.onFollowed(((Long) data).longValue());
						return;
					}
					int type = this.resolveActionType(gdtFeedData, position, BaseFeedPresenter.ACTION_AVATAR, view, 0L);
					if (this.activity instanceof QZoneFriendFeedActivity) {
						this.presenter.reportUserClick(view, gdtFeedData, position, type, 2);
					}
					if (gdtFeedData != null && (gdtFeedData.getCellLuckyMoney()) != null) {
						ClickReport.reportStringsFlag("481", "8", "2", true);
					}
					QZoneGoumaiFeedLuopanReport.reportAvatarClick(gdtFeedData);

				} else {
					if (data != null)
						this.feedView.onFollowed(((Long) data).longValue());
				}
				break;
			case USER_DECORATION:
				if (view != null) {
					// Decoration jumps happen only on the user home page. Decoration type 2 uses
					// the float decoration pages; other types use the decoration mall with the
					// decoration id.
					if (this.activity instanceof QZoneUserHomeActivity && gdtFeedData != null && gdtFeedData.getUser() != null
							&& gdtFeedData.getUser().avatarDecorationId != -1) {
						if (gdtFeedData.getUser().avatarDecorationType == 2) {
							if (gdtFeedData.getUser().feedAvatarDecorationJumpUrl != null) {
								QZoneJumpUrlManager.openFloatDecorationUrl(this.activity, gdtFeedData.getUser().feedAvatarDecorationJumpUrl);
							} else {
								QZoneJumpUrlManager.openFloatDecorationMall(this.activity);
							}
							ClickReport.reportThreeStrings("606", "2", "2");
							return;
						}
						if (gdtFeedData.getUser().feedAvatarDecorationJumpUrl != null) {
							QZoneJumpUrlManager.openDecorationUrl(this.activity, gdtFeedData.getUser().feedAvatarDecorationJumpUrl,
									"" + gdtFeedData.getUser().avatarDecorationId, "userhome", gdtFeedData.getUser().uin);
						} else {
							QZoneJumpUrlManager.openDecorationMall(this.activity, "" + gdtFeedData.getUser().avatarDecorationId,
									"userhome", gdtFeedData.getUser().uin);
						}
						ClickReport.reportThreeStrings("606", "2", "1");
						return;
					}
					if (gdtFeedData != null && gdtFeedData.isSpecialCareInContainerFeed() && data != null && (data instanceof Long)) {
						this.feedView.onFollowed(((Long) data).longValue());
						return;
					}
					int type = this.resolveActionType(gdtFeedData, position, BaseFeedPresenter.ACTION_AVATAR, view, 0L);
					this.presenter.reportSimpleClick(view, gdtFeedData, position, 1, type, 0);
					QZoneGoumaiFeedLuopanReport.reportAvatarClick(gdtFeedData);
				} else {
					if (data != null)
						this.feedView.onFollowed(((Long) data).longValue());
				}
				break;
			case REFER:
			case TAIL:
				openThirdPartyApp((CellReferInfo) data, gdtFeedData);
				break;
			case FEEDBACK_LEFT_TITLE:
				// Like HOT_STAR, this re-dispatches as USER_NICKNAME with null data. That takes
				// the "data == null" branch there, so the nickname action is resolved with uin 0.
				onElementClick(view, FeedElement.USER_NICKNAME, position, null);
				break;
			case FEED_OWNER_NICKNAME: {
				int type = dispatchUserAction(gdtFeedData, position, BaseFeedPresenter.ACTION_NICKNAME, view, 0L);
				this.presenter.reportSimpleClick(view, gdtFeedData, position, 2, type, 0);
				break;
			}
			case LEFT_FRIEND_NICKNAME: {
				int pos;
				int actionType = 0;
				boolean biz = false;
				if (gdtFeedData != null && gdtFeedData.getCellUserInfo() != null) {
					actionType = gdtFeedData.getCellUserInfo().actionType;
					biz = gdtFeedData.getFeedCommInfo().isBizRecomFeeds();
				}
				// The action type reported at the end comes from whichever branch runs. Handler
				// branches return it; the remaining branches reuse the user cell's action type.
				if ((this.activity instanceof QZoneMyFeedActivity) && view != null && (data == null || ((Long) data).longValue() == 0)) {

					pos = this.handleLeftThumbAction(gdtFeedData, position, BaseFeedPresenter.ACTION_NICKNAME, view);
				} else if (data == null || ((Long) data).longValue() == 0 || biz) {
					if (view != null) {
						pos = this.dispatchUserAction(gdtFeedData, position, BaseFeedPresenter.ACTION_NICKNAME, view, 0L);
					} else {
						pos = actionType;
					}
				} else {
					if ((this.activity instanceof QZoneUserHomeActivity) && view != null && (view.getTag() != null) && view.getTag().toString().equals("title")) {
						pos = actionType;
						QZoneJumpInternalManager.openUserInfo(activity);
						ClickReport.reportThreeStrings("308", "46", "");
					} else if ((gdtFeedData != null && (gdtFeedData.isAdFeeds())) && this.activity instanceof QZoneMyFeedActivity) {
						pos = actionType;
						// Ad feeds on the user's own feed open the detail page instead of
						// following the nickname's uin.
						this.presenter.openFeedDetailWithArgs(gdtFeedData, 3, false, new Object[0]);
					} else {
						pos = actionType;
						this.feedView.onFollowed(((Long) data).longValue());
					}
				}
				if (gdtFeedData != null && (gdtFeedData.isAdFeeds())) {
					String clickrep = VideoTopicReport.buildSimpleReport(3, 24);
					this.presenter.reportClick(view, gdtFeedData, position, 5001, pos, 0, clickrep, 24, 1);
				} else {

					this.presenter.reportClick(view, gdtFeedData, position, 23, pos, 0, null, 24, 1);
				}
				break;
			}
			case LOGO_ATTACH:
				if (gdtFeedData != null) {
					if (gdtFeedData.getCellAdvContainerAttach() != null) {
						this.handleAdvAction(gdtFeedData, position, view);
					}
				}
				break;
			case USER_NICKNAME: {
				int pos = 0;
				boolean biz = false;
				boolean fromSpecialFeed = false;
				if (gdtFeedData != null && gdtFeedData.isSecretFeed()) {
					if (gdtFeedData.getFeedCommInfo().actionurl != null)
						this.feedView.onReportResult(gdtFeedData.getFeedCommInfo().actionurl, null, null);
					return;
				} else if (gdtFeedData != null && (gdtFeedData.getCellUserInfo() != null)) {
					pos = gdtFeedData.getCellUserInfo().actionType;
					biz = gdtFeedData.getFeedCommInfo().isBizRecomFeeds();
				}
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null) {
					fromSpecialFeed = gdtFeedData.getFeedCommInfo().isLikeRecommFamousFeed();
				}

				if (fromSpecialFeed && (this.activity instanceof QZoneFriendFeedActivity)) {
					ClickReport.reportIntsWithArgs(580, 2, "", true, new String[0]);
				}
				// A missing or zero uin, or a biz recommendation, resolves the action with uin 0.
				// Otherwise the tapped uin is passed, except for the title tag on the user home
				// page.
				if (data == null || ((Long) data).longValue() == 0L || biz) {
					if (view != null) {
						pos = resolveActionType(gdtFeedData, position, BaseFeedPresenter.ACTION_NICKNAME, view, 0L);
					}
				} else {
					if ((this.activity instanceof QZoneUserHomeActivity) && view != null && (view.getTag() != null) && view.getTag().toString().equals("title")) {
						QZoneJumpInternalManager.openUserInfo(activity);
						ClickReport.reportThreeStrings("308", "46", "");
					} else {
						pos = resolveActionType(gdtFeedData, position, BaseFeedPresenter.ACTION_NICKNAME, view, ((Long) data).longValue());
					}
				}
				if (this.activity instanceof QZoneFriendFeedActivity) {
					this.presenter.reportUserClick(view, gdtFeedData, position, pos, 3);
				}
				break;
			}
			case RECOMM_HEADER:
				handleFeedItemAt(position, false);
				break;
			case RECOMM_HEADER_BUTTON:
				handleFeedItemAt(position, true);
				break;
			case RECOMM_CLOSE:
				if (gdtFeedData != null) {
					// Closing a recommendation posts event 8 with the ugckey. The click is
					// reported either way.
					EventCenter.getInstance().post("WriteOperation", 8, new Object[]{gdtFeedData.getFeedCommInfo().ugckey});
				}
				this.presenter.reportClick(view, gdtFeedData, position, 12, 0, 0, null, 8, 5);
				break;
			case ACTION_BUTTON: {
				int type;
				switch ((Integer) data) {
					case 11: {
						String realActionUrl = null;
						if (gdtFeedData != null && gdtFeedData.getOperationInfo() != null) {
							realActionUrl = gdtFeedData.getOperationInfo().actionUrl;
							CellOperationInfo cellOperationInfo = gdtFeedData.getOperationInfo();
							// Code 11 appends the auto-download flag to the stored action url only
							// for the duration of handleRecommAction. realActionUrl holds the
							// unmodified value so it can be put back right after. If
							// handleRecommAction throws, the restore below never runs and the flag
							// stays on the feed data.
							cellOperationInfo.actionUrl = cellOperationInfo.actionUrl + "&auto_download=1";
						}
						type = this.handleRecommAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_BUTTON, new Object[]{view});
						if (realActionUrl != null)
							gdtFeedData.getOperationInfo().actionUrl = realActionUrl;
						this.presenter.reportClick(view, gdtFeedData, position, 13, type, 0, null, 8, 5);
					}
					break;
					case 22:
						type = this.handleRecommAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_BUTTON, new Object[]{view});
						this.presenter.reportClick(view, gdtFeedData, position, 13, type, 1, null, 8, 5);
						break;
					case 33:
					case 44: {
						// Codes 33 and 44 run the recommend action without a click report.
						handleRecommAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_BUTTON, new Object[]{view});
					}
					break;
					case 55: {
						// Code 55 starts a download only when the tapped view is a
						// FeedRecommAction. No click report is sent.
						if (view instanceof FeedRecommAction) {
							DownloadImmediatelyService.handleDownloadClick(((FeedRecommAction) view).getDownloadInfo(),
									gdtFeedData, this.presenter.getHandler(), 0);
						}
					}
					break;
					default:
						type = this.handleRecommAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_BUTTON, new Object[]{view});
						this.presenter.reportClick(view, gdtFeedData, position, 13, type, 0, null, 8, 4);
				}
				break;
			}
			case FEED_RECOMMEND_FRIENDS_CLICK_AVATAR_OR_NICKNAME:
				if ((data instanceof User) && data != null) {
					User user1 = (User) data;
					// Only positive uins open a home page. The type-specific reports carry the
					// user's curUserType.
					if (user1 != null && user1.uin > 0) {
						QZoneJumpExternalManager.openUserHome(activity, user1.uin, activity.getRefer());
						LpReportInfo_pf00064.allReport(619, 10, 3, String.valueOf(user1.uin));
						if (gdtFeedData != null) {
							LpReportInfo_pf00064 reportInfo = null;
							if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("650", "6");
							} else if (gdtFeedData.isCardFollowMoreRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("645", "6");
							}
							if (reportInfo != null) {
								reportInfo.reserves4 = Integer.toString(user1.curUserType);
								LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
							}
						}
					}
				}
				if (gdtFeedData != null && gdtFeedData.isCardFriendsRecommendContainerFeed()) {
					ClickReport.reportStringsFlag("569", "3", "2", true);
				}
				break;
			case FEED_RECOMMEND_FRIENDS_GOTO_MAYKNOW_PERSONS_PAGE:
				// 点击查看更多
				openRecommendFriend();
				if (gdtFeedData != null && gdtFeedData.isCardFriendsRecommendContainerFeed()) {
					ClickReport.reportStringsFlag("569", "5", "2", true);
					LpReportInfo_pf00064.allReport(619, 10, 4);
				}
				break;
			case ADV_MICRO_VIDEO:
			case CONTENT:
				if (gdtFeedData != null && gdtFeedData.getCellDecorateInfo() != null
						&& gdtFeedData.getCellDecorateInfo().cellCustomPraise != null
						&& gdtFeedData.getCellDecorateInfo().cellCustomPraise.iItemId > 0
						&& view != null && this.activity instanceof QZoneMyFeedActivity) {

					View customView = view;
					// The walk climbs from the tapped child to the enclosing AbsFeedView. The
					// animation is then anchored on the child view with the fixed id when it
					// exists, otherwise on the whole feed view.
					while (customView != null && !(customView instanceof AbsFeedView)) {
						customView = (View) customView.getParent();
					}
					if (customView != null) {
						View tempView = customView.findViewById(2131372467);
						if (tempView != null)
							customView = tempView;
					}
					if (customView != null) {
						customView.getLocationInWindow(this.locationBuffer);
						if (gdtFeedData.getCellDecorateInfo().cellCustomPraise.type == 1) {
							initPraiseView();
							// The animation is centred on the anchor view. A view at window (100,
							// 500), sized 200x80, gives x = 100 + 100 = 200 and y = 500 - dim +
							// 40.
							showPraiseAt(false, gdtFeedData, locationBuffer[0] + (customView.getWidth() / 2), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + (customView.getHeight() / 2), (int) gdtFeedData.getCellDecorateInfo().cellCustomPraise.uiComboCount);
							praiseView.setShowComboView(false);
							praiseView.playParticles((int) gdtFeedData.getCellDecorateInfo().cellCustomPraise.uiComboCount);
							praiseView.setParticleCenterDrawable(gdtFeedData.getCellDecorateInfo().cellCustomPraise.strPraiseButton);
							praiseView.startPraiseAnimation();
							// A custom praise decoration on the user's own feed consumes the
							// content click. No detail page opens and no click report is sent.
							return;
						}
						showPraiseAt(false, gdtFeedData, locationBuffer[0] + (customView.getWidth() / 2), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + (customView.getHeight() / 2), 1);
						praiseView.startPraiseAnimation();
						return;
					}
				}
				if (gdtFeedData != null) {
					// Action type 20 on either the common info or the summary cell lets the
					// presenter handle the tap instead of opening the detail page.
					if (gdtFeedData.getFeedCommInfo().actiontype != 20 && (gdtFeedData.getCellSummaryV2() == null || gdtFeedData.getCellSummaryV2().actionType != 20)) {
						this.presenter.openFeedDetail(gdtFeedData, position, false, view);
					} else {
						this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_CONTENT, view);
					}
					// Feeds of type 4097, and sub-feeds whose parent is type 4097, use report type
					// 9. For these, position ids are 1000/5, or 6/7 for ADV_MICRO_VIDEO. All other
					// feeds send a canvas-style 5001 report with position 25.
					if (gdtFeedData.feedType != 4097 && (!gdtFeedData.isSubFeed || gdtFeedData.parentFeedData.feedType != 4097)) {
						this.presenter.reportClick(view, gdtFeedData, position, 5001, getActionType(gdtFeedData), 0, MiscReportUtils.buildCanvasReport(3, 25, 0), 25, 5);
					} else {
						int posId = 1000;
						int subPosId = 5;
						if (element == FeedElement.ADV_MICRO_VIDEO) {
							posId = 6;
							subPosId = 7;
						}
						this.presenter.reportClick(view, gdtFeedData, position, 9, getActionType(gdtFeedData), 0, null, posId, subPosId);
					}
					if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && FeedDataCalculateHelper.isBitSet((gdtFeedData.getFeedCommInfo().operatemask2), 11) && this.activity instanceof QZoneMyFeedActivity) {
						LpReportInfo_pf00064.allReport(303, 12, 2);
					}
				}
				break;
			case SUMMARY:
				if (gdtFeedData != null) {
					if (gdtFeedData.getCellDecorateInfo() != null
							&& gdtFeedData.getCellDecorateInfo().cellCustomPraise != null
							&& gdtFeedData.getCellDecorateInfo().cellCustomPraise.iItemId > 0
							&& view != null && this.activity instanceof QZoneMyFeedActivity) {

						View customView = view;
						while (customView != null && !(customView instanceof AbsFeedView)) {
							customView = (View) customView.getParent();
						}
						if (customView != null) {
							View tempView = customView.findViewById(2131372467);
							if (tempView != null)
								customView = tempView;
						}
						if (customView != null) {
							customView.getLocationInWindow(this.locationBuffer);
							if (gdtFeedData.getCellDecorateInfo().cellCustomPraise.type == 1) {
								initPraiseView();
								showPraiseAt(false, gdtFeedData, locationBuffer[0] + (customView.getWidth() / 2), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + (customView.getHeight() / 2), (int) gdtFeedData.getCellDecorateInfo().cellCustomPraise.uiComboCount);
								praiseView.setShowComboView(false);
								praiseView.playParticles((int) gdtFeedData.getCellDecorateInfo().cellCustomPraise.uiComboCount);
								praiseView.setParticleCenterDrawable(gdtFeedData.getCellDecorateInfo().cellCustomPraise.strPraiseButton);
								praiseView.startPraiseAnimation();
							} else {
								showPraiseAt(false, gdtFeedData, locationBuffer[0] + (customView.getWidth() / 2), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + (customView.getHeight() / 2), 1);
								praiseView.startPraiseAnimation();
							}
							return;
						}
					}

					if (gdtFeedData.getCellSummaryV2() != null && !TextUtils.isEmpty(gdtFeedData.getCellSummaryV2().more_info) && gdtFeedData.getFeedCommInfo().isBizRecomFeeds() && !gdtFeedData.getFeedCommInfo().isPicUpLayout()) {
						try {
							String strTmp = gdtFeedData.getCellSummaryV2().more_info;
							String strUrl = strTmp.substring(strTmp.indexOf("url:") + 4, strTmp.indexOf(",text"));
							SchemeInfo info = new SchemeInfo(strUrl);
							info.downloadUrl = QzoneConfig.getInstance().getConfig("BizFeeds", "DownloadQZoneAppUrl", "https://app.example/l?g=1472");
							this.feedView.openScheme(info);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// This return runs whether or not parsing succeeded, so biz recommendation
						// summaries never reach openFeedDetail or the click reports below.
						return;
					}
					int actionType = gdtFeedData.getCellSummary().actionType;
					if (actionType == 20) {
						actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_SUMMARY, view);
					} else if (actionType != 6) {
						if (isForwardFeedClick(gdtFeedData, view, data))
							this.presenter.setForwardFeedClicked(true);
						this.presenter.openFeedDetail(gdtFeedData, position, false, view);
					}
					if (gdtFeedData.isBrandUgcAdvFeeds()) {
						if (this.activity instanceof QZoneFriendFeedActivity) {
							VideoTopicReport.reportBrandFeed(gdtFeedData, 0, 4);
						}
						return;
					}
					if (null != gdtFeedData && gdtFeedData.isAdFeeds() && !(this.activity instanceof QZoneFriendFeedActivity)) {
						int posId = BaseFeedPresenter.getAdvPosId(gdtFeedData);
						String clickrep = VideoTopicReport.buildSimpleReport(3, posId);
						this.presenter.reportClick(view, gdtFeedData, position, 5001, actionType, 0, clickrep, 25, 5);
					} else if (gdtFeedData != null && gdtFeedData.isCanvasAd()) {
						String clickrep = MiscReportUtils.buildCanvasReport(0, 4, 0);
						this.presenter.reportClick(view, gdtFeedData, position, 5001, actionType, 0, clickrep, 4, 2);
					} else {
						this.presenter.reportClick(view, gdtFeedData, position, 3, actionType, 0, "", 4, 2);
					}
				}
				break;
			case RECOMM_ACTION_LEFT_TEXT: {
				int actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_LEFT_TEXT, view);
				boolean downloadButton = gdtFeedData.getRecommAction() != null && gdtFeedData.getRecommAction().btnType == 2;
				int clickType = gdtFeedData.getFeedCommInfo().isVideoAdv() && !downloadButton ? 36 : 9;
				this.presenter.reportClick(view, gdtFeedData, position, clickType, actionType, 0, null, 7, 4);
				break;
			}
			case VISIT:
				if (gdtFeedData != null) {
					// Non-ad feeds open the visitor page and return with no click report. Brand
					// UGC feeds without a bottom recommendation take the same path.
					if (!gdtFeedData.isAdFeeds() && (!gdtFeedData.isBrandUgcAdvFeeds() || gdtFeedData.getCellBottomRecomm() == null)) {
						if (QZoneJumpExternalManager.isExternalJumpEnabled(this.activity)) {
							QZoneJumpExternalManager.openFeedVisit(this.activity, gdtFeedData, false);
							return;
						}
						QZoneJumpUrlManager.openVisitorPage(this.activity, gdtFeedData, false);
						return;
					}
					int actionType = 0;
					boolean actionHandled = false;
					if (gdtFeedData.getLocalInfo() != null && gdtFeedData.getLocalInfo().canComment
							&& gdtFeedData.getLocalInfo().canLike && (gdtFeedData.getVideoInfo() == null
							|| gdtFeedData.getRecommAction() != null && gdtFeedData.getRecommAction().isHideActionArea == 0)
							&& this.presenter != null) {
						actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_VISIT, view);
						actionHandled = true;
					}
					// Brand UGC ads with an adv-type bottom recommendation are routed to
					// handleBottomRecomm and return before the click report.
					if (gdtFeedData.isBrandUgcAdvFeeds() && gdtFeedData.getCellBottomRecomm() != null
							&& gdtFeedData.getCellBottomRecomm().anonymity == CellBottomRecomm.TYPE_ADV) {
						handleBottomRecomm(view, position, gdtFeedData);
						return;
					}
					// handleFeedAction runs at most once per click. It is reused if the
					// interaction-enabled branch above already called it.
					int reportActionType = !actionHandled ? this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_VISIT, view) : actionType;
					boolean downloadButton = gdtFeedData.getRecommAction() != null && gdtFeedData.getRecommAction().btnType == 2;
					int clickType = gdtFeedData.getFeedCommInfo().isVideoAdv() && !downloadButton ? 36 : 9;
					// The report type is 29 for brand UGC ads. Otherwise it is 36 for video ads
					// without a download button (btnType 2), and 9 for all other feeds.
					int reportType = gdtFeedData.isBrandUgcAdvFeeds() ? 29 : clickType;
					this.presenter.reportClick(view, gdtFeedData, position, reportType, reportActionType, 0, null, 29, 4);
				}
				break;
			case RECOMM_FOLLOW:
				this.presenter.toggleFollow(view, gdtFeedData, position, false, false, false);
				break;
			case FORWARD_FOLLOW:
				if (gdtFeedData != null) {
					if (this.activity instanceof QZoneFriendFeedActivity) {
						// The follow state shown in the friend feed is flipped from the original
						// feed's current isFollowed before toggleFollow runs.
						if (gdtFeedData.getOriginalInfo() != null && gdtFeedData.getOriginalInfo().getFeedCommInfo() != null) {
							((QZoneFriendFeedActivity) this.activity).updateFollowState(gdtFeedData, !(gdtFeedData.getOriginalInfo().getFeedCommInfo().isFollowed));
						}
					}
					this.presenter.toggleFollow(view, gdtFeedData, position, false, true, false);
				}
				break;
			case LIKE_FOLLOW:
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null) {
					boolean isFollow;
					// The target state is captured before toggleFollow, which may change
					// isFollowed.
					isFollow = !gdtFeedData.getFeedCommInfo().isFollowed;
					if (gdtFeedData.getFeedCommInfo().isLikeRecommFamousFeed()) {
						if (isFollow) {
							ClickReport.reportIntsWithArgs(580, 3, "", true, new String[0]);
						} else {
							ClickReport.reportIntsWithArgs(580, 4, "", true, new String[0]);
						}
					}
					this.presenter.toggleFollow(view, gdtFeedData, position, false, false, false);
					if (gdtFeedData.getFeedCommInfo().isLikeRecommFamousFeed() && !gdtFeedData.isSubFeed) {
						if (this.activity instanceof QZoneFriendFeedActivity) {
							((QZoneFriendFeedActivity) this.activity).updateFollowState(gdtFeedData, isFollow);
						}
					}
				}
				break;
			case RECOMM_FOLLOW_USERS:
				if (view != null && data != null && (data instanceof Long)) {
					long uin = ((Long) data).longValue();
					this.feedView.onFollowed(uin);
				}
				this.presenter.reportClick(view, gdtFeedData, position, 16, 0, 0, null, 24, 5);
				break;
			case BUY_ACTION:
				onBuyButtonClick(view, position, gdtFeedData);
				QZoneGoumaiFeedLuopanReport.reportBuyClick(gdtFeedData);
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().needQBossReport()) {
					String midasStatics = gdtFeedData.getOperationInfo().qbossTrace;
					QBossReportManager.getInstance().reportType2(midasStatics, null);
				}
				break;
			case FRIEND_BIRTHDAY_GIFT:
				handleBirthdayGiftClick(view, gdtFeedData, position, data);
				break;
			case MUSIC_URL: {
				this.presenter.stopMusic();
				String actionUrl2 = (String) data;
				if (!TextUtils.isEmpty(actionUrl2)) {
					Intent intent = null;
					// data must be a decimal album id. Long.valueOf throws NumberFormatException
					// on anything else.
					long albumId = Long.valueOf(actionUrl2).longValue();
					intent = QQMusicManager.getInstance().getJumpHelper().getAlbumIntent(albumId);
					this.presenter.getContext().startActivity(intent);
				}
				break;
			}
			case PLAYBAR:
				if (gdtFeedData != null && data != null) {
					// data is an index into picTexts. The qboss report is sent only for index 1.
					String actionUrl = ((PicText) gdtFeedData.getPicTextInfo().picTexts.get((Integer) data)).actionUrl;
					if (!TextUtils.isEmpty(actionUrl)) {
						QZoneJumpUrlManager.openUrl(this.presenter.getContext(), actionUrl);
					}
					Integer picTextIndex = (Integer) data;
					if (picTextIndex != null && picTextIndex.intValue() == 1 && gdtFeedData.getOperationInfo() != null) {
						QBossReportManager.getInstance().reportType2(gdtFeedData.getOperationInfo().qbossTrace, null);
					}
				}
				break;
			case MYCOMM_APP_DOWNLOAD:
				if (gdtFeedData != null && gdtFeedData.getOperationInfo() != null) {
					CellOperationInfo cellOperationInfo = gdtFeedData.getOperationInfo();
					// Unlike ACTION_BUTTON code 11, the suffix is written into the stored action
					// url and never removed. Each click on this element appends another copy.
					cellOperationInfo.actionUrl = cellOperationInfo.actionUrl + "&auto_download=1";
				}
				this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_JUMP, view);
				break;
			case MYCOMM_APP_OPEN:
				this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_JUMP, view);
				break;
			case PHOTO:
				if (data != null) {
					ClickedPicture clickedPicture1 = (ClickedPicture) data;
					int picturePos = clickedPicture1.getPosition();
					if (gdtFeedData != null) {
						// Fake feeds are checked in order: dynamic album toast, then upload or
						// transcoding toast for a pending video in a mixed feed. Fake red pocket
						// feeds are ignored next.
						if (gdtFeedData.isFakeFeed()) {
							if (gdtFeedData.isDynamicAlbumFeed()) {
								ToastUtil.showRes(2131432724);
								return;
							}
							int pictureIndex = clickedPicture1.getPictureIndex();
							if (gdtFeedData.isMixFakeFeed() && gdtFeedData.isVideoInVideoPicMix(pictureIndex)) {
								if (gdtFeedData.isMixFake1()) {
									ToastUtil.show("上传中");
								} else if (gdtFeedData.isMixFake2()) {
									ToastUtil.show("转码中");
								}
								return;
							}
						}
						if (gdtFeedData.isFakeRedPocketFeed()) {
							return;
						}
						if (gdtFeedData.isFakeFeed() && gdtFeedData.isDynamicAlbumFeed()) {
							ToastUtil.showRes(2131432724);
							return;
						}
						CellPictureInfo pictureInfo = gdtFeedData.getPictureInfo();
						// Forwarded feeds without their own pictures use the original feed's
						// picture info.
						if (pictureInfo == null && gdtFeedData.getOriginalInfoSafe() != null) {
							pictureInfo = gdtFeedData.getOriginalInfoSafe().getPictureInfo();
						}
						if (pictureInfo != null) {
							switch (pictureInfo.actiontype) {
								case 2: {
									String pictureUrl = pictureInfo.actionurl;
									if (gdtFeedData.getFeedCommInfo().recomtype == 5) {
										pictureUrl = pictureUrl + "&from_kandian=1";
									}
									this.feedView.onReportResult(pictureUrl, null, null);
									break;
								}
								case 18:
									this.handlePictureClick(clickedPicture1, gdtFeedData, view, false, null);
									this.presenter.reportSimpleClick(view, gdtFeedData, picturePos, 4, pictureInfo.actiontype, 0);
									break;
								case 20: {
									// Picture cases that report use the picture position from
									// ClickedPicture, not the list position.
									int actionType = this.presenter.handleFeedAction(gdtFeedData, picturePos, BaseFeedPresenter.ACTION_PHOTO, view);
									if (gdtFeedData != null && gdtFeedData.isCanvasAd()) {
										String clickrep = MiscReportUtils.buildCanvasReport(0, 5, 0);
										this.presenter.reportClickWithInfo(view, gdtFeedData, picturePos, 5001, actionType, 0, clickrep);
									} else {
										this.presenter.reportClick(view, gdtFeedData, picturePos, 4, actionType, 0, null, 5, 3);
									}
									break;
								}
								case 22:
									this.feedView.showTip((pictureInfo.actionurl));
									break;
								case 6:
									if (gdtFeedData.getGoods() != null) {
										this.onBuyButtonClick(view, picturePos, gdtFeedData);
									}
									this.presenter.reportSimpleClick(view, gdtFeedData, picturePos, 4, pictureInfo.actiontype, 0);
									break;
								case 44:
									this.presenter.markRedPocketClicked(gdtFeedData);
									RedPocketUtils.openRedPocket(activity, this.presenter.getCallback(), gdtFeedData, picturePos, true, 20121211, this.presenter.getReferId());
									this.presenter.refreshRedPocket(gdtFeedData);
									break;
								case 47:
									this.presenter.markRedPocketClicked(gdtFeedData);
									RedBonusUtil.markOpened(gdtFeedData);
									RedBonusUtil.openRedBonus(this.activity, gdtFeedData, 20121210, false);
									ClickReport.reportStringsFlag("461", "1", "6", true);
									break;
								case 32:
									if (this.openPictureWithCheck(clickedPicture1, gdtFeedData, view)) {
										ClickReport.reportThreeStrings("565", "2", "");
									}
									break;
								default:
									this.handlePictureClick(clickedPicture1, gdtFeedData, view, false, null);
									break;
							}
						}
						// Without picture info, the viewer still opens. Video, music or audio
						// feeds then report their media type.
						if (pictureInfo == null) {
							this.handlePictureClick(clickedPicture1, gdtFeedData, view, false, null);
							if (gdtFeedData.getVideoInfo() != null) {
								this.presenter.reportSimpleClick(view, gdtFeedData, picturePos, 17, 0, 0);
							} else if (gdtFeedData.getMusicInfo() != null) {
								this.presenter.reportSimpleClick(view, gdtFeedData, picturePos, 19, 0, 0);
							} else if (gdtFeedData.getAudioInfo() != null) {
								this.presenter.reportSimpleClick(view, gdtFeedData, picturePos, 18, 0, 0);
							}
						}
						MiscReportUtils.reportFeedAction(gdtFeedData, 3);
						QZoneGoumaiFeedLuopanReport.reportPictureClick(gdtFeedData);
						if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().needQBossReport()) {
							String midasStatics = gdtFeedData.getOperationInfo().qbossTrace;
							QBossReportManager.getInstance().reportType2(midasStatics, null);
						}
						if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().appid == 7002) {
							ClickReport.reportEventStrings("", "", "", true, new String[]{"31", "2"});
						}
					}
				}
				break;
			case PRAISE_LIST:
				this.openLikeList(gdtFeedData);
				break;
			case REDPOCKET_LIST:
				RedBonusUtil.openRedBonusList(this.activity, gdtFeedData, this.presenter.isFromUserHome());
				break;
			case SPACE_REDPOCKET_LIST:
				RedPocketUtils.openRedPocketList(this.activity, gdtFeedData, "0");
				break;
			case RED_POCKET_IMMEDIATELY:
				if (gdtFeedData != null) {
					this.presenter.markRedPocketClicked(gdtFeedData);
					RedBonusUtil.markOpened(gdtFeedData);
					RedBonusUtil.openRedBonus(this.activity, gdtFeedData, 20121210, this.presenter.isFromUserHome());
					if (gdtFeedData != null && gdtFeedData.getCellLuckyMoney() != null) {
						ClickReport.reportStringsFlag("481", "7", "", true);
					}
				}
				break;
			case PHONE:
				QZoneJumpInternalManager.openPhone(activity);
				break;
			case RECOMMEND_OPEN_CANVAS_CLICK: {
				int actionType = handleRecommAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_BUTTON,
						new Object[]{view});
				String clickrep = MiscReportUtils.buildCanvasReport(0, 28, 0);
				this.presenter.reportClick(view, gdtFeedData, position, 5001, actionType, 0, clickrep, 28, 5);
				break;
			}
			case FEED_PIC_TEXT_CARD_VIEW_CLICK_EVENT_TAG:
				if (data instanceof BusinessFeedData) {
					BusinessFeedData subData = (BusinessFeedData) data;
					if (gdtFeedData != null && subData != null && subData.getOriginalInfo() != null && subData.getOriginalInfo().getCellBottomRecomm() != null) {
						// When the tapped sub-card's original has a bottom recommendation, the
						// container's original feed is used instead. This may leave gdtFeedData
						// null, which the next check covers.
						gdtFeedData = gdtFeedData.getOriginalInfo();
					}
				}
				if (gdtFeedData != null && gdtFeedData.getCellBottomRecomm() != null && !TextUtils.isEmpty(gdtFeedData.getCellBottomRecomm().actionurl)) {
					HashMap<String, Object> extra = new HashMap<String, Object>();
					// from_page is 0 for source type 0 and 1 for source type 2. Other source types
					// send no extra.
					if (((QZoneBaseFeedService) this.activity.getFeedService()).sourceType == 0) {
						extra.put("from_page", 0);
					} else if (((QZoneBaseFeedService) this.activity.getFeedService()).sourceType == 2) {
						extra.put("from_page", 1);
					}
					this.feedView.onReportResult(gdtFeedData.getCellBottomRecomm().actionurl, null, extra);
				}
				break;
			case FEED_PIC_TEXT_CARD_VIEW_CLICK_ADV:
				if (gdtFeedData != null && gdtFeedData.isBrandUgcAdvFeeds() && gdtFeedData.getCellBottomRecomm() != null && gdtFeedData.getCellBottomRecomm().anonymity == CellBottomRecomm.TYPE_ADV) {
					handleBottomRecomm(view, position, gdtFeedData);
					break;
				}
				if (gdtFeedData != null && gdtFeedData.getCellBottomRecomm() != null) {
					if (this.feedView != null && !TextUtils.isEmpty(gdtFeedData.getCellBottomRecomm().actionurl)) {
						this.feedView.onReportResult(gdtFeedData.getCellBottomRecomm().actionurl, null, null);
					}
					TTTReportManager.getInstance().reportWithFlag(0, 65, 1, System.currentTimeMillis(), true);
				}
				break;
			case FEED_PIC_TEXT_CARD_VIEW_CLICK_PHOTO:
				if (gdtFeedData != null && gdtFeedData.getCellBottomRecomm() != null && this.feedView != null && !TextUtils.isEmpty(gdtFeedData.getCellBottomRecomm().actionurl)) {
					this.feedView.onReportResult(gdtFeedData.getCellBottomRecomm().actionurl, null, null);
				}
				if (gdtFeedData != null && gdtFeedData.getPictureInfo() != null) {
					if (gdtFeedData.getPictureInfo().isTravelAlbumData()) {
						ClickReport.reportStringsFlag("566", "7", "", true);
					} else if (gdtFeedData.getPictureInfo().isLoverAlbumData()) {
						ClickReport.reportStringsFlag("566", "8", "", true);
					} else if (gdtFeedData.getPictureInfo().isBabyAlbumData()) {
						ClickReport.reportStringsFlag("566", "9", "", true);
					} else {
						ClickReport.reportStringsFlag("566", "10", "", true);
					}

				}
				break;
			case RECOMMAD_ACTION_STAR:
				if (gdtFeedData != null) {
					// Only ad feeds react. The report position comes from the adv position when an
					// adv report type exists.
					if (gdtFeedData.isAdFeeds()) {
						int type = BaseFeedPresenter.getAdvActionType(gdtFeedData, 12);
						String clickrep2 = null;
						if (BaseFeedPresenter.getAdvReportType(gdtFeedData, 5) != -1) {
							int posId = BaseFeedPresenter.getAdvPosId(gdtFeedData);
							clickrep2 = VideoTopicReport.buildReport(0, 20, posId);
						}
						BusinessRequestController.reportAdvClickAt(gdtFeedData, type, gdtFeedData.getOperationInfo().actionType, 0, position, clickrep2);
						this.presenter.openFeedDetail(gdtFeedData, position, false, view);
					}
				}
				break;
			case FEED_QBOSS_PSV_ADV_AREA: {
				CellQbossPsvAdv qbossPsvAdv = gdtFeedData.getCellQbossPsvAdv();
				if (qbossPsvAdv != null) {
					switch (qbossPsvAdv.actiontype) {
						case 2:
							String url2 = qbossPsvAdv.actionurl;
							this.feedView.onReportResult(url2, null, null);
							break;
						case 22:
							this.feedView.showTip((qbossPsvAdv.actionurl));
							break;
						default:
							break;
					}
				}
				break;
			}
			case FEEDVIDEO_GET_MORE_RECOMMEND_REQ:
				Log.d("FeedClickProcessor", " QZoneBaseFeedActivity  FEEDVIDEO_GET_MORE_RECOMMEND");
				VideoRecommendUtil.requestMore((VideoDataWraper) data, presenter.getCallback());
				break;
			case FEEDVIDEO_PLAY_RECOMMEND: {
				Log.d("FeedClickProcessor", " QZoneBaseFeedActivity  FEEDVIDEO_GET_MORE_RECOMMEND");
				FeedVideoRecommendInfo recommendInfo = (FeedVideoRecommendInfo) data;
				ArrayList<BusinessFeedData> datas = new ArrayList<BusinessFeedData>();
				if (recommendInfo != null) {
					datas.add(recommendInfo.feedData);
					// The recommend activity starts with a one-item list holding the tapped feed.
					QzoneVideoRecommendActivity.launchWithList(getActivity(), 4, 0, datas, 0, recommendInfo.feedData.mCellOperationInfo.busiParam);
				}
			}
			break;
			case FEEDVIDEO_GOTO_VIDEO_TAB: {
				FeedEnv.getInstance().switchTab("5", "");
			}
			break;
			case FEEDVIDEO_REPORT_RECOMMEND_EXPOSED:
				FeedVideoHelper.reportExposed((ArrayList) data, 7);
				break;
			case FEED_QBOSS_PSV_ADV_DELETE:
				// This posts the same removal event (38) used by feedback, keyed by feedskey.
				EventCenter.getInstance().post("WriteOperation", 38, new Object[]{gdtFeedData.getFeedCommInfo().feedskey});
				break;
			case ITEM_LONG_CLICKED:
				break;
			case SPECIAL_CARE_IN_CONTAINER: {
				if (data == null || !(data instanceof BusinessFeedData) || null == ((BusinessFeedData) data).getCellSpecialCare()) {
					QZLog.d("FeedClickProcessor", "onFeedElementClick SPECIAL_CARE_IN_CONTAINER data null");
					break;
				}
				User user = ((BusinessFeedData) data).getCellSpecialCare().userInfo;
				if (null != user && user.uin > 0) {
					if (((BusinessFeedData) data).getCellSpecialCare().isSpecialCare) {
						QzoneFriendService.getInstance().cancelSpecialCare(user.uin, null);
					} else {
						// The tap toggles special care based on the card's current flag. Only
						// positive uins are sent.
						QzoneFriendService.getInstance().addSpecialCare(user.uin, null);
					}
					LpReportInfo_pf00064.allReport(619, 11, 2, String.valueOf(user.uin));
				}
				break;
			}
			case JUMP_TO_SPECIAL_CARE:
				QZoneJumpUrlManager.openSpecialCare(getActivity());
				LpReportInfo_pf00064.allReport(619, 11, 4);
				break;
			case SPECIAL_CARE_IN_CONTAINER_EXPOSURE: {
				if (gdtFeedData == null || data == null || !(data instanceof BusinessFeedData)) {
					break;
				}
				BusinessFeedData operateData = (BusinessFeedData) data;
				QZoneWriteOperationService.getInstance().reportSubFeedExposure(gdtFeedData.currShowIndex, gdtFeedData, operateData);
				break;
			}
			case FEEDBACK:
				if (gdtFeedData != null) {
					// These container kinds are hidden locally and counted as a dislike first.
					// They then continue into the sub-feed resolution below, and most of them
					// return there after posting the removal event.
					if (gdtFeedData.isFriendBirthdayContainerFeed()
							|| gdtFeedData.isCardFriendsRecommendContainerFeed()
							|| gdtFeedData.isCardSchoolRecommendContainerFeed()
							|| gdtFeedData.isCardFollowMoreRecommendContainerFeed()
							|| gdtFeedData.isSpecialCareInContainerFeed()
							|| gdtFeedData.isFriendAnniversaryFeed()
							|| gdtFeedData.isFunctionGuideFeed()
							) {
						EventCenter.getInstance().postEmpty("Feed", 27);
						FeedEnv.setFeedbackFlag(Boolean.valueOf(false));
						reportDislike(gdtFeedData);
						QZoneWriteOperationService.getInstance().hideFeed(position, gdtFeedData);
						if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
							LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064("650", "8");
							LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
						}
					} else if (gdtFeedData.isRecomEventTagFeed()) {
						// Event tag recommendations post the removal event and report here, then
						// return before any report url handling.
						FeedEnv.setFeedbackFlag(Boolean.valueOf(false));
						EventCenter.getInstance().post("WriteOperation", 38, new Object[]{gdtFeedData.getFeedCommInfo().feedskey});
						FeedEnv.getInstance().reportFeedback(0, 24, 1, System.currentTimeMillis(), gdtFeedData, position, 0);
						ClickReport.reportStringsFlag("302", "557", "5", true);
						return;
					}
					String reportUrl = "";
					BusinessFeedData currentFeedData = gdtFeedData;
					// For containers, the sub-feed currently on screen (currShowIndex) supplies
					// the report url and type checks. Special care containers are excluded and
					// always act on the container itself.
					if (gdtFeedData.getRecBusinessFeedDatas() != null && gdtFeedData.currShowIndex >= 0 && gdtFeedData.currShowIndex < gdtFeedData.getRecBusinessFeedDatas().size() && !gdtFeedData.isSpecialCareInContainerFeed()) {
						currentFeedData = (BusinessFeedData) gdtFeedData.getRecBusinessFeedDatas().get(gdtFeedData.currShowIndex);
					}
					if (null != currentFeedData.getRecommAction() && null != currentFeedData.getRecommAction().reportUrl) {
						reportUrl = currentFeedData.getRecommAction().reportUrl;
					}
					// Sources are checked in rising priority. An attach container report url
					// (isReport == 1) overrides the active adv url, which overrides the recomm
					// action url.
					if (null != currentFeedData.getActiveAdv() && null != currentFeedData.getActiveAdv().reportUrl) {
						reportUrl = currentFeedData.getActiveAdv().reportUrl;
					}

					if (currentFeedData.isAttach()
							&& currentFeedData.getCellAdvContainerAttach().isReport == 1
							&& !StringUtil.isEmpty(currentFeedData.getCellAdvContainerAttach().reportUrl)
							) {
						reportUrl = currentFeedData.getCellAdvContainerAttach().reportUrl;
					}

					// Follow-more cards are only removed from the friend feed list. No feedback
					// request or removal event is sent for them.
					if (currentFeedData.isCardFollowMoreRecommendContainerFeed()) {
						if (this.activity instanceof QZoneFriendFeedActivity) {
							((QZoneFriendFeedActivity) this.activity).removeFollowCard(currentFeedData);
						}
						return;
					}
					// Friends-recommend and school-recommend cards skip the per-type removal below
					// and always reach the feedback report and removal event at the end.
					if (!currentFeedData.isCardFriendsRecommendContainerFeed()
							&& !currentFeedData.isCardSchoolRecommendContainerFeed()) {
						if (currentFeedData.isSpecialCareInContainerFeed()) {
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{currentFeedData.getFeedCommInfo().feedskey});
							MiscReportUtils.reportSpecialCareClose();
							return;
						} else if (currentFeedData.isFriendBirthdayContainerFeed()) {
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{currentFeedData.getFeedCommInfo().feedskey});
							return;
						} else if (currentFeedData.isFunctionGuideFeed()) {
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{currentFeedData.getFeedCommInfo().feedskey});
							return;
						} else if (currentFeedData.isFriendAnniversaryFeed()) {
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{currentFeedData.getFeedCommInfo().feedskey});
							return;
						} else if (currentFeedData.getFeedCommInfo().isRecomLiveShowFeed()) {
							BusinessFeedData actualFeed = currentFeedData;
							if (currentFeedData.parentFeedData != null) {
								actualFeed = currentFeedData.parentFeedData;
							}
							QZoneWriteOperationService.getInstance().hideFeed(position, actualFeed);
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{currentFeedData.getFeedCommInfo().feedskey});
							return;
						} else if (currentFeedData.getFeedCommInfo().isYunYingFeeds()) {
							String midasStatics = currentFeedData.getOperationInfo().qbossTrace;
							QBossReportManager.getInstance().reportType3(midasStatics, null);
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{gdtFeedData.getFeedCommInfo().feedskey});
							return;
						} else if (TextUtils.isEmpty(reportUrl)) {
							return;
						}
					} else {
						ClickReport.reportStringsFlag("569", "2", "2", true);
					}

					// Non-Integer data counts as choice 0, so the confirmation toast shows unless
					// the caller passes a negative Integer.
					int choice = data != null && data instanceof Integer ? ((Integer) data).intValue() : 0;
					// The feedback report is the chosen report url with "2001" appended directly.
					AdsFeedbackReporter.postBackgroundTask(reportUrl + "2001");

					if (choice >= 0) {
						ToastUtil.show(this.getActivityResources().getString(2131432468));
					}
					EventCenter.getInstance().post("WriteOperation", 38, new Object[]{gdtFeedData.getFeedCommInfo().feedskey});
				}
				break;
			case ADV_CONTAINER:
				// The sub-feed report fires once per data object because disPlayed is set right
				// after.
				if (gdtFeedData != null && gdtFeedData.isSubFeed && !gdtFeedData.isSubOfSingleAdvContainerFeed() && !gdtFeedData.disPlayed) {
					this.presenter.reportSimpleClick(view, gdtFeedData, position, 0, gdtFeedData.getOperationInfo().actionType, 0);
					gdtFeedData.disPlayed = true;
				}
				if (gdtFeedData != null) {
					// Attached containers report position 30 and others report 25.
					int posId = gdtFeedData.isAttach() ? 30 : 25;
					this.presenter.reportClick(view, gdtFeedData, position, posId, gdtFeedData.getOperationInfo().actionType, 0, null, 1, 8);
				}
				break;
			case FEED_SUGGEST_MORE:
				handleSuggestMoreClick(view, position, data);
				break;
			case FRIEND_PLAY_MUSIC: {
				Object[] dataInfo = (Object[]) data;
				this.presenter.setSoundPlayable((ISoundPlayable) dataInfo[1]);

				PicText picText = (PicText) dataInfo[2];
				QQMusicManager.getInstance().getService().playMusic((String) dataInfo[0], null, picText.title, null, null, picText.actionUrl);
				LpReportInfo_pf00064.report(442, 19);
				break;
			}
			case FEED_GALLERY_EVENT_TAG_CLICKED: {
				if (data instanceof String) {
					feedView.onReportResult((String) data, null, null);
					if (gdtFeedData != null && gdtFeedData.isRecomEventTagFeed()) {
						// Event tag galleries report 3 when they hold a single sub-feed, and 4
						// otherwise.
						if (gdtFeedData.getRecBusinessFeedDatas().size() == 1) {
							ClickReport.reportStringsFlag("302", "557", "3", true);
						} else {
							ClickReport.reportStringsFlag("302", "557", "4", true);
						}
					}
				}
				break;
			}
			case FEED_FRIEND_ANNIVERSARY_LEFT_BUTTON_CLICKED: {
				if (data instanceof CellGuiding) {
					CellGuiding guiding = (CellGuiding) data;

					// The left button is vecButton[0] and the right button is vecButton[1]. A list
					// too short for the index is ignored.
					if (guiding.vecButton != null && guiding.vecButton.size() > 0) {
						GuideButton button = (GuideButton) guiding.vecButton.get(0);
						if (button != null) {
							SchemeInfo leftButtonScheme = new SchemeInfo(button.actionUrl);
							feedView.openScheme(leftButtonScheme);
						}
					}

					if (guiding.vecUsers != null) {
						// More than two users produce a single aggregate report. Two or fewer
						// produce one report per user, excluding the logged-in user.
						if (guiding.vecUsers.size() > 2) {
							LpReportInfo_pf00064.allReport(619, 13, 3, "");
						} else {
							for (User user2 : (ArrayList<User>) guiding.vecUsers) {
								if (user2 != null && LoginData.getInstance().getUin() != user2.uin) {
									LpReportInfo_pf00064.allReport(619, 7, 3, String.valueOf(user2.uin));
								}
							}
						}
					}
				}
				break;
			}
			case FEED_FRIEND_ANNIVERSARY_RIGHT_BUTTON_CLICKED: {
				if (data instanceof CellGuiding) {
					CellGuiding guiding = (CellGuiding) data;

					if (guiding.vecButton != null && guiding.vecButton.size() > 1) {
						GuideButton button = (GuideButton) guiding.vecButton.get(1);
						if (button != null) {
							SchemeInfo rightButtonScheme = new SchemeInfo(button.actionUrl);
							feedView.openScheme(rightButtonScheme);
						}
					}
					if (guiding.vecUsers != null) {
						for (User user2 : (ArrayList<User>) guiding.vecUsers) {
							if (user2 != null && LoginData.getInstance().getUin() != user2.uin) {
								LpReportInfo_pf00064.allReport(619, 7, 2, String.valueOf(user2.uin));
							}
						}
					}
				}
				break;
			}
			case FEED_FRIEND_ANNIVERSARY_PIC_AREA_CLICKED: {
				if (data instanceof CellGuiding) {
					CellGuiding guiding = (CellGuiding) data;

					if (guiding.extendInfo != null) {
						String picActionUrl = (String) guiding.extendInfo.get("pic_action_url");
						SchemeInfo picScheme = new SchemeInfo(picActionUrl);
						feedView.openScheme(picScheme);
					}
				}
				break;
			}
			case FEED_RECOMMEND_FRIENDS_EXPOSE_REPORT:
				if (data != null && (data instanceof Object[])) {
					Object[] params = (Object[]) data;
					// params holds the exposed user list followed by the exposed user.
					ArrayList exposedList = (ArrayList) params[0];
					User exposedUser = (User) params[1];
					if (gdtFeedData != null && gdtFeedData.getOperationInfoV2() != null && gdtFeedData.getOperationInfoV2().busiParam != null) {
						String reportKey = (String) gdtFeedData.getOperationInfoV2().busiParam.get(92);
						FeedRecommendFriendsManager.getInstance().reportRecommendAction(3, reportKey, exposedList, 9);
					}
					if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
						LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064("650", "7");
						if (exposedUser != null) {
							reportInfo.reserves4 = Integer.toString(exposedUser.curUserType);
						}
						LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
					}
				}
				break;
			case FEED_RECOMMEND_FRIENDS_CARD_CLOSE:
				if (gdtFeedData != null && gdtFeedData.getOperationInfoV2() != null
						&& gdtFeedData.getOperationInfoV2().busiParam != null && data instanceof BusinessFeedData) {
					String reportKey = (String) gdtFeedData.getOperationInfoV2().busiParam.get(92);
					BusinessFeedData closedData = (BusinessFeedData) data;
					if (closedData != null && closedData.getOperationInfoV2() != null
							&& closedData.getOperationInfoV2().busiParam != null) {
						ArrayList closedList = new ArrayList();
						// Closing a card reports the closed item's busiParam entry 52 under the
						// container's key 92. The last argument differs per card kind: 9 here, 6
						// for special care, 11 for birthday.
						closedList.add((String) closedData.getOperationInfoV2().busiParam.get(52));
						FeedRecommendFriendsManager.getInstance().reportRecommendAction(4, reportKey, closedList, 9);
					}
					LpReportInfo_pf00064 reportInfo = null;
					if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
						reportInfo = new LpReportInfo_pf00064("650", "4");
					} else if (gdtFeedData.isCardFollowMoreRecommendContainerFeed()) {
						reportInfo = new LpReportInfo_pf00064("645", "4");
					}
					if (reportInfo != null) {
						if (closedData != null && closedData.getRecommItem() != null
								&& closedData.getRecommItem().userInfo != null) {
							reportInfo.reserves4 = Integer.toString(closedData.getRecommItem().userInfo.curUserType);
						}
						LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
					}
				}
				if (gdtFeedData != null && gdtFeedData.isCardFriendsRecommendContainerFeed()) {
					ClickReport.reportStringsFlag("569", "6", "2", true);
				}
				break;
			case FEED_SPECIAL_CARE_CARD_CLOSE:
				if (gdtFeedData != null && gdtFeedData.getOperationInfoV2() != null
						&& gdtFeedData.getOperationInfoV2().busiParam != null && data instanceof BusinessFeedData) {
					String reportKey = (String) gdtFeedData.getOperationInfoV2().busiParam.get(92);
					BusinessFeedData closedData = (BusinessFeedData) data;
					if (closedData != null && closedData.getOperationInfoV2() != null
							&& closedData.getOperationInfoV2().busiParam != null) {
						ArrayList closedList = new ArrayList();
						closedList.add((String) closedData.getOperationInfoV2().busiParam.get(52));
						FeedRecommendFriendsManager.getInstance().reportRecommendAction(4, reportKey, closedList, 6);
					}
				}
				break;
			case FEED_FRIEND_BIRTHDAY_CARD_CLOSE:
				if (gdtFeedData != null && gdtFeedData.getOperationInfoV2() != null
						&& gdtFeedData.getOperationInfoV2().busiParam != null && data instanceof BusinessFeedData) {
					String reportKey = (String) gdtFeedData.getOperationInfoV2().busiParam.get(92);
					BusinessFeedData closedData = (BusinessFeedData) data;
					if (closedData != null && closedData.getOperationInfoV2() != null
							&& closedData.getOperationInfoV2().busiParam != null) {
						ArrayList closedList = new ArrayList();
						closedList.add((String) closedData.getOperationInfoV2().busiParam.get(52));
						FeedRecommendFriendsManager.getInstance().reportRecommendAction(4, reportKey, closedList, 11);
					}
				}
				break;
			case FEED_FUNCTION_GUIDE_BUTTON_CLICKED:
				if (data instanceof CellGuiding) {
					CellGuiding guiding = (CellGuiding) data;
					String actionUrl = guiding.action_url;
					// The from=2 parameter is added only to http and https urls. Other schemes
					// open unchanged.
					if (URLUtil.isNetworkUrl(actionUrl)) {
						actionUrl = QZoneUrlCommUtils.addParam(actionUrl, "from", "2");
					}

					SchemeInfo btnAction = new SchemeInfo(actionUrl);
					feedView.openScheme(btnAction);
					MiscReportUtils.reportGuiding(guiding, "report_click_button");
					MiscReportUtils.reportGuidingClick(guiding);
				}
				break;
			case FEED_ADD_FRIEND: {
				if (gdtFeedData != null && FeedRecommendFriendsManager.getInstance().canAddFriend()) {
					// A friend request starts only when the manager allows it and the feed is not
					// already marked as added. The click is reported in every case.
					if (!gdtFeedData.getFeedCommInfo().isFriendAdded) {
						FeedRecommendFriendsManager.getInstance().addFriend(gdtFeedData, gdtFeedData.getUser().uin, position);
						startAddFriend(this.activity, gdtFeedData.getUser().uin, 3069);
					}
				}
				ClickReport.reportStringsFlag("22", "2", "", true);
				break;
			}
			case FEED_DATE_HEADER_ICON_CLICK:
				if (activity instanceof QZoneUserHomeActivity && data instanceof Long) {
					long datePast = ((Long) data).longValue();
					QZoneUserHomeActivity request = (QZoneUserHomeActivity) activity;
					request.setShowDateHeader(true);
					request.jumpToDate(datePast);
					ClickReport.reportEventStrArgs(request.getHomePageId(), "", "", "", true, new String[] {"308", "66"});
				}
				break;
			case FEED_RECOMMEND_FRIENDS_FOLLOW: {
				if (data != null && (data instanceof Object[])) {
					Object[] params = (Object[]) data;
					// params holds, in order: the recommended uin as a Long, its feed, an unused
					// Integer, and the item's index in the current wave.
					long recommendUin = ((Long) params[0]).longValue();
					BusinessFeedData recommData = (BusinessFeedData) params[1];
					((Integer) params[2]).intValue();
					int friendIdInCurrentWaveFeed = ((Integer) params[3]).intValue();

					if (null != recommData) {
						// Follow-more cards send source 20 and every other container sends 22.
						int from = gdtFeedData != null && gdtFeedData.isCardFollowMoreRecommendContainerFeed() ? 20 : 22;
						QZoneWriteOperationService.getInstance().followUser(
								recommendUin, !(recommData.getFeedCommInfo().isFollowed),
								from, this.presenter.getCallback(),
								recommData.getFeedCommInfo().feedskey, position,
								recommData.getFeedCommInfo().needAdvReport(), recommData.getOperationInfo().cookie,
								recommData.getFeedCommInfo().isInstalled, recommData, false, 0);

						if ((null != gdtFeedData) && (null != recommData.getFeedCommInfo())) {
							// isFollowed is read after followUser returns, so this reflects
							// whatever state followUser has left.
							int operateType = recommData.getFeedCommInfo().isFollowed ? 0 : 1;
							LpReportInfo_pf00064 reportInfo = null;
							if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("650",
										operateType == 1 ? "2" : "3");
								TTTReportManager.getInstance().reportWithFlag(0,
										(operateType == 1 ? 201 : 202), 1, System.currentTimeMillis(), true);
							} else if (gdtFeedData.isCardFollowMoreRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("645", operateType == 1 ? "2" : "3");
								TTTReportManager.getInstance().reportWithFlag(0,
										(operateType == 1 ? 201 : 202), 1, System.currentTimeMillis(), true);
							}
							if (reportInfo != null) {
								// The index is reported 1-based, so the first friend in the wave
								// is "1".
								reportInfo.reserves2 = Integer.toString(friendIdInCurrentWaveFeed + 1);
								if (null != recommData.getRecommItem() && null != recommData.getRecommItem().userInfo) {
									reportInfo.reserves4 = Integer.toString(recommData.getRecommItem().userInfo.curUserType);
								}

								LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
							}
						}
					}
				}
				break;
			}
			case FEED_RECOMMEND_FRIENDS_ADD_FRIEND: {
				if (data != null && (data instanceof Object[])) {
					Object[] params = (Object[]) data;
					long recommendUin = ((Long) params[0]).longValue();
					BusinessFeedData recommData = (BusinessFeedData) params[1];
					// params holds the uin, the recommended feed and its position, the same layout
					// as the follow case except for the index.
					int recomPos = ((Integer) params[2]).intValue();

					if (FeedRecommendFriendsManager.getInstance().canAddFriend()) {
						FeedRecommendFriendsManager.getInstance().addFriend(recommData, recommendUin, recomPos);
						startAddFriend(this.activity, recommendUin, 3070);
						LpReportInfo_pf00064.allReport(619, 10, 2, String.valueOf(recommendUin));
					}
				}

				if (gdtFeedData != null) {
					if (gdtFeedData.isCardFriendsRecommendContainerFeed()) {
						ClickReport.reportStringsFlag("569", "4", "2", true);
					}
				}
				break;
			}
			case FEED_RECOMMEND_FRIENDS_CLICK_MORE_FRIEND:
				if (gdtFeedData != null) {
					// Ad feeds that allow comments and likes send an adv click report first. On
					// the user's own feed they then run the visit action; elsewhere they open the
					// detail page.
					if (gdtFeedData.getLocalInfo().canComment && gdtFeedData.getLocalInfo().canLike
							&& gdtFeedData.isAdFeeds()) {
						if (this.activity instanceof QZoneMyFeedActivity) {
							int reportId = 5000;
							if (gdtFeedData.getOperationInfoV2() != null && gdtFeedData.getOperationInfoV2().actionType == 5) {
								reportId = 5001;
							}
							int reportType = BaseFeedPresenter.getAdvReportType(gdtFeedData, 5);
							if (reportType == -1)
								BusinessRequestController.reportAdvClick(gdtFeedData, reportId, gdtFeedData.getOperationInfo().actionType, 0, VideoTopicReport.buildReport(2, position, 4));
							else
								BusinessRequestController.reportAdvClick(gdtFeedData, reportType == 1 ? 5001 : 5000, gdtFeedData.getOperationInfo().actionType, 0, VideoTopicReport.buildReport(2, position, 4));
							this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_VISIT, view);
							break;
						}
						int action = BaseFeedPresenter.getAdvActionType(gdtFeedData, 12);
						String reportStr = BaseFeedPresenter.getAdvReportType(gdtFeedData, 5) != -1
								? VideoTopicReport.buildReport(0, 7, BaseFeedPresenter.getAdvPosId(gdtFeedData)) : null;
						BusinessRequestController.reportAdvClickAt(gdtFeedData, action, gdtFeedData.getOperationInfo().actionType, 0, position, reportStr);
						this.presenter.openFeedDetail(gdtFeedData, position, false, view);
						break;
					}
					if (gdtFeedData != null) {
						// This mirrors the NOTHING case: outside the user's own feed and outside
						// friend-feed brand ads, ads go to the presenter and other feeds open the
						// detail page.
						if (!(this.activity instanceof QZoneMyFeedActivity) && (!(this.activity instanceof QZoneFriendFeedActivity) || !gdtFeedData.isBrandUgcAdvFeeds())) {
							if (gdtFeedData != null && gdtFeedData.isAdFeeds()) {
								this.presenter.reportClick(view, gdtFeedData, position, 9, this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_MORE_FRIEND, view), 0, null, 7, 5);
								break;
							}
							this.presenter.openFeedDetail(gdtFeedData, position, false, view);
							break;
						}
						if (data != null && (data instanceof Boolean)) {
							if ((Boolean) data) {
								this.presenter.openFeedDetail(gdtFeedData, position, true, view);
							} else {
								this.presenter.openFeedDetail(gdtFeedData, position, false, view);
							}
						} else {
							if (gdtFeedData.isBrandUgcAdvFeeds() && (this.activity instanceof QZoneFriendFeedActivity)) {
								VideoTopicReport.reportBrandFeed(gdtFeedData, 0, 1000);
							}
							this.presenter.openFeedDetail(gdtFeedData, position, true, view);
						}
						if (view instanceof CellCommentView && gdtFeedData != null && gdtFeedData.isAdFeeds()) {
							this.presenter.reportClick(view, gdtFeedData, 0, 3, gdtFeedData.getOperationInfo().actionType, 0, null, 27, 5);
						}
					}
				}
				break;
			default:
				QZLog.d("FeedClickProcessor", "onClick switch to default");
				break;
		}
		return;
	}

	/**
	 * Handles a bottom recommendation: action 20 goes to the presenter and 22 shows a tip. Other
	 * types are ignored. feeddata must carry a bottom recommendation.
	 */
	public void handleBottomRecomm(View view, int position, BusinessFeedData feeddata) {
		CellBottomRecomm bottomRecomm = feeddata.getCellBottomRecomm();
		switch (bottomRecomm.actiontype) {
			case 20: {
				this.presenter.handleFeedAction(feeddata, position, BaseFeedPresenter.ACTION_BOTTOM_RECOMM, view);
				break;
			}
			case 22: {
				this.feedView.showTip((bottomRecomm.actionurl));
				break;
			}
			default:
				break;
		}
	}

	/**
	 * True for a tap on the forward view of a feed that has an original, or when a video or title
	 * view passes Boolean true.
	 */
	private boolean isForwardFeedClick(BusinessFeedData feedData, View target, Object data) {
		return (feedData != null && feedData.getOriginalInfo() != null && target instanceof FeedForwardView)
				|| (data != null && data instanceof Boolean && ((Boolean) data) && (target instanceof FeedVideoView || target instanceof FeedTitleView));
	}


	/**
	 * Only comment and reply long clicks are consumed. For them, data must be the Integer item
	 * position.
	 */
	@Override
	public boolean onElementTouch(FeedElement element, Object data, View view, CellTextView.OnTextOperater onTextOperater) {
		boolean consumeEvent = false;
		RDMEtraMsgCollector.getInstance().addMessage("[Actvity] " + activityName + "  OnFeedElementClick " + "long click " + ((view == null) ? "" : (" view  id:" + Integer.toHexString(view.getId()))) + " element:" + element);
		switch (element) {
			case COMMENT_LONG_CLICK:
			case REPLY_LONG_CLICK:
				if (onTextOperater != null) {
					showDeleteDialog(((Integer) data).intValue(), onTextOperater, onTextOperater);
					consumeEvent = true;
				}
				break;
			default:
				break;
		}
		return consumeEvent;
	}
}
