/*
 * Builds and fills one comment row of a feed detail screen, with its avatar, nickname, time, text,
 * picture grid, reply list and optional like button. The constructor inflates one of two layouts,
 * chosen by useAltStyle, and finds the child views, then attaches the shared listeners. Callers
 * then fill the row through the bind and set methods. The content view and each reply view carry a
 * ClickedComment tag, so the shared click, long-click and cell listeners can tell which comment or
 * reply was hit. allowClick throttles accepted clicks to at most one per second.
 */
package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.module.feedcomponent.view.AvatarImageView;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.ClickedComment;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailUiContainer;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.syteria.widget.ExtendGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentAnimationListener;
import unnamed.CommentCellClickListener;
import unnamed.DetailCommentClickListener;
import unnamed.CommentLongClickListener;
import unnamed.CountFormatter;
import unnamed.CommentSuperLikeListener;
import unnamed.FeedCommentPicAdapter;
import unnamed.PictureItemClickListener;
import unnamed.PictureItemLongClickListener;

public class FeedDetailComment extends AbsFeedDetailUiContainer {
    /**
     * Drawable taken from the like button at inflation and put back on it by toggleLike in both
     * like states.
     */
    Drawable likeDrawable;
    boolean useAltStyle;
    public boolean interactive = true;
    /** 记录点击时间，用于防止连续快速点击 */
    long lastClickTime;
    public User user;
    public Comment comment;
    public Context context2;
    int textColorRes;
    protected static String replyPrefix = " 回复 ";
    /**
     * 评论索引号
     */
    public int commentIndex;
    /** 自身的ViewHolder，得不到通过View.getTag()获取 */
    FeedDetailComment$ViewHolder viewHolder;
    CellTextView nickNameView;
    LinearLayout replyContainer;
    public CellTextView contentView;
    TextView timeView;
    TextView replyButton;
    AvatarImageView avatarView;
    public OnFeedElementClickListener elementClickListener;
    public ExtendGridView imageGrid;
    public FeedCommentPicAdapter adapter;
    boolean gridExpanded;
    public SuperLikeView likeButton;
    TextView likeCountView;
    int linkColorRes;
    int avatarSize;//头像大小
    public int defaultStyle = AdapterConst$UI.videoHeight;
    /** 回复按钮是否可见 */
    boolean replyButtonVisible;
    boolean contentEnabled = true;

    /**
     * These listener fields are set after super() returns and before the constructor body runs, so
     * they already exist when initViews and bindListeners attach them.
     */
    AdapterView.OnItemClickListener gridItemClickListener = new PictureItemClickListener(this);
    AdapterView.OnItemLongClickListener gridItemLongClickListener = new PictureItemLongClickListener(this);
    View.OnLongClickListener longClickListener = new CommentLongClickListener(this);
    View.OnClickListener clickListener = new DetailCommentClickListener(this);
    TextCellLayout$OnCellClickListener cellClickListener = new CommentCellClickListener(this);

    
    public FeedDetailComment(Context context, int index, int avatarSize, OnFeedElementClickListener listener, boolean useAltStyle) {
        super(context);
        // Must be set before initViews, which inflates the layout from context2.
        context2 = context;
        commentIndex = index;
        this.avatarSize = avatarSize;
        this.elementClickListener = listener;
        this.useAltStyle = useAltStyle;
        // initViews must come first: bindListeners attaches listeners to the views it finds and
        // reads the linkColorRes it sets.
        initViews();
        bindListeners();

        // Set after initViews, and read only by setNickName, which runs later through bindUser.
        if (useAltStyle)
            textColorRes = FeedResources.getSafeInt(31);
        else
            textColorRes = FeedResources.getSafeInt(3);
    }

    public void setCommentIndex(int index) {
        commentIndex = index;
    }

    /**
     * A null user is ignored, so the row keeps the previous user and nickname. Sources 0 and 1
     * load the avatar by uin and source 2 loads it from the logo URL. Any other source leaves
     * whatever avatar the view already shows.
     */
    public void bindUser(User user) {
        if (user != null) {
            this.user = user;
            switch (this.user.from) {
                case 0:
                case 1:
                    loadAvatarByUin(user.uin);
                    break;
                case 2:
                    loadAvatarByUrl(this.user.logo);
                    break;
                default:
            }
            setNickName(user.nickName);
        }
    }

