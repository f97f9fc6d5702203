package com.syteria.detail.ui.activity;

import unnamed.PauseListener;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.detail.ui.component.FeedDetailViewManager;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.util.ToastUtil;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.syteria.widget.util.DialogUtils;
import com.tencent.biz.ui.TouchWebView;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.widget.ActionSheet;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import mqq.app.MobileQQ;

import unnamed.ActivityResultRunnable;
import unnamed.CellTextOperaterListener;
import unnamed.CommentActionSheetListener;
import unnamed.DetailCommentDeleteConfirmListener;
import unnamed.DetailHandler;
import unnamed.DetailRefreshListener;
import unnamed.DetailTouchListener;
import unnamed.FeedActionUtil;
import unnamed.FeedCommentRequest;
import unnamed.FeedDataApplyTask;
import unnamed.FeedDetailCallback;
import unnamed.FeedOperationElement;
import unnamed.PraiseData;
import unnamed.FeedUiInterface;
import unnamed.ReloadClickListener;
import unnamed.ReplyDeleteConfirmListener;
import unnamed.TextOperaterWrapper;
import unnamed.UserAvatarClickListener;
import unnamed.UserNameClickListener;

/**
 * Detail page of one feed: the feed's header, its comments and replies, the title bar, and the
 * comment/reply action sheets. Opened by JumpDetailUtil with the feed's ids (uin, appid, cellid,
 * subid, ugckey, feedskey) and the feed itself under BusinessFeedData.STORE_KEY.
 */
public class QzoneDetailActivity extends BaseActivity implements FeedDetailCallback {
    public static final String TAG = "QZoneDetailActivity";

    // ids of the feed, from the intent
    public long targetUin;
    public int appId;
    public String cellId;
    public String subId;
    public String feedId;
    public String feedSubId;
    public int feedType;
    public int source;
    protected String ugcKey;
    protected String feedsKey;
    protected String redirectKey;
    protected String jumpCmtId;
    protected String fallbackUrl;
    protected String feedKeyText;

    public String simpleClassname = getClass().getSimpleName();
    public String pageTag = getClass().getSimpleName();
    public String reportSource = getClass().getSimpleName();

    // state
    public boolean isTopExceptInputPanel;
    public boolean shouldNotifyDelete;
    public boolean scrollToPraise;
    public boolean operationPending;
    public boolean hasHbError;
    public boolean fromLocalCity;
    public int localCityIndex;
    public BusinessFeedData currentFeedData;
    public BusinessFeedData feedDataCopy;
    protected boolean busy;
    protected boolean refreshing;
    protected boolean touchActive;
    protected boolean topBarVisible = true;
    protected boolean completeState;
    protected int commentIndex;
    protected int actionType;
    protected Comment selectedComment;
    protected Reply selectedReply;
    /** The text, the replied comment (null for a comment) and the replied user of each send not answered yet, oldest first. */
    protected final Queue<Object[]> sentComments = new ConcurrentLinkedQueue<Object[]>();
    /** The text of the last send the server refused, for the next panel to start with. */
    protected String commentDraft;

    // views
    public View titleView;
    /** The VIP banner under the feed, once the page shows one. */
    public View vipBannerContainer;
    public View commentContainer;
    public View guideContainer;
    public ImageView coverImage;
    public ActionSheet actionSheet;
    public ActionSheet actionDialog;
    public BaseAdapter adapter;
    protected QZonePullToRefreshListView feedListView;
    protected TextView titleLabel;
    protected TextView countText;
    protected TextView subtitleTextView;
    protected AvatarImageView avatarView;
    protected Button actionButton;
    protected View headerWrap;
    protected TextView emptyContainer;
    protected View footerContainer;
    protected TouchWebView webView;
    protected ProgressDialog loadingDialog;

    protected QZoneDetailService detailService;
    protected Handler uiHandler;
    protected FeedDetailViewManager viewManager;
    public OnFeedElementClickListener contentHelper;
    protected boolean fromPrivateSource;

