/*
 * Presents the author strip of a recommended video item: nickname, avatar, feed time, a share icon
 * and a follow button. bindItem converts the item's video info into playback info and asks to be
 * shown. onShown then fills the texts and avatar, and derives the follow state from recommendation
 * info it extracts separately. Clicks report an action code through LpReportInfo_dc00321 and go to
 * the VideoRecommendActions callback set by onViewReady, and nothing reacts before that callback
 * exists. The whole strip is shown and hidden by codes 1 and 2 on the animation event source.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.widget.AvatarImageView;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

public class FeedAuthorPresenter extends BaseStubLayerView
        implements View.OnClickListener, IObserver.main, VideoLayerViewListener {
    /**
     * Set by onViewReady and cleared by onRecycle; while it is null, onClick ignores every click.
     */
    private VideoRecommendActions callback;
    protected Button followButton;
    protected AvatarImageView avatarView;
    protected ImageView shareIcon;
    /**
     * Local follow state: updateFollowButton sets it from the item, and each follow-button click
     * flips it. The flipped value is what sendOperation receives.
     */
    private boolean isFollowing = false;
    protected VideoPlayInfo playInfo;
    protected ImageView avatarIcon;
    protected LinearLayout infoLayout;
    /**
     * Extracted in onShown and possibly null; a follow click with null info still flips the state
     * and label but sends nothing.
     */
    private VideoRecommendInfo recommendInfo;
    private ViewGroup root;
    protected TextView timeText;
    protected TextView nicknameText;

    public FeedAuthorPresenter(Context context, boolean buildContextView) {
        super(context, buildContextView);
        // Codes 1 and 2 of the animation source reach onEventUIThread, which maps them to showRoot
        // and hideRoot.
        EventCenter.getInstance().addObserver(this, 0, "event_type_animation", new int[]{1, 2});
    }

    @Override
    protected void initViews() {
        this.root = (RelativeLayout) findView(2131433206);
        this.infoLayout = (LinearLayout) findView(2131433209);
        this.nicknameText = (TextView) findView(2131433210);
        this.timeText = (TextView) findView(2131433211);
        this.avatarIcon = (ImageView) findView(2131433208);
        this.shareIcon = (ImageView) findView(2131433212);
        this.followButton = (Button) findView(2131432039);
        this.avatarView = (AvatarImageView) findView(2131433737);
        this.nicknameText.setVisibility(View.VISIBLE);
        this.timeText.setVisibility(View.VISIBLE);
        this.avatarIcon.setVisibility(View.VISIBLE);
        this.shareIcon.setVisibility(View.VISIBLE);
        this.followButton.setVisibility(View.VISIBLE);
        // One listener serves every child and onClick tells them apart by view id. The info layout
        // and the time text have no case there, so clicks on them fall to the default and do
        // nothing.
        this.infoLayout.setOnClickListener(this);
        this.nicknameText.setOnClickListener(this);
        this.timeText.setOnClickListener(this);
        this.avatarIcon.setOnClickListener(this);
        this.shareIcon.setOnClickListener(this);
        this.followButton.setOnClickListener(this);
        this.avatarView.setOnClickListener(this);
        // The strip starts hidden even though its children were made visible above; it appears
        // only when an animation event with code 1 calls showRoot.
        this.root.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onViewReady(VideoRecommendActions callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (this.callback != null) {
            int viewId = view.getId();
            switch (viewId) {
                // Example: with isFollowing false, a click makes it true, sets the followed label,
                // reports action 12 and passes true to sendOperation. A second click reverses this
                // and reports 13.
                case 2131432039:
                    this.followButton.setEnabled(false);
                    if (this.isFollowing) {
                        this.isFollowing = false;
                        this.followButton.setText("关注");
                        LpReportInfo_dc00321.report(27, 3, 13, null, null);
                    } else {
                        this.isFollowing = true;
                        this.followButton.setText("已关注");
                        LpReportInfo_dc00321.report(27, 3, 12, null, null);
                    }
                    if (this.recommendInfo != null) {
                        // The callback gets the state after the flip, together with this page's
                        // index and the inherited handler.
                        this.callback.sendOperation(this.recommendInfo, getIndex(), this.handler, this.isFollowing);
                    }
                    this.followButton.setEnabled(true);
                    return;
                case 2131433208:
                    LpReportInfo_dc00321.report(27, 3, 3, null, null);
                    // The avatar icon does not use the callback; it reports action 3 and posts
                    // code 1 on the head-view source for that source's observers.
                    EventCenter.getInstance().post("event_type_head_view", 1);
                    return;
                case 2131433210:
                // Nickname and avatar view share the profile branch. The context is cast to
                // Activity, so this presenter must be built with an Activity context for these
                // clicks.
                case 2131433737:
                    LpReportInfo_dc00321.report(27, 3, 2, null, null);
                    this.callback.openUserProfile((Activity) this.context, this.recommendInfo);
                    return;
                case 2131433212:
                    LpReportInfo_dc00321.report(27, 3, 10, null, null);
                    // The share icon reports action 10 and opens the detail for this item at its
                    // index.
                    this.callback.openDetail((Activity) this.context, this.recommendInfo, getIndex());
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    protected View createView() {
        return LayoutInflater.from(this.context).inflate(2130904359, null);
    }

    @Override
    protected void onReset() {
        // Clears the author texts and avatar so a reused view shows nothing stale; the follow
        // button is rewritten by the next onShown.
        this.nicknameText.setText("");
        this.avatarView.setImageDrawable(null);
        this.timeText.setText("");
    }

    @Override
    protected void onRecycle() {
        // Dropping the callback makes every later click a no-op until onViewReady sets a new one.
        this.avatarView.setImageDrawable(null);
        this.callback = null;
    }

    @Override
    public void bindItem() {
        // Items without video info are not converted, and requestShow is not called for them.
        if (((VideoRecommendItem) this.data).videoInfo != null) {
            this.playInfo = VideoRecommendInfo
                    .convertToVideoPlayInfo(((VideoRecommendItem) this.data).videoInfo);
            requestShow();
        }
    }

    @Override
    protected void onShown() {
        // The texts come from the converted playback info, while the follow state comes from
        // separately extracted recommendation info. Either one can be missing independently of the
        // other.
        if (this.playInfo != null) {
            this.nicknameText.setText(this.playInfo.authorNickname);
            this.avatarView.setAvatarUin(this.playInfo.authorUin);
            this.timeText.setText(this.playInfo.displayFeedTime);
        }
        this.recommendInfo = VideoRecommendItem.extractVideoInfo(this.data);
        if (this.recommendInfo != null) {
            updateFollowButton(this.recommendInfo);
        }
    }

    /**
     * Shows the button only for an item that needs one and is not yet followed, with the follow
     * label; otherwise the button is GONE. The item counts as followed only when a user info is
     * present and isFollowed is set. For example, isFollowed true with a null mCellUserInfo yields
     * not followed and a visible button.
     */
    private void updateFollowButton(VideoRecommendInfo recommendInfo) {
        if (recommendInfo != null) {
            if (recommendInfo.mFeedCommInfo.isNeedFollowBtn()) {
                boolean followed;
                if (recommendInfo.mCellUserInfo == null || !recommendInfo.mFeedCommInfo.isFollowed) {
                    followed = false;
                } else {
                    followed = true;
                }
                this.isFollowing = followed;
                if (this.isFollowing) {
                    this.followButton.setVisibility(View.GONE);
                } else {
                    this.followButton.setVisibility(View.VISIBLE);
                    this.followButton.setText("关注");
                }
            } else {
                this.followButton.setVisibility(View.GONE);
            }
        }
    }

    private void showRoot() {
        this.root.setVisibility(View.VISIBLE);
    }

    private void hideRoot() {
        this.root.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return 2130904359;
    }

    @Override
    public void onEventUIThread(Event event) {
        // Acts only when the source name matches "event_type_animation" ignoring case; codes other
        // than 1 and 2 are ignored.
        if (event != null && event.source.getName().equalsIgnoreCase("event_type_animation")) {
            switch (event.what) {
                case 1:
                    showRoot();
                    return;
                case 2:
                    hideRoot();
                    return;
                default:
                    return;
            }
        }
    }
}