    /**
     * The ClickedComment tag is what the content view's listeners read to find this comment. When
     * the like button exists, the like count view is assumed to exist too. A count of 0 or less
     * clears the text rather than showing zero.
     */
    public void bindComment(Comment comment) {
        this.comment = comment;
        ClickedComment ce = new ClickedComment();
        ce.setComment(comment);
        contentView.setTag(ce);
        if (likeButton != null) {
            likeButton.setSelected(comment.isliked);
            if (comment.likeNum > 0)
                likeCountView.setText(CountFormatter.formatCount(comment.likeNum));
            else
                likeCountView.setText(null);
        }
        // The pinned flag is 27 dp wide and AreaManager.dp15 high. Unpinned comments clear the
        // side drawables, so a reused row does not keep a flag from an earlier comment.
        if (comment.isStickTop) {
            Drawable stickFlag = FeedResources.getDrawable(802);
            stickFlag.setBounds(0, 0, FeedUIHelper.dpToPx(27.0F), AreaManager.dp15);
            nickNameView.addRightDrawable(stickFlag, 10001);
        } else
            nickNameView.resetSideDrawables();
    }

    void loadAvatarByUin(long uin) {
        avatarView.loadAvatarByUin(uin);
    }

    void loadAvatarByUrl(String url) {
        // A null URL leaves the current avatar image in place.
        if (url != null)
            avatarView.setImageUrl(url);
    }

    /**
     * The items go straight to the grid adapter. The expanded flag is only stored here.
     */
    public void setGridData(ArrayList items, boolean isExpanded) {
        adapter.setPictureItems(items);
        gridExpanded = isExpanded;
    }

    /**
     * 设置昵称
     */
    public void setNickName(String nick) {
        // Empty or null text hides the view but still sets "" as text and description, so no old
        // nickname is left on a reused row.
        boolean empty = TextUtils.isEmpty(nick);
        nickNameView.setVisibility(empty ? View.GONE : View.VISIBLE);
        nickNameView.setParseUrl(false);
        nickNameView.setRichText(empty ? "" : nick, textColorRes, textColorRes, textColorRes);
        nickNameView.setDrawBackground(true);
        nickNameView.setContentDescription(empty ? "" : nick);
    }

    /**
     * 设置时间
     */
    public void setTimeText(String time) {
        // Same pattern as setNickName: empty hides the view and clears the old text.
        boolean empty = TextUtils.isEmpty(time);
        timeView.setVisibility(empty ? View.GONE : View.VISIBLE);
        timeView.setText(empty ? "" : time);
    }

    /**
     * 绑定评论内容。使用默认颜色
     */
    public void bindContent(Comment comment) {
        // The comment must be non-null. Empty text hides the view but still clears it. Text color
        // follows useAltStyle, and font id, URL and type come from the comment.
        boolean empty = TextUtils.isEmpty(comment.comment);
        contentView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (useAltStyle)
            contentView.setTextColor(FeedResources.getSafeInt(32));
        else
            contentView.setTextColor(FeedResources.getSafeInt(1));
        contentView.setUrlColorRes(linkColorRes);
        contentView.setFont(comment.getFontId(false), comment.getFontUrl(false),comment.getFontType(false));
        contentView.setRichText(empty ? "" : comment.comment);
        contentView.setDrawBackground(true);
        // The plain-text description is set only when accessibility is on; otherwise the view
        // keeps any earlier description.
        if (FeedEnv.getInstance().isAccessibilityEnabled())
            contentView.setContentDescription(empty ? "" : DetailUtil.getPlainText(comment.comment));
    }

    /**
     * The row background is set from the highlight flag, while the content background is set every
     * time. A later bindReplies call with a non-empty list and no matching reply resets the row
     * background to none.
     */
    public void bindCommentHighlight(Comment comment, boolean highlight) {
        bindContent(comment);
        if (highlight) {
            getView().setBackgroundResource(FeedResources.getDrawableResId(22));
        } else
            getView().setBackgroundResource(0);
        contentView.setBackgroundResource(FeedResources.getDrawableResId(716));
    }

