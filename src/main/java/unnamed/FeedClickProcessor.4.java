package unnamed;
import android.content.Intent;
import android.os.Parcelable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.syteria.business.plusunion.business.model.AppInfo;
import com.syteria.business.plusunion.ui.QZoneAppIntroActivity;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.activities.FontCacheManager;
import com.syteria.common.activities.FontCacheManager.CommentFontInfo;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.GuideCommentBar;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellGuiding;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.CellTextView.OnTextOperater;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.widget.BubbleUpFrameAnimView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

// Handles clicks on feed items: the comment panel, the bubble animation, reference apps,
// the comment action menu and the left thumb.
public class FeedClickProcessor implements FeedFragmentBinder, FeedElementClickListener {
	public static final int TYPE_NONE = 0;

	public static final int TYPE_SIX = 6;
	public static final int TYPE_SEVEN = 7;
	public static final int MAX_FEED_ITEMS = 1000;
	private static final int INVALID_ID = -1;
	private final Vibrator vibrator;

	public DataFactory clickContext;
	@Deprecated
	FeedListFragment hostFragment;
	FeedCallback actionJumper;
	protected ScrollPositionKeeper positionKeeper;

	PolymorphicPraiseEmotionData polyEmotionData;

	private PolymorphicLikeWindow polyPraisePanel;

	protected SuperLikeHandler praiseHandler;

	protected BubbleUpFrameAnimView bubbleAnimView2;
	protected BubbleUpFrameAnimView secondBubbleAnimView;
	boolean pendingAdvReport;

	private int animFlags;
	String activityTag = "";
	private AnimationHolder animTask = null;