    public QzoneDetailActivity() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHandler = new DetailHandler(this);
        initData(getIntent());
        setContentView(R.layout.qzone_feed_detail_activity);
        // the feed view and the rows take the element listener when the view manager builds them
        contentHelper = new FeedOperationElement(this, this);
        initViews();
        detailService = new QZoneDetailService(null, getHandler());
        // Opened with ids only (the host's QZoneHelper): the feed comes from the feeds already
        // opened, or else is asked for.
        if (currentFeedData == null) {
            currentFeedData = detailService.getCachedFeed(ugcKey, feedsKey);
        }
        QZoneDetailService.setFeedData(detailService, currentFeedData);
        if (currentFeedData == null) {
            showEmptyState();
            startPullRefresh(this);
            return;
        }
        refreshFeed(this);
        getHandler().post(new QzoneDetailActivity$31(this));
    }

    /**
     * Reads the feed's ids and the feed itself from the intent JumpDetailUtil built.
     */
    protected void initData(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        targetUin = numberExtra(extras, "uin");
        appId = (int) numberExtra(extras, "appid");
        cellId = intent.getStringExtra("cellid");
        subId = intent.getStringExtra("subid");
        ugcKey = intent.getStringExtra("ugckey");
        feedsKey = intent.getStringExtra("feedskey");
        source = intent.getIntExtra("source", 0);
        scrollToPraise = intent.getBooleanExtra("key_srcoll_to_praise", false);
        redirectKey = intent.getStringExtra("relationCommentIndex");
        jumpCmtId = intent.getStringExtra("relationReplyIndex");
        currentFeedData = ParcelableWrapper.getDataFromeIntent(intent, BusinessFeedData.STORE_KEY);
        if (currentFeedData != null && currentFeedData.getFeedCommInfo() != null) {
            feedType = currentFeedData.getFeedCommInfo().feedsType;
            feedId = currentFeedData.getFeedCommInfo().feedsid;
            if (TextUtils.isEmpty(ugcKey)) {
                ugcKey = currentFeedData.getFeedCommInfo().ugckey;
            }
            if (TextUtils.isEmpty(feedsKey)) {
                feedsKey = currentFeedData.getFeedCommInfo().feedskey;
            }
            feedKeyText = ugcKey;
        }
        if (currentFeedData != null && currentFeedData.getIdInfo() != null) {
            feedSubId = currentFeedData.getIdInfo().subId;
            if (TextUtils.isEmpty(cellId)) {
                cellId = currentFeedData.getIdInfo().cellId;
            }
        }
    }

    /**
     * The feed passes uin and appid as numbers, the host's QZoneHelper as strings.
     */
    static long numberExtra(Bundle extras, String key) {
        Object value = extras != null ? extras.get(key) : null;
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return 0L;
    }

    protected void initViews() {
        titleView = findViewById(R.id.feed_detail_title_bar);
        titleLabel = (TextView) findViewById(R.id.feed_detail_title);
        countText = (TextView) findViewById(R.id.feed_detail_title_count);
        avatarView = (AvatarImageView) findViewById(R.id.feed_detail_title_avatar);
        // the title bar shows the feed's author: a tap on the avatar or the name opens their home page
        avatarView.setOnClickListener(new UserAvatarClickListener(this));
        titleLabel.setOnClickListener(new UserNameClickListener(this));
        actionButton = (Button) findViewById(R.id.feed_detail_title_action);
        subtitleTextView = (TextView) findViewById(R.id.feed_detail_subtitle);
        emptyContainer = (TextView) findViewById(R.id.feed_detail_emptyview);
        footerContainer = findViewById(R.id.feed_detail_footer_layout);
        commentContainer = footerContainer;
        feedListView = (QZonePullToRefreshListView) findViewById(R.id.feed_detail_list);
        headerWrap = LayoutInflater.from(this).inflate(R.layout.qzone_feed_detail_header, feedListView, false);
        coverImage = (ImageView) headerWrap.findViewById(R.id.feed_detail_cover);
        viewManager = new FeedDetailViewManager(this);
        ((ViewGroup) headerWrap).addView(viewManager.getFeedView());
        feedListView.addHeaderView(headerWrap);
        adapter = viewManager.getListAdapter();
        feedListView.setAdapter(adapter);
        feedListView.setOnTouchListener(new DetailTouchListener(this));
        feedListView.setOnRefreshListener(new DetailRefreshListener(this));
        emptyContainer.setOnClickListener(new ReloadClickListener(this));
    }

    @Override
    protected void onHandleMessage(Message msg) {
        if (msg.what == QZoneDetailService.MSG_FEED_CHANGED) {
            refreshFeed(this);
            return;
        }
        super.onHandleMessage(msg);
        onServiceResult(QZoneResult.unpack(msg));
    }

    @Override
    protected void onServiceResult(QZoneResult result) {
        if (result == null) {
            return;
        }
        runOnUiThread(new QzoneDetailActivity$38(this, result));
    }

    /**
     * A service result, on the UI thread: a detail answer stops the list's refresh, and one that
     * says the feed may not be seen or is gone opens the notice page instead; the
     * write service answers the sends in order, and a comment or reply it took is shown; a
     * forward's answer and a refused like are told in a toast; a follow the server took shows on
     * the feed's title.
     */
    public static void applyServiceResult(QzoneDetailActivity activity, QZoneResult result) {
        if (result.what == QZoneWriteOperationService.MSG_ADD_COMMENT) {
            Object[] sent = activity.sentComments.poll();
            if (sent != null && result.getSucceed()) {
                activity.showSentComment((String) sent[0], (Comment) sent[1], (User) sent[2]);
            } else if (sent != null) {
                // the text comes back in the next comment or reply panel
                activity.commentDraft = (String) sent[0];
                ToastUtil.show("评论失败(" + result.getMessage() + ")");
            }
        }
        if (result.what == QZoneWriteOperationService.MSG_LIKE && !result.getSucceed()) {
            ToastUtil.show("点赞失败(" + result.getMessage() + ")");
        }
        if (result.what == QZoneWriteOperationService.MSG_FORWARD) {
            ToastUtil.show(result.getSucceed() ? QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastForwardSuccess", "转发成功") : "转发失败(" + result.getMessage() + ")");
        }
        if (result.what == QZoneWriteOperationService.MSG_DELETE_COMMENT && result.getSucceed()) {
            activity.removeDeletedComment(result.getBundle().getString("commentId"), result.getBundle().getString("replyId"));
        }
        if (result.what == QZoneWriteOperationService.MSG_FOLLOW && result.getSucceed()) {
            // the feed's author, or the forwarded feed's, shows as followed (or not) as the server took it
            BusinessFeedData feed = activity.detailService.getFeedData();
            long uin = result.getBundle().getLong("uin", 0L);
            BusinessFeedData followed = feed == null || feed.getUser().uin == uin ? feed : feed.getOriginalInfoSafe();
            if (followed != null && followed.getUser().uin == uin) {
                followed.getFeedCommInfo().isFollowed = result.getBundle().getBoolean("isFollow", false);
                refreshFeed(activity);
            }
        } else if (result.what == QZoneWriteOperationService.MSG_FOLLOW) {
            ToastUtil.show(TextUtils.isEmpty(result.getMessage()) ? "关注失败" : result.getMessage());
        }
        if (result.what == QZoneDetailService.MSG_DELETE_FEED && !result.getSucceed()) {
            activity.shouldNotifyDelete = false;
        }
        if (result.what == QZoneDetailService.MSG_GET_DETAIL) {
            activity.finishRefresh();
            if (result.getReturnCode() == -4403 || result.getReturnCode() == -4404) {
                // no right to see the feed, or it is gone: the notice page takes this page's place
                Intent intent = new Intent(activity, QzoneUgcForbiddenPage.class);
                intent.putExtra(QzoneUgcForbiddenPage.MESSAGE_KEY, result.getMessage());
                intent.putExtra(QzoneUgcForbiddenPage.UIN_KEY, activity.targetUin);
                if (activity.currentFeedData != null) {
                    intent.putExtra(QzoneUgcForbiddenPage.NICK_NAME_KEY, activity.currentFeedData.getUser().nickName);
                }
                intent.putExtra(QzoneUgcForbiddenPage.ERROR_CODE_KEY, result.getReturnCode());
                activity.startActivity(intent);
                activity.finish();
            } else if (!result.getSucceed() && !TextUtils.isEmpty(result.getMessage())) {
                ToastUtil.show(result.getMessage(), 4);
            }
        }
    }

    /**
     * The comment/reply panel, the forward screens and the red pocket pages answer here; a
     * cancelled answer is dropped, the rest are handled off the main thread.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 0) {
            return;
        }
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new ActivityResultRunnable(this, resultCode, data, requestCode));
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The comment panel's text (20121207) goes out as a comment on the page's feed.
     */
    public static void sendCommentFromIntent(QzoneDetailActivity activity, Intent data) {
        activity.sendComment(data.getStringExtra("contentIntentKey"), null);
    }

    /**
     * The reply panel's text (20121208) answers the comment tapped before the panel opened.
     */
    public static void replyFromIntent(QzoneDetailActivity activity, Intent data) {
        activity.sendComment(data.getStringExtra("contentIntentKey"), activity.selectedComment);
    }

    /**
     * Sends content on the page's feed; a reply's key is the feed's ugckey, "_" and the comment's
     * id. The answer comes back as a service result.
     */
    protected void sendComment(String content, Comment comment) {
        BusinessFeedData feed = detailService.getFeedData();
        if (feed == null) {
            return;
        }
        FeedCommentRequest request = new FeedCommentRequest();
        request.content = content;
        request.ugcKey = feed.getFeedCommInfo().ugckey;
        if (comment != null && !TextUtils.isEmpty(comment.commentid)) {
            request.ugcKey = request.ugcKey + "_" + comment.commentid;
        }
        request.feedsKey = feed.getFeedCommInfo().feedskey;
        request.appid = feed.getFeedCommInfo().appid;
        request.clientKey = feed.getFeedCommInfo().clientkey;
        request.cellId = feed.getIdInfo() == null ? cellId : feed.getIdInfo().cellId;
        request.ownerUin = feed.getUser() == null ? targetUin : feed.getUser().uin;
        request.busiParam = feed.getOperationInfo() == null ? null : feed.getOperationInfo().busiParam;
        request.requestId = UUID.randomUUID().toString();
        request.source = 2;
        // a reply answers the tapped reply's writer, or else the comment's
        sentComments.add(new Object[] { content, comment, comment == null ? null : selectedReply != null ? selectedReply.user : comment.user });
        QZoneWriteOperationService.getInstance().addComment(getHandler(), request);
    }

    /**
     * A comment, or a reply to comment answering target, that the server took joins the feed as
     * the logged-in user's; the comment rows and the count show it.
     */
    protected void showSentComment(String content, Comment comment, User target) {
        addSentComment(detailService.getFeedData(), content, comment, target);
        new QzoneDetailActivity$34(this).run();
    }

    /**
     * Adds the logged-in user's comment to feed, or the user's reply to comment answering target
     * (the feed lists show their rows' sends the same way).
     */
    public static void addSentComment(BusinessFeedData feed, String content, Comment comment, User target) {
        User user = new User();
        user.set(LoginData.getInstance().getUin(), LoginData.getInstance().getNickName(""));
        int now = (int) (System.currentTimeMillis() / 1000L);
        if (comment == null) {
            CellCommentInfo info = feed.getCommentInfo();
            Comment sent = new Comment();
            sent.user = user;
            sent.comment = content;
            sent.time = now;
            if (info.comments == null) {
                info.comments = new ArrayList<Comment>();
            }
            info.comments.add(sent);
            info.commentNum++;
        } else {
            Reply reply = new Reply();
            reply.user = user;
            reply.targetUser = target;
            reply.content = content;
            reply.date = now;
            if (comment.replies == null) {
                comment.replies = new ArrayList<Reply>();
            }
            comment.replies.add(reply);
            comment.replyNum++;
        }
    }

    /**
     * A comment (replyId null) or a reply the server deleted leaves the feed; the comment rows and
     * the count show it.
     */
    protected void removeDeletedComment(String commentId, String replyId) {
        if (removeDeletedComment(detailService.getFeedData(), commentId, replyId)) {
            new QzoneDetailActivity$34(this).run();
        }
    }

    /**
     * Takes the deleted comment or reply out of feed (the feed lists drop their rows' deletes the
     * same way); false when feed has no comments.
     */
    public static boolean removeDeletedComment(BusinessFeedData feed, String commentId, String replyId) {
        if (feed == null || feed.getCommentInfo().comments == null) {
            return false;
        }
        for (Comment comment : feed.getCommentInfo().comments) {
            if (commentId == null || !commentId.equals(comment.commentid)) {
                continue;
            }
            if (replyId == null) {
                feed.getCommentInfo().comments.remove(comment);
                feed.getCommentInfo().commentNum--;
            } else if (comment.replies != null) {
                for (Reply reply : comment.replies) {
                    if (replyId.equals(reply.replyId)) {
                        comment.replies.remove(reply);
                        comment.replyNum--;
                        break;
                    }
                }
            }
            break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTopExceptInputPanel = true;
        scheduleDeleteOnTime();
        viewManager.resumeFeedView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewManager.pauseFeedView();
        if (popupDismissCallback != null) {
            popupDismissCallback.onPause();
        }
    }

    private PauseListener popupDismissCallback;

    /**
     * Told when the page pauses: a popup opened over it closes then.
     */
    public void setPopupDismissCallback(PauseListener callback) {
        popupDismissCallback = callback;
    }

    /**
     * A feed that deletes itself at feedsDelTime (seconds) closes the page at that time.
     */
    protected void scheduleDeleteOnTime() {
        BusinessFeedData feed = detailService != null ? detailService.getFeedData() : null;
        if (feed == null || !feed.isDeleteOnTimeFeed()) {
            return;
        }
        long delay = feed.getFeedCommInfo().feedsDelTime * 1000L - System.currentTimeMillis();
        getHandler().postDelayed(new QzoneDetailActivity$91(this), Math.max(0L, delay));
    }

    @Override
    protected void onStop() {
        // the input panel above the page is translucent: the page stops only under another page
        isTopExceptInputPanel = false;
        super.onStop();
        viewManager.suspendFeedView();
    }

    /**
     * The page that opened this one gets the feed back, with the likes and comments made here.
     */
    @Override
    public void finish() {
        if (detailService != null && detailService.getFeedData() != null) {
            Intent result = new Intent();
            ParcelableWrapper.putDataToIntent(result, BusinessFeedData.STORE_KEY, detailService.getFeedData());
            setResult(RESULT_OK, result);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (detailService != null) {
            new QzoneDetailActivity$71(this).run();
        }
        viewManager.detachFeedView();
        viewManager.clearViews();
        super.onDestroy();
    }

    // ---- accessors the page's listeners and tasks use

    public static FeedDetailViewManager getHelper(QzoneDetailActivity activity) {
        return activity.viewManager;
    }

    public static FeedDetailViewManager getViewManager(QzoneDetailActivity activity) {
        return activity.viewManager;
    }

    public OnFeedElementClickListener getElementClickListener() {
        return contentHelper;
    }

    // ---- FeedDetailCallback: how the element listener (contentHelper) reaches the page

    @Override
    public QZoneDetailService getDetailService() {
        return detailService;
    }

    /**
     * The praise button: the feed shows its like, or the like taken back, at once, and the request
     * goes out; its answer comes back as a service result.
     */
    @Override
    public void onFeedClick(View view, BusinessFeedData feed, int count) {
        onPraiseEmotionClick(view, feed, count, null);
    }

    /**
     * A like with the emotion picked in the polymorphic like panel (none for the praise button).
     */
    @Override
    public void onPraiseEmotionClick(View view, BusinessFeedData feed, int count, PolymorphicPraiseEmotionData emotion) {
        boolean like = emotion != null || !feed.getLikeInfo().isLiked;
        feed.getLikeInfo().isLiked = like;
        PraiseData data = new PraiseData();
        data.emotionId = feed.getFeedCommInfo().ugckey;
        data.feedKey = feed.getFeedCommInfo().curlikekey;
        data.ugcId = feed.getFeedCommInfo().orglikekey;
        data.isEnabled = like;
        data.type = feed.getFeedCommInfo().appid;
        data.extras = feed.getOperationInfo().busiParam;
        data.emotion = emotion;
        QZoneWriteOperationService.getInstance().like(getHandler(), data);
        updateLikeList(this, feed, like);
        adapter.notifyDataSetChanged();
    }

    /**
     * The like list shows the signed-in user first while the feed is liked, and no more once the
     * like is taken back.
     */
    public static void updateLikeList(QzoneDetailActivity activity, BusinessFeedData feed, boolean liked) {
        CellLikeInfo info = feed.getLikeInfo();
        long uin = LoginData.getInstance().getUin();
        info.likeMans = info.likeMans != null ? info.likeMans : new ArrayList<CellLikeInfo.LikeMan>();
        for (int i = info.likeMans.size() - 1; i >= 0; i--) {
            if (info.likeMans.get(i).user != null && info.likeMans.get(i).user.uin == uin) {
                info.likeMans.remove(i);
                info.likeNum--;
            }
        }
        if (liked) {
            User user = new User();
            user.set(uin, LoginData.getInstance().getNickName(""));
            info.likeMans.add(0, new CellLikeInfo.LikeMan(user, 0, null));
            info.likeNum++;
        }
        info.calculateDisplayStr(feed.getFeedCommInfo().feedskey, feed.getFeedCommInfo().isQbossPurchaseFeeds());
        // the list's text is kept under the like info's key: the next bind builds it anew
        AreaManager.getInstance().removeArea(info.unikey);
    }

    /**
     * A tap on a comment, or on a reply under it: the reply panel opens, and its answer replies
     * to that comment; the comment button (no comment) opens the comment panel.
     */
    @Override
    public void onCommentClick(View view, Comment comment, Reply reply, int position, int type) {
        selectedComment = comment;
        selectedReply = reply;
        FeedActionUtil.openReplyPanel(this, detailService.getFeedData(), comment, reply, commentDraft);
        commentDraft = null;
    }

    @Override
    public void onCommentClickWithType(View view, Comment comment, Reply reply, int position, int type, int extra) {
        onCommentClick(view, comment, reply, position, type);
    }

    @Override
    public int getCommentCount() {
        BusinessFeedData feed = detailService.getFeedData();
        return feed != null && feed.getCommentInfo() != null && feed.getCommentInfo().comments != null ? feed.getCommentInfo().comments.size() : 0;
    }

    @Override
    public int getReplyCount() {
        int count = 0;
        for (int i = 0; i < getCommentCount(); i++) {
            Comment comment = detailService.getFeedData().getCommentInfo().comments.get(i);
            count += comment.replies != null ? comment.replies.size() : 0;
        }
        return count;
    }

    @Override
    public void onCommentsChanged() {
        updateCommentCount();
        adapter.notifyDataSetChanged();
    }

    // Nothing on this page sends these: its comment rows, header and footer report their taps and
    // long presses as feed elements (onElementClick/onElementTouch) instead.

    @Override
    public void onViewClick(View view, Object data) {
    }

    @Override
    public void onCommentTextOperate(Comment comment, Reply reply, CellTextView.OnTextOperater operater) {
    }

    @Override
    public void onCommentOperate(Comment comment, CellTextView.OnTextOperater operater) {
    }

    /**
     * A long press on a comment or a reply opens its text menu; the feed's owner and the text's
     * writer may delete it there, which the comment action sheet asks once more.
     */
    @Override
    public void onCommentLongClick(View view, Comment comment, Reply reply, int position, int type) {
        User writer = reply != null ? reply.user : comment.user;
        long uin = LoginData.getInstance().getUin();
        // the pressed comment or reply text copies itself
        TextOperaterWrapper operater = new TextOperaterWrapper(this, new CellTextOperaterListener((CellTextView) view));
        if (uin == targetUin || writer != null && writer.uin == uin) {
            DialogUtils.showTextMenuWithDelete(this, operater, reply != null ? new ReplyDeleteConfirmListener(this, comment, reply) : new DetailCommentDeleteConfirmListener(this, comment));
        } else {
            DialogUtils.showTextMenu(this, operater);
        }
    }

    @Override
    public void onViewLongClick(View view, Object data) {
    }

    @Override
    public void onHeaderClick(View view) {
    }

    @Override
    public void onFooterClick(View view) {
    }

    @Override
    public void onActionF() {
    }

    @Override
    public void onActionG() {
    }

    @Override
    public void onActionH() {
    }

    public boolean isFromPrivateSource() {
        return fromPrivateSource;
    }

    /**
     * Tells the comment adapter whether the feed has no comment list.
     */
    public static void setCommentListEmpty(QzoneDetailActivity activity, boolean empty) {
        activity.viewManager.getCommentAdapter().setEmpty(empty);
    }

    public static QZoneDetailService getDetailService(QzoneDetailActivity activity) {
        return activity.detailService;
    }

    public static BaseAdapter getAdapter(QzoneDetailActivity activity) {
        return activity.adapter;
    }

    public static BaseAdapter getAdapterRef(QzoneDetailActivity activity) {
        return activity.adapter;
    }

    public static BaseAdapter getListAdapter(QzoneDetailActivity activity) {
        return activity.adapter;
    }

    public static BaseAdapter getDetailAdapter(QzoneDetailActivity activity) {
        return activity.adapter;
    }

    public static BaseAdapter getFeedAdapter(QzoneDetailActivity activity) {
        return activity.adapter;
    }

    public static BaseAdapter getFeedAdapterRef(QzoneDetailActivity activity) {
        return activity.adapter;
    }

    public static BaseAdapter getCommentListAdapter(QzoneDetailActivity activity) {
        return activity.adapter;
    }

    public static View getActionButton(QzoneDetailActivity activity) {
        return activity.actionButton;
    }

    public static AvatarImageView getAvatarView(QzoneDetailActivity activity) {
        return activity.avatarView;
    }

    public static TextView getCountText(QzoneDetailActivity activity) {
        return activity.countText;
    }

    public static TextView getTitleLabel(QzoneDetailActivity activity) {
        return activity.titleLabel;
    }

    public static TextView getTitleText(QzoneDetailActivity activity) {
        return activity.titleLabel;
    }

    public static View getTitleExtraView(QzoneDetailActivity activity) {
        return activity.subtitleTextView;
    }

    public static TextView getSubtitleTextView(QzoneDetailActivity activity) {
        return activity.subtitleTextView;
    }

    public static String getSubtitleText(QzoneDetailActivity activity) {
        CharSequence text = activity.subtitleTextView != null ? activity.subtitleTextView.getText() : null;
        return text != null ? text.toString() : null;
    }

    public static View getHeaderWrap(QzoneDetailActivity activity) {
        return activity.headerWrap;
    }

    public static View getEmptyContainer(QzoneDetailActivity activity) {
        return activity.emptyContainer;
    }

    public static View getFooterContainer(QzoneDetailActivity activity) {
        return activity.footerContainer;
    }

    public static QZonePullToRefreshListView getFeedListView(QzoneDetailActivity activity) {
        return activity.feedListView;
    }

    public static QZonePullToRefreshListView getPullListView(QzoneDetailActivity activity) {
        return activity.feedListView;
    }

    public static TouchWebView getWebView(QzoneDetailActivity activity) {
        return activity.webView;
    }

    public static String getCellId(QzoneDetailActivity activity) {
        return activity.cellId;
    }

    public static String getRedirectKey(QzoneDetailActivity activity) {
        return activity.redirectKey;
    }

    public static String getJumpCmtId(QzoneDetailActivity activity) {
        return activity.jumpCmtId;
    }

    public static String getFallbackAdapter(QzoneDetailActivity activity) {
        return activity.fallbackUrl;
    }

    public static String getFeedKeyText(QzoneDetailActivity activity) {
        return activity.feedKeyText;
    }

    public static int getCommentIndex(QzoneDetailActivity activity) {
        return activity.commentIndex;
    }

    public static int getActionType(QzoneDetailActivity activity) {
        return activity.actionType;
    }

    public static Comment getSelectedComment(QzoneDetailActivity activity) {
        return activity.selectedComment;
    }

    public static Reply getSelectedReply(QzoneDetailActivity activity) {
        return activity.selectedReply;
    }

    public static Handler getUiHandler(QzoneDetailActivity activity) {
        return activity.uiHandler;
    }

    public static Handler getHandler(QzoneDetailActivity activity) {
        return activity.getHandler();
    }

    public static Handler getCommentHandler(QzoneDetailActivity activity) {
        return activity.getHandler();
    }

    public static Handler getCommentByKeyHandler(QzoneDetailActivity activity) {
        return activity.getHandler();
    }

    public static Handler getReplyHandler(QzoneDetailActivity activity) {
        return activity.getHandler();
    }

    public static Handler getReplyByKeyHandler(QzoneDetailActivity activity) {
        return activity.getHandler();
    }

    /** The comment action sheet deletes nothing on a feed that takes no comments. */
    public static boolean isCommentDisabled(QzoneDetailActivity activity) {
        BusinessFeedData feed = activity.detailService.getFeedData();
        return feed == null || !feed.getLocalInfo().canComment;
    }

    public static boolean isBusyFlag(QzoneDetailActivity activity) {
        return activity.busy;
    }

    public static boolean isTopFeed(QzoneDetailActivity activity) {
        BusinessFeedData feed = activity.detailService != null ? activity.detailService.getFeedData() : null;
        return feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().isTopFeed();
    }

    public android.content.Context getContext() {
        return this;
    }

    // ---- page actions

    /**
     * Shows the held feed: title, the feed view on top, the comment and operation rows.
     */
    public static void refreshFeed(QzoneDetailActivity activity) {
        BusinessFeedData feed = activity.detailService.getFeedData();
        if (feed == null) {
            activity.showEmptyState();
            return;
        }
        activity.currentFeedData = feed;
        // the feed view, the comments and operation rows, then the essence comments it may hold
        new FeedDataApplyTask(activity, feed).run();
        new QzoneDetailActivity$37(activity, feed).run();
        refreshTopBar(activity);
        activity.updateCommentCount();
    }

    public static void refreshHeader(QzoneDetailActivity activity) {
        BusinessFeedData feed = activity.detailService.getFeedData();
        if (feed == null) {
            return;
        }
        activity.emptyContainer.setVisibility(View.GONE);
        activity.feedListView.setVisibility(View.VISIBLE);
        ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).setFeedViewData(activity, activity.viewManager.getFeedView(), feed, false);
    }

    public static void refreshTopBar(QzoneDetailActivity activity) {
        BusinessFeedData feed = activity.detailService.getFeedData();
        if (feed == null || feed.getUser() == null) {
            return;
        }
        activity.titleLabel.setText(feed.getUser().nickName != null ? feed.getUser().nickName : "");
        activity.avatarView.setAvatarUin(feed.getUser().uin);
        activity.avatarView.setVisibility(View.VISIBLE);
    }

    public static void updateTopBar(QzoneDetailActivity activity) {
        refreshTopBar(activity);
        activity.titleView.setVisibility(activity.topBarVisible ? View.VISIBLE : View.GONE);
    }

    public void updateCommentCount() {
        int count = getCommentCount();
        countText.setText(String.valueOf(count));
        countText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void showEmptyState() {
        BusinessFeedData feed = detailService != null ? detailService.getFeedData() : null;
        emptyContainer.setVisibility(feed == null ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the held feed again; a page that holds none yet (its first ask failed) asks again.
     */
    public static void refreshFeedPage(QzoneDetailActivity activity) {
        if (activity.detailService.getFeedData() == null) {
            startPullRefresh(activity);
            return;
        }
        activity.detailService.reload();
        refreshFeed(activity);
    }

    public static void refreshCommentPage(QzoneDetailActivity activity) {
        activity.detailService.reloadComments();
        activity.updateCommentCount();
        activity.adapter.notifyDataSetChanged();
    }

    public static void reloadPage(QzoneDetailActivity activity) {
        refreshFeedPage(activity);
    }

    public void refreshData() {
        refreshFeedPage(this);
    }

    public void loadData() {
        refreshFeed(this);
    }

    public void refreshListView(boolean scrollToTop) {
        adapter.notifyDataSetChanged();
        if (scrollToTop) {
            feedListView.setSelection(0);
        }
    }

    /**
     * Asks for the feed's detail again, after delays[0] ms when given; the list stops refreshing
     * once the answer is in.
     */
    public static void startPullRefresh(final QzoneDetailActivity activity, long... delays) {
        if (delays.length > 0 && delays[0] > 0L) {
            activity.getHandler().postDelayed(new Runnable() {
                public void run() {
                    startPullRefresh(activity);
                }
            }, delays[0]);
            return;
        }
        activity.refreshing = true;
        activity.detailService.requestDetail(activity.targetUin, activity.appId, activity.cellId, activity.subId, activity.getHandler());
    }

    public static void showLoadingPage(QzoneDetailActivity activity) {
        activity.emptyContainer.setVisibility(View.GONE);
    }

    public void finishRefresh() {
        refreshing = false;
        feedListView.onRefreshComplete();
    }

    public static void setRefreshing(QzoneDetailActivity activity, boolean refreshing) {
        activity.refreshing = refreshing;
        if (refreshing) {
            activity.feedListView.setRefreshing(true);
        } else {
            activity.feedListView.onRefreshComplete();
        }
    }

    /**
     * Scrolls the list to the rows below the feed's header (the operation bar and praise list first).
     */
    public void scrollToCommentSection() {
        feedListView.setSelection(feedListView.getHeaderViewsCount());
    }

    public void hideLoading() {
        busy = false;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public static void showLoadingDialog(QzoneDetailActivity activity, String text) {
        activity.busy = true;
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new ProgressDialog(activity);
        }
        activity.loadingDialog.setMessage(text);
        activity.loadingDialog.show();
    }

    public static void showToastText(QzoneDetailActivity activity, String text) {
        ToastUtil.show(text, 4);
    }

    public void setTopBarVisible(boolean visible) {
        topBarVisible = visible;
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTouchActive(boolean active) {
        touchActive = active;
    }

    public void setCompleteState(boolean complete) {
        completeState = complete;
    }

    public void onListIdle(boolean force) {
        if (force) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isDisplayedShare() {
        return actionSheet != null && actionSheet.isShowing();
    }

    public static void onPostLoad(QzoneDetailActivity activity) {
        activity.busy = false;
        refreshFeed(activity);
    }

    public void postDelayed(Runnable runnable, long delay) {
        getHandler().postDelayed(runnable, delay);
    }

    public void runOnUiThread(Runnable runnable, long delay) {
        getHandler().postDelayed(runnable, delay);
    }

    /**
     * Asks the service to delete the feed; its answer comes back as a service result.
     */
    public static void deleteFeed(QzoneDetailActivity activity) {
        activity.shouldNotifyDelete = true;
        activity.detailService.deleteFeed(activity.detailService.getFeedData(), activity.getHandler());
    }

    /**
     * The sheet for a comment (type 0) or a reply (type 1); the type and the selection are kept
     * for the sheet's listener.
     */
    public ActionSheet showCommentActionSheet(int type, Comment comment, Reply reply) {
        actionType = type;
        selectedComment = comment;
        selectedReply = reply;
        actionSheet = ActionSheet.create(this);
        actionSheet.setMainTitle(type == 0 ? (comment != null ? comment.comment : "") : (reply != null ? reply.content : ""));
        actionSheet.addButton("删除", ActionSheet.RED_STYLE_BTN);
        actionSheet.addCancelButton("取消");
        actionSheet.setOnButtonClickListener(new CommentActionSheetListener(this));
        return actionSheet;
    }

    public ActionSheet showActionMenu(int type, Comment comment, Reply reply) {
        actionDialog = showCommentActionSheet(type, comment, reply);
        return actionDialog;
    }

    /**
     * Scrolls the list to the comment with this id, when the feed holds it.
     */
    public static void startDetailPage(QzoneDetailActivity activity, String commentId) {
        activity.jumpCmtId = commentId;
        BusinessFeedData feed = activity.detailService.getFeedData();
        if (feed == null || feed.getCommentInfo() == null || feed.getCommentInfo().comments == null || commentId == null) {
            return;
        }
        // the comment rows come after the rows of the adapters merged before them
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            Object item = activity.adapter.getItem(i);
            if (item instanceof Comment && commentId.equals(((Comment) item).commentid)) {
                activity.feedListView.setSelection(i + activity.feedListView.getHeaderViewsCount());
                return;
            }
        }
    }

    /**
     * The cover image is shown at the list's width with the drawable's height/width ratio.
     */
    public static void fitCoverImage(QzoneDetailActivity activity, int height, int width) {
        if (height <= 0 || width <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = activity.coverImage.getLayoutParams();
        int viewWidth = activity.feedListView.getWidth();
        if (params != null && viewWidth > 0) {
            params.height = viewWidth * height / width;
            activity.coverImage.setLayoutParams(params);
        }
    }

    public static void loadFallbackUrl(QzoneDetailActivity activity, String url) {
        activity.fallbackUrl = url;
        if (activity.webView != null) {
            activity.webView.loadUrl(url);
        }
    }
}