    /**
     * A null or empty list hides the container without removing old child views. Otherwise the
     * container is emptied and one new CellTextView is built per reply. A null replyId or a false
     * highlight flag never highlights the row.
     */
    public void bindReplies(List list, String replyId, boolean highlight) {
        if (list == null)
            replyContainer.setVisibility(View.GONE);
        else {
            int size = list.size();
            if (size > 0) {
                replyContainer.setVisibility(View.VISIBLE);
                replyContainer.removeAllViews();
                boolean matched = false;
                for (int i = 0; i < size; i++) {
                    Reply reply = (Reply) list.get(i);
                    // 创建TextView

                    CellTextView replyContent = new CellTextView(context2);
                    // Once a reply matches, later replies no longer reset the background, so one
                    // match keeps the row highlighted. Before any match, each non-matching reply
                    // clears it.
                    if (highlight && !TextUtils.isEmpty(replyId) && replyId.equals(reply.replyId)) {
                        getView().setBackgroundResource(FeedResources.getDrawableResId(22));
                        matched = true;
                    } else if (!matched)
                        getView().setBackgroundResource(0);
                    replyContent.setBackgroundResource(FeedResources.getDrawableResId(716));
                    // Pixel sizes come from dp times density, with 0.5 added before truncation to
                    // round. At density 3: right padding 7*3+0.5 = 21.5, giving 21 px, and bottom
                    // padding 2.5*3+0.5 = 8.0, giving 8 px.
                    float density = context2.getResources().getDisplayMetrics().density;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    replyContent.setPadding(0, 0, (int) (7 * density + 0.5f), (int) (2.5f * density + 0.5f));
                    replyContent.setLayoutParams(params);
                    if (useAltStyle)
                        replyContent.setTextColor(FeedResources.getSafeInt(32));
                    else
                        replyContent.setTextColor(FeedResources.getSafeInt(1));
                    replyContent.setTextSize(FeedGlobalEnv.getInstance().convertDp(13.0F));
                    replyContent.setClickable(true);
                    // Ids are (commentIndex+1)*10000 + i + 1. Comment 0, reply 0 gets 10001, and
                    // comment 2, reply 4 gets 30005. Ids stay distinct across comments while a
                    // comment has at most 10000 replies.
                    replyContent.setId((commentIndex + 1) * 10000 + i + 1);
                    replyContent.setDrawBackground(true);

                    // 设置绑定类型信息
                    ClickedComment ce = new ClickedComment();
                    // The tag carries both the parent comment and this reply, so the shared click
                    // and long-click listeners can tell a reply apart from the main content.
                    ce.setComment(comment);
                    ce.setReply(reply);
                    replyContent.setTag(ce);
                    replyContent.setOnClickListener(clickListener);

                    replyContent.setLongClickable(true);
                    replyContent.setOnLongClickListener(longClickListener);
                    // 拼接回复的HTML字符串
                    StringBuilder sbHtml = new StringBuilder();
                    // A target user with a non-zero uin gives the form author link, prefix, target
                    // link. Otherwise only the author link is written. A user with actiontype 2 is
                    // linked by actionurl, any other by uin. The prefix is written as a
                    // {text:...,color:...,useDefaultFont:1} cell whose hex color follows
                    // useAltStyle.
                    if (reply.targetUser != null && reply.targetUser.uin != 0) {
                        // 追加发表本条回复用户的昵称链接
                        if (reply.user != null) {
                            if (reply.user.actiontype == 2)
                                sbHtml.append(DetailUtil.getUserLinkByUrl(reply.user.actionurl, reply.user.nickName));
                            else
                                sbHtml.append(DetailUtil.getUserLinkByUin(reply.user.uin, reply.user.nickName));
                        }
                        // 追加非链接字符串
                        if (!useAltStyle)
                        sbHtml.append("{text:").append(replyPrefix).append(",color:").append(Integer.toHexString(FeedResources.getSafeInt(23))).append(",useDefaultFont:1}");
                        else
                        sbHtml.append("{text:").append(replyPrefix).append(",color:").append(Integer.toHexString(FeedResources.getSafeInt(31))).append(",useDefaultFont:1}");
                        // 追加被回复用户昵称的链接
                        if (reply.targetUser.actiontype == 2)
                            sbHtml.append(DetailUtil.getUserLinkByUrl(reply.targetUser.actionurl, reply.targetUser.nickName));
                        else
                            sbHtml.append(DetailUtil.getUserLinkByUin(reply.targetUser.uin, reply.targetUser.nickName));
                    } else {
                        if (reply.user != null) {
                            // 追加发表本条回复用户的昵称链接
                            if (reply.user.actiontype == 2)
                                sbHtml.append(DetailUtil.getUserLinkByUrl(reply.user.actionurl, reply.user.nickName));
                            else
                                sbHtml.append(DetailUtil.getUserLinkByUin(reply.user.uin, reply.user.nickName));
                        }
                    }

                    // 追加中文冒号和回复内容
                    sbHtml.append("：");
                    // Reply content is appended as is after the full-width colon, and parseContent
                    // turns the whole markup into display cells.
                    sbHtml.append(reply.content);
                    replyContent.setParseUrl(true);
                    replyContent.setUrlColorRes(linkColorRes);
                    replyContent.setTextColorLink(linkColorRes);
                    replyContent.setOnCellClickListener(cellClickListener);
                    // parseContent runs on replyContent after the link colors and cell listener
                    // are set on it. The font is applied before setText.
                    ArrayList parsedContent = replyContent.parseContent(sbHtml.toString(), true);
                    replyContent.setFont(reply.getFontId(false), reply.getFontUrl(false), reply.getFontType(false));
                    replyContent.setText(parsedContent);
                    replyContent.setFocusable(true);

                    // 无链接文本，用于无障碍描述
                    StringBuilder sbText = new StringBuilder();
                    // This builds the same text without link markup for the accessibility
                    // description, using the same target-user rule as the markup above.
                    if (reply.targetUser != null && reply.targetUser.uin != 0) {
                        if (reply.user != null)
                            sbText.append(reply.user.nickName);
                        sbText.append(replyPrefix);
                        sbText.append(reply.targetUser.nickName);
                    } else if (reply.user != null)
                        sbText.append(reply.user.nickName);
                    sbText.append("：");
                    sbText.append(reply.content);
                    if (FeedEnv.getInstance().isAccessibilityEnabled())
                        replyContent.setContentDescription(DetailUtil.getPlainText(sbText.toString()));
                    replyContainer.addView(replyContent);
                }
            } else
                replyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 设置回复按钮是否可用
     */
    public void setReplyEnabled(boolean enabled) {
        if (replyButton != null)
            replyButton.setEnabled(enabled);
    }

    public void setInteractive(boolean isInteractive) {
        interactive = isInteractive;
    }

    /**
     * 设置回复按钮可见性
     */
    public void setReplyVisible(boolean visible) {
        // The flag is stored even when the layout has no reply button.
        replyButtonVisible = visible;
        if (replyButton != null) {
            replyButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 初始化视图
     */
    void initViews() {
        // Link color follows useAltStyle and must be set before bindListeners hands it to the
        // content view.
        if (useAltStyle)
            linkColorRes = FeedResources.getSafeInt(31);
        else
            linkColorRes = FeedResources.getSafeInt(3);

        LayoutInflater inflater = LayoutInflater.from(context2);
        int layId = FeedResources.getLayoutResId(1654);
        if (useAltStyle)
            layId = FeedResources.getLayoutResId(1700);
        // Inflated with no parent, then handed to the container through setView, which getView
        // later returns.
        View convertView = inflater.inflate(layId, null);
        setView(convertView);
        avatarView = (AvatarImageView) convertView.findViewById(FeedResources.getViewId(2250));
        // Only a positive avatarSize makes the avatar a square of that many pixels. If the view
        // has no layout params, its size is left unchanged.
        if (avatarSize > 0) {
            ViewGroup.LayoutParams lp = avatarView.getLayoutParams();
            if (lp != null) {
                lp.height = lp.width = avatarSize;
                avatarView.setLayoutParams(lp);
            }
        }
        nickNameView = (CellTextView) convertView.findViewById(FeedResources.getViewId(2251));
        nickNameView.setLongClickable(true);
        timeView = (TextView) convertView.findViewById(FeedResources.getViewId(2252));
        contentView = (CellTextView) convertView.findViewById(FeedResources.getViewId(2253));
        replyContainer = (LinearLayout) convertView.findViewById(FeedResources.getViewId(2254));
        replyButton = (TextView) convertView.findViewById(FeedResources.getViewId(2255));
        imageGrid = (ExtendGridView) convertView.findViewById(FeedResources.getViewId(2256));
        // The adapter holds this component and gets its pictures later through setGridData.
        adapter = new FeedCommentPicAdapter(this, null);
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(gridItemClickListener);
        imageGrid.setOnItemLongClickListener(gridItemLongClickListener);
        // UI布置
        contentView.setClickable(true);
        nickNameView.setTextBold(false);
        nickNameView.setTextSize(FeedGlobalEnv.getInstance().convertDp(15.0F));

        // 布局中可能没有点赞按钮，需判空
        likeButton = (SuperLikeView) convertView.findViewById(FeedResources.getViewId(2625));
        likeCountView = (TextView) convertView.findViewById(FeedResources.getViewId(2626));
        if (likeButton != null) {
            likeButton.setOnEventBack(new CommentSuperLikeListener(this, null));
            // The like count view is found but only null-checked through likeButton elsewhere, so
            // a layout with the button must also have the count view.
            likeDrawable = likeButton.getDrawable();
        }
    }

    public void setContentEnabled(boolean enabled) {
        if (contentView != null) {
            // The flag changes only when the content view exists, so flag and view stay in step.
            contentEnabled = enabled;
            contentView.setEnabled(enabled);
        }
    }

    /**
     * 为子UI组件绑定监听器
     */
    void bindListeners() {
        // Each child that exists gets the same click listener, which tells them apart. Views
        // missing from the layout are skipped.
        if (avatarView != null)
            avatarView.setOnClickListener(clickListener);
        if (nickNameView != null)
            nickNameView.setOnClickListener(clickListener);
        if (replyButton != null)
            replyButton.setOnClickListener(clickListener);
        if (contentView != null) {
            contentView.setOnClickListener(clickListener);
            // The content view parses URLs, while setNickName turns URL parsing off for the
            // nickname.
            contentView.setParseUrl(true);
            contentView.setUrlColorRes(linkColorRes);
            contentView.setOnCellClickListener(cellClickListener);
            contentView.setLongClickable(true);
            contentView.setOnLongClickListener(longClickListener);

        }
        if (likeButton != null) {
            likeButton.setOnClickListener(clickListener);
            likeButton.setFocusable(true);
        }

    }

    /**
     * 打开链接
     */
    public void openLink(String text, String url, String type) {
        // The listener given to the constructor must be non-null. The link goes out as a
        // FeedElement.URL with a ClickedLink built from text and type, and no view.
        elementClickListener.onElementClick(null, FeedElement.URL, 0, new ClickedLink(text, type, 0));
    }

    public void toggleLike() {
        // Needs a like button and a bound comment, because the log line reads comment.displayStr.
        // The saved drawable is restored in both states. The animation plays only when the button
        // is not selected and a context and the animation resource are available.
        if (likeButton.isSelected()) {
            likeButton.setImageDrawable(likeDrawable);
        } else {
            likeButton.setImageDrawable(likeDrawable);
            int anim = FeedResources.getAnimResId(4098);
            if (null != getContext()) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), anim);
                if (null != animation) {
                    Log.d("FeedDetailComment", "click: " + likeButton + ", dis=" + comment.displayStr);
                    animation.setAnimationListener(new CommentAnimationListener(this));
                    likeButton.startAnimation(animation);
                }
            }
        }
    }

    /**
     * Accepts a click only when more than 1000 ms of uptime have passed since the last accepted
     * one, and rejected calls leave the timestamp alone. With a click accepted at 5000 ms, a call
     * at 5800 returns false and one at 6001 returns true. The first call passes once uptime
     * exceeds 1000 ms, since lastClickTime starts at 0.
     */
    public boolean allowClick() {
        boolean ret = false;
        long uptime = SystemClock.uptimeMillis();
        if (uptime - lastClickTime > 1 * 1000) {
            ret = true;
            lastClickTime = uptime;
        }
        return ret;
    }

    public void setLikeEnabled(boolean enabled) {
        if (likeButton != null) {
            likeButton.setEnabled(enabled);
        }
    }

    public void setLikeVisible(boolean visible) {
        if (likeButton != null) {
            // The count view follows the button's visibility and must be present whenever the
            // button is.
            likeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
            likeCountView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