	public void openCommentPanel(int group, View comment, Object data, boolean isFromList, boolean animate,
			int commentIndex, boolean showPraiseEmotion, View bubbleClickAnchor) {
		QZonePullToRefreshListView listView = clickContext.getListView();
		if (listView == null)
			return;

		BusinessFeedData feedData = (BusinessFeedData) listView.getInnerListView().getItem(group);
		if (feedData == null)
			return;
		// The bubble animation runs only when a click anchor is given and ReportCenter is enabled.
		// The comment panel still opens either way.
		if (bubbleClickAnchor != null && ReportCenter.isEnabled()) {
			prepareAnim();
			initAnimTask();
			hostFragment.registerAnimation(animTask);
			bubbleAnimView2.setVisibility(View.VISIBLE);
			bubbleAnimView2.showFromView(bubbleClickAnchor, 2, animFlags);
			bubbleAnimView2.setOnStartListener(new HideViewOnAnimationEnd(this, bubbleClickAnchor));
			bubbleAnimView2.setOnEndListener(new ShowViewAndHideOtherAction(this, bubbleClickAnchor));
		}

		String hint = "";
		String commentId = "";
		String replyId = "";
		// Default panel kind. A reply to a selected comment overrides it below with that comment's
		// privacy.
		int fromapp = feedData.isHideSecretComment() ? FeedActionPanelActivity.PANEL_TYPE_PUBLIC
				: FeedActionPanelActivity.PANEL_TYPE_DEFAULT;

		int msgIndicatePositionX = 0;

		// -1 is a sentinel for "not a reply". It becomes 20121207 further down, while replies set
		// 20121208 so the result can tell the two apart.
		int reqCode = -1;
		int editMode = 2;
		// Integer data means a new comment (editMode 1), CopyableText means replying to a comment
		// (editMode 0), and anything else keeps editMode 2.
		if (data instanceof Integer) {
			editMode = 1;
			if (comment instanceof FrameLayout) {
				if (feedData != null && feedData.getLocalInfo().canComment) {
					// The indicator offset is 42 dp in pixels. For example, density 3.0 gives (40
					// + 2) * 3 = 126 px.
					msgIndicatePositionX = (int) (40.0F * FeedGlobalEnv.getInstance().getDensity()
							+ 2.0F * FeedGlobalEnv.getInstance().getDensity());
				}
			} else if (comment instanceof ExtendedCallback) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) comment.getLayoutParams();

				msgIndicatePositionX = (int) (40.0F * FeedGlobalEnv.getInstance().getDensity()
						+ 2.0F * FeedGlobalEnv.getInstance().getDensity());

				hint = "我也说一句";
			}
		} else if (data instanceof CopyableText) {
			editMode = 0;
			CopyableText selectData = (CopyableText) data;
			if (selectData.getComment() == null || selectData.getComment().user == null) {
				QZLog.e("FeedClickProcessor", "comment is null!!");
				return;
			}

			BusinessFeedData selectedFeed = (BusinessFeedData) listView.getInnerListView().getItem(group);

			// Clicking your own reply or comment offers deletion instead of a reply panel. It
			// always returns early, so if deletion is not allowed the click does nothing.
			if (selectData.getReply() != null) {
				if (selectData.getReply().user.uin == LoginData.getInstance().getUin()) {
					if (selectedFeed.getLocalInfo().canDelReply) {
						deleteComment(selectData, group, false);
					}
					return;
				}
			} else {
				if (selectData.getComment().user.uin == LoginData.getInstance().getUin()) {
					if (selectedFeed.getLocalInfo().canDelComment) {
						deleteComment(selectData, group, false);
					}
					return;
				}
			}

			// The selection is stored before the panel starts so the returned result can be
			// applied to this comment or reply.
			clickContext.setSelected(selectData);
			reqCode = 20121208;
			commentId = selectData.getComment().commentid;

			fromapp = selectData.getComment().isPrivate ? FeedActionPanelActivity.PANEL_TYPE_PRIVATE
					: FeedActionPanelActivity.PANEL_TYPE_PUBLIC;

			if (selectData.getReply() != null) {
				replyId = selectData.getReply().replyId;
				hint = "回复" + ((CopyableText) data).getReply().user.nickName + ":";
			} else {
				hint = "回复" + ((CopyableText) data).getComment().user.nickName + ":";
			}
		}

		// Falls back to the resource hint when no branch above set one, for example for a
		// FrameLayout comment view.
		if (TextUtils.isEmpty(hint)) {
			hint = getResources().getString(2131494753);
		}

		clickContext.prepareFor(group);

		BusinessFeedData currentFeed = (BusinessFeedData) listView.getInnerListView().getItem(group);
		// The keeper is looked up by this instance's hash code, so showBubbleAt shares and
		// overwrites the same keeper.
		positionKeeper = ScrollPositionKeeper.getInstance(hashCode());
		positionKeeper.listView = listView.getInnerListView();
		positionKeeper.pullToRefreshList = listView;
		// While the list is refreshing, the previous anchor offset is kept rather than measured
		// mid-refresh.
		if (!listView.isRefreshing())
			positionKeeper.anchorOffset = getAnchorOffset();
		positionKeeper.topInset = listView.getTopInset();

		positionKeeper.setAnchor(group, comment, editMode, msgIndicatePositionX);

		reqCode = reqCode == -1 ? 20121207 : reqCode;

		int inputMode = FeedActionPanelActivity.INPUT_MODE_TEXT;
		if (feedData.isFeedCommentInsertImage())
			inputMode = FeedActionPanelActivity.INPUT_MODE_IMAGE;

		boolean isAnonymous = false;
		// The value stored here is the feed's action type and ends up in params.actionType.
		int replyToUin = FeedActionPanelActivity.getActionType(feedData);
		// Only new comments (empty commentId) can be anonymous. Replies never are.
		isAnonymous = TextUtils.isEmpty(commentId) ? FeedActionPanelActivity.isAnonymousFeed(feedData) : false;

		boolean showMsg = inputMode > 0 && comment instanceof GuideCommentBar && feedData != null
				&& feedData.feedType == 4097;
		boolean canAction = FeedActionUtil.hasAction(currentFeed, 17);

		FeedActionParams params = new FeedActionParams();
		params.title = hint;
		params.draftText = null;
		params.commentId = commentId;
		params.replyId = replyId;
		params.actionType = replyToUin;
		params.anonymous = isAnonymous;
		params.panelKind = fromapp;
		params.requestCode = reqCode;
		params.extraData = null;
		params.fromList = isFromList;
		params.animate = animate;
		params.canAction = canAction;
		params.fromDetail = showPraiseEmotion;

		if (hostFragment instanceof FriendFeedFragment) {
			params.isFriendFeed = true;
		} else {
			params.isFriendFeed = false;
		}

		String feedKey = null;
		if (currentFeed != null && currentFeed.getFeedCommInfo() != null) {
			feedKey = currentFeed.getFeedCommInfo().feedskey;
		}
		// The feed is wrapped in a ParcelableWrapper so it can travel in the Intent. The literal 0
		// is passed as the Serializable canvas.
		launchPanel(params, 0, ParcelableWrapper.obtain(currentFeed), feedKey, showMsg, inputMode);

	}

	public ScrollPositionKeeper getPositionKeeper() {
		return positionKeeper;
	}

	public void launchPanel(FeedActionParams params, Serializable canvas, Parcelable feeddata, String feedsKey,
			boolean isMsgIndicatePositionXEnable, int commentInputMode) {
		Intent i = FeedActionUtil.buildIntent(hostFragment.getActivity(), params, canvas, feeddata, positionKeeper,
				true, 1, feedsKey, isMsgIndicatePositionXEnable, commentInputMode);

		// Both branches start the panel. The animated one also moves the keeper's top offset to
		// 250 dp above the screen bottom, for example 1920 - 250 * 3 = 1170 px at density 3.0.
		if (params.animate) {
			hostFragment.startActivityForResult(i, params.requestCode);
			if (positionKeeper != null) {
				positionKeeper.setTopOffset(DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(250.0F));
			}
		} else {
			hostFragment.startActivityForResult(i, params.requestCode);
		}
	}

	protected void handleFeedClick(int position, BusinessFeedData businessfeeddata, View commentView,
			View bubbleClickAnchor) {
		// The click is reported even when the feed data is null.
		ClickReport.reportTriple("302", "52", "1");
		if (businessfeeddata != null) {
			if (businessfeeddata.getFeedCommInfo() != null && businessfeeddata.getFeedCommInfo().isLikeRecommFamousFeed()) {
				ClickReport.reportActionValues(580, 5, "", true);
			}
			showBubbleAt(position, businessfeeddata, commentView, bubbleClickAnchor);
		}
	}

	public void showBubbleAt(int position, BusinessFeedData feedData, View bubbleClickView, View bubbleClickAnchor) {
		QZonePullToRefreshListView listView = clickContext.getListView();
		if (listView == null)
			return;
		positionKeeper = ScrollPositionKeeper.getInstance(hashCode());
		if (positionKeeper != null) {
			positionKeeper.listView = listView.getInnerListView();
			positionKeeper.pullToRefreshList = listView;
			if (!listView.isRefreshing())
				positionKeeper.anchorOffset = getAnchorOffset();
			positionKeeper.topInset = listView.getTopInset();
			// Bubble clicks anchor with editMode 2 and no message indicator offset.
			positionKeeper.setAnchor(position, bubbleClickView, 2, 0);
		}
		// Unlike openCommentPanel, this animation does not check ReportCenter and uses the second
		// bubble view.
		if (bubbleClickAnchor != null) {
			prepareAnim();
			initAnimTask();
			hostFragment.registerAnimation(animTask);
			secondBubbleAnimView.setVisibility(View.VISIBLE);
			secondBubbleAnimView.showFromView(bubbleClickAnchor, 2, animFlags);
			secondBubbleAnimView.setOnStartListener(new BubbleDismissListener(this, bubbleClickAnchor));
			secondBubbleAnimView.setOnEndListener(new ViewShowHideCallback(this, bubbleClickAnchor));
		}
		FeedActionUtil.reportClick(feedData, 1, clickContext);

	}

	public void reportGuidingFeed(BusinessFeedData guideFeed) {
		if (guideFeed != null) {
			// The checks run in order and only the first matching feed kind is reported.
			if (guideFeed.isCardFriendsRecommendContainerFeed()) {
				LpReportInfo_pf00064.allReport(619, 10, 6);
			} else if (guideFeed.isSpecialCareInContainerFeed()) {
				LpReportInfo_pf00064.allReport(619, 11, 6);
			} else if (guideFeed.isFunctionGuideFeed()) {
				if (guideFeed.getCellGuiding() != null) {
					if (guideFeed.getCellGuiding().guiding_type == 1) {
						LpReportInfo_pf00064.allReport(619, 4, 3);
					} else if (guideFeed.getCellGuiding().guiding_type == 4) {
						LpReportInfo_pf00064.allReport(619, 3, 3);
					}
				}
			} else if (guideFeed.isFriendAnniversaryFeed()) {
				if (guideFeed.getCellGuiding() != null) {
					CellGuiding cellGuiding = guideFeed.getCellGuiding();
					if (cellGuiding.guiding_type == 5) {
						// which_day is 1 only when sub_guide_type parses to 1. Any other number,
						// missing value or unparsable text leaves 2, because the parse error is
						// swallowed.
						int which_day = 2;
						if (cellGuiding.extendInfo != null) {
							String sub_guide_type = cellGuiding.extendInfo.get("sub_guide_type");
							if (!TextUtils.isEmpty(sub_guide_type)) {
								try {
									if (Integer.valueOf(sub_guide_type).intValue() == 1) {
										which_day = 1;
									} else {
										which_day = 2;
									}
								} catch (Exception e) {

								}
							}
						}
						LpReportInfo_pf00064.allReport(619, 15, 2, which_day + "");
					} else if (cellGuiding.vecUsers != null) {
						// More than two users produce one aggregate report. Otherwise each user
						// except the logged-in one is reported individually.
						if (cellGuiding.vecUsers.size() > 2) {
							LpReportInfo_pf00064.allReport(619, 13, 4, "");
						} else {
							for (User u : cellGuiding.vecUsers) {
								if (u != null) {
									if (LoginData.getInstance().getUin() != u.uin) {
										LpReportInfo_pf00064.allReport(619, 7, 4, u.uin + "");
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public void openReferApp(CellReferInfo referInfo, BusinessFeedData feed) {
		if (referInfo != null) {
			AppInfo appInfo = null;
			try {
				// A non-numeric appid leaves appInfo null instead of throwing.
				appInfo = PlusUnionManager.getInstance().getAppInfo(Integer.valueOf(referInfo.appid));
			} catch (Exception e) {
			}
			// An unknown app with an action URL is opened through that URL, and the third-party
			// click reports are skipped.
			if (appInfo == null && !TextUtils.isEmpty(referInfo.actionUrl)) {
				actionJumper.onFeedMapEvent(referInfo.actionUrl, null, null);
			} else {
				ClickReport.reportStrings(referInfo.appid, referInfo.appName, "qzone3rdapp", new int[] { 302, 5, 0 });
				reportReferInfo(feed);
				if (PlusUnionManager.getInstance().isInstalled(appInfo)) {
					PlusUnionManager.getInstance().openApp(hostFragment.getActivity(), appInfo);
				} else {
					// A non-numeric appid ends here without opening the intro page. The parsed
					// value itself is not used.
					try {
						int appId = Integer.valueOf(referInfo.appid);
					} catch (Exception e) {
						return;
					}
					Intent i = new Intent(hostFragment.getActivity(), QZoneAppIntroActivity.class);
					i.putExtra(QZoneAppIntroActivity.EXTRA_APP_ID, referInfo.appid);
					hostFragment.startActivityForResult(i, 532);
				}
			}
		}
	}

	protected int getFeedActionType(BusinessFeedData data) {
		int actionType = 0;
		if (data != null) {
			actionType = data.getFeedCommInfo().actiontype;
			// Action type 20 defers to the operation info's type, unless that type is 0. A null
			// feed yields 0.
			if (actionType == 20) {
				if (data.getOperationInfo().actionType != 0) {
					actionType = data.getOperationInfo().actionType;
				}
			}
		}
		return actionType;
	}

	protected BaseVideo getAutoVideo(View convertView, int position) {
		AbsFeedView cellView = ToastHelper.getFeedView(convertView);
		if (cellView != null) {
			// Assumes every feed cell view here is a FeedView.
			return ((FeedView) cellView).getAutoVideoView();
		} else {
			return null;
		}
	}

	private Map buildReportMap(BusinessFeedData feedData, String content) {
		Map extendParams = new HashMap();
		// Font parameters are added only when the feed is null or its appid is not 2. Otherwise
		// the map is returned empty.
		if (feedData == null || feedData.getFeedCommInfo().appid != 2) {
			CommentFontInfo fontInfo = FontCacheManager.getInstance().getCommentFontInfo();
			if (fontInfo != null) {
				if (!TextUtils.isEmpty(fontInfo.fontUrl)) {
					extendParams.put("diy_font_id", fontInfo.id + "");
					extendParams.put("diy_font_type", fontInfo.fontFormatType + "");
					extendParams.put("diy_font_url", fontInfo.fontUrl);
				}

				if (!TextUtils.isEmpty(fontInfo.superFontJson)) {
				}

				if (content != null && content.length() <= 40 && !TextUtils.isEmpty(fontInfo.barrageEffectJson)) {
				}
			}
		}
		return extendParams;
	}

	protected void showCommentMenu(int position, Object data, OnTextOperater listener) {
		ForwardingTextOperater forwardOperaterListener = new ForwardingTextOperater(this, listener);
		ReportAndOpenRunnable reportAndOpenTask = null;
		LikeCallback likeTask = null;
		MenuAction sendTask = null;
		// Data that is not a CopyableText still shows the menu, but with every action null.
		if (data instanceof CopyableText == false) {
			CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, sendTask, reportAndOpenTask,
					likeTask);
			return;
		}
		CopyableText selectedData = (CopyableText) data;
		if (!isValidPosition(position))
			return;

		QZonePullToRefreshListView listView = clickContext.getListView();
		if (listView == null)
			return;

		BusinessFeedData feedData = (BusinessFeedData) listView.getInnerListView().getItem(position);
		if (feedData == null)
			return;

		final Comment comment = selectedData.getComment();
		final Reply reply = selectedData.getReply();

		final boolean canCommentJubao = comment != null ? comment.isCanJubao : false;
		final boolean canReplyJubao = reply != null ? reply.isCanJubao : false;

		if (comment != null) {
			long referId = 0;
			String feedsKey = null;
			// A reply takes precedence over its comment for the report target. Without a key, no
			// report action is offered.
			if (reply != null) {
				referId = reply.user.uin;
				feedsKey = FeedActionUtil.getReplyKey(reply);
			} else if (FeedActionUtil.getCommentKey(comment) != null) {
				referId = comment.user.uin;
				feedsKey = FeedActionUtil.getCommentKey(comment);
			}
			reportAndOpenTask = feedsKey == null ? null : new ReportAndOpenRunnable(this, referId, feedsKey);
			// Comments can always get a like action, but replies only when
			// FeedActionUtil.isReplyEnabled() is true.
			if (reply == null) {
				likeTask = buildCommentLikeAction(feedData, comment);
			} else if (FeedActionUtil.isReplyEnabled()) {
				likeTask = buildReplyLikeAction(feedData, comment, reply);
			}
		}

		if (comment != null) {
			boolean isComtPrivate = comment.isPrivate;
			// A comment counts as private when flagged, or when its display text ends with the
			// given emotion tag. Private comments get no send action.
			isComtPrivate = isComtPrivate || (comment.displayStr == null ? false : comment.displayStr.endsWith("[em]e10011[/em]"));
			if (!isComtPrivate) {
				if (reply != null && !TextUtils.isEmpty(reply.content)) {
					// No send action is offered for a reply under a comment the current user
					// wrote.
					if (comment.user != null && comment.user.uin == LoginData.getInstance().getUin()) {
						sendTask = null;
					} else
						sendTask = new SendReplyAction(this, feedData, comment, selectedData, reply, position);
				} else if (!TextUtils.isEmpty(comment.comment)
						&& (comment.pictureItems == null || comment.pictureItems.size() <= 0)) {
					sendTask = new SendCommentAction(this, comment, position, feedData);
				}
			}
		}
		// The ownership branch applies when the user wrote the selected reply or comment, or owns
		// the feed.
		if ((reply != null && reply.user.uin == LoginData.getInstance().getUin())
				|| (reply == null && comment != null && comment.user.uin == LoginData.getInstance().getUin())
				|| feedData.getUser().uin == LoginData.getInstance().getUin()) {

			if (reply != null && !TextUtils.isEmpty(reply.replyId)) {
				// Without delete permission, the menu shows the report-panel action only when
				// reporting is allowed, and then returns.
				if (!feedData.getLocalInfo().canDelReply) {
					if (canReplyJubao) {
						CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, new OpenReplyPanelAction(
								this, feedData, comment, reply), sendTask, reportAndOpenTask);
					} else {
						CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, sendTask, reportAndOpenTask,
								null);
					}
					return;
				}
			} else if (!feedData.getLocalInfo().canDelComment) {
				if (canCommentJubao) {
					CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, new OpenCommentPanelAction(this,
							feedData, comment), sendTask, reportAndOpenTask);
				} else {
					CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, sendTask, reportAndOpenTask,
							null);
				}
				return;
			}
			// With delete permission, the first slot is the panel action when reporting is
			// allowed. Otherwise it is the my-feed reply action plus the like action.
			if (canCommentJubao || canReplyJubao) {
				CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, new OpenReplyPanelFromListAction(
						this, feedData, comment, reply), new ReplyWithMyFeedFlagAction(this, selectedData, position), sendTask,
						reportAndOpenTask);
			} else {
				CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, new ReplyWithMyFeedFlagAltAction(
						this, selectedData, position), sendTask, reportAndOpenTask, likeTask);
			}
		} else {
			if (canCommentJubao || canReplyJubao) {
				CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, new OpenReplyPanelFromDetailAction(
						this, feedData, comment, reply), sendTask, reportAndOpenTask);
			} else {
				CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, sendTask, reportAndOpenTask, likeTask);
			}
		}
	}

	protected int handleLeftThumbClick(BusinessFeedData feed, int position, int commentId, View convertView) {
		// The result starts as the thumb's action type. Only type 20 replaces it with
		// performAction's result, and a null feed returns 0.
		int ops = 0;
		if (feed == null) {
		} else {
			ops = feed.getLeftThumb().getuserActionType();
			if (feed.getLeftThumb().getuserActionType() == 5) {
				actionJumper.onLongStringEvent(feed.getLeftThumb().getUser().uin, startRankRequest(feed, position));
			} else if (feed.getLeftThumb().getuserActionType() == 20) {
				ops = clickContext.performAction(feed, position, commentId, startRankRequest(feed, position), convertView);
			} else if (feed.getLeftThumb().getuserActionType() == 28 || feed.getLeftThumb().getuserActionType() == 29) {
				if (feed.getOriginalInfoSafe() != null && feed.getOriginalInfoSafe().getUser() != null) {
					actionJumper.openOriginalFeed(feed, commentId);
				}
			} else if (feed.getLeftThumb().getuserActionType() == 30) {
				String message = null;
				if (feed.getOperationInfoV2() != null && feed.getOperationInfoV2().busiParam != null) {
					message = feed.getOperationInfoV2().busiParam.get(75);
					if (!TextUtils.isEmpty(message)) {
						ToastUtil.show(message, 4);
					}
				}
			} else if (feed.getLeftThumb().getuserActionType() == 6) {
			} else {
				actionJumper.onLongStringEvent(feed.getLeftThumb().getUser().uin, startRankRequest(feed, position));
			}
		}
		return ops;
	}
}
