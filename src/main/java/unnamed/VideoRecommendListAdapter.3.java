package unnamed;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.syteria.module.feedcomponent.ui.FeedPicTextCardView;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.widget.FeedDate;
import com.syteria.widget.AsynAutoGifImageView;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.CommonLine;
import java.util.HashMap;

public class VideoRecommendListAdapter extends BaseAdapter implements View.OnClickListener {
    private static ActionCallback defaultListener = new DefaultActionCallback();
    public VideoRecommendViewHolder currentHolder2;
    public VideoRecommendViewHolder fullScreenHolder;
    private boolean isDetached;
    protected int listHeight;
    public Context context;
    private Animation animation;
    /**
     * Static, so it is shared by every adapter instance.
     */
    public static HashMap brandUgcAdvInfoMap = new HashMap<>();
    protected boolean dataReady = false;
    protected boolean allowAutoPlay = true;
    /**
     * Bound to the main looper, so its messages run on the UI thread whichever thread posts them.
     */
    final Handler danmakuHandler = new VideoMessageHandler(this, Looper.getMainLooper());
    protected int descLineNum = -1;
    protected TextCellLayout.OnCellClickListener cellClickListener = new TextCellClickListener(this);

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        VideoRecommendViewHolder videoRecommendViewHolder;
        // Child views are looked up and listeners attached only when a row is inflated. Recycled
        // rows take the holder from the tag, so every convertView passed in must have come from
        // this adapter.
        if(convertView == null) {
            // Inflating with a null parent means the layout root's own layout params are not
            // applied.
            convertView = LayoutInflater.from(this.context).inflate(2130904010, (ViewGroup)null);
            videoRecommendViewHolder = new VideoRecommendViewHolder(this);
            videoRecommendViewHolder.bottomLayout = (LinearLayout)convertView.findViewById(2131428457);
            videoRecommendViewHolder.rightLayout = (RelativeLayout)convertView.findViewById(2131432032);
            videoRecommendViewHolder.topLayout = (LinearLayout)convertView.findViewById(2131432051);
            this.initExtraViews(convertView, videoRecommendViewHolder);
            videoRecommendViewHolder.avatarView = (AvatarImageView)convertView.findViewById(2131432036);
            videoRecommendViewHolder.textView = (CellTextView)convertView.findViewById(2131432037);
            videoRecommendViewHolder.dateView = (FeedDate)convertView.findViewById(2131432038);
            // The date color is set once at creation, and recycled rows keep it.
            videoRecommendViewHolder.dateView.setTextColor(Color.parseColor("#666666"));
            videoRecommendViewHolder.followButton = (Button)convertView.findViewById(2131432039);
            videoRecommendViewHolder.middleLayout = (LinearLayout)convertView.findViewById(2131432075);
            videoRecommendViewHolder.actionLayout = (RelativeLayout)convertView.findViewById(2131432040);
            videoRecommendViewHolder.tagLayout = (RelativeLayout)convertView.findViewById(2131432042);
            videoRecommendViewHolder.infoLayout = (LinearLayout)convertView.findViewById(2131432052);
            videoRecommendViewHolder.contentView = (CellTextView)convertView.findViewById(2131432053);
            videoRecommendViewHolder.titleView = (TextView)convertView.findViewById(2131432054);
            videoRecommendViewHolder.footLayout = (LinearLayout)convertView.findViewById(2131432055);
            videoRecommendViewHolder.nameView = (TextView)convertView.findViewById(2131432056);
            videoRecommendViewHolder.countView = (TextView)convertView.findViewById(2131432057);
            videoRecommendViewHolder.tagView = (TextView)convertView.findViewById(2131432058);
            videoRecommendViewHolder.durationView = (TextView)convertView.findViewById(2131432065);
            videoRecommendViewHolder.playCountView = (TextView)convertView.findViewById(2131432068);
            videoRecommendViewHolder.muteView = (TextView)convertView.findViewById(2131432062);
            videoRecommendViewHolder.headerView = (TextView)convertView.findViewById(2131432071);
            videoRecommendViewHolder.progressLayout = (RelativeLayout)convertView.findViewById(2131432059);
            videoRecommendViewHolder.playLayout = (RelativeLayout)convertView.findViewById(2131432066);
            videoRecommendViewHolder.likeIcon = (ImageView)convertView.findViewById(2131432067);
            videoRecommendViewHolder.muteLayout = (RelativeLayout)convertView.findViewById(2131432063);
            videoRecommendViewHolder.coverImage = (ImageView)convertView.findViewById(2131432064);
            videoRecommendViewHolder.headerLayout = (RelativeLayout)convertView.findViewById(2131432060);
            videoRecommendViewHolder.commentIcon = (ImageView)convertView.findViewById(2131432061);
            videoRecommendViewHolder.footerLayout = (RelativeLayout)convertView.findViewById(2131432069);
            videoRecommendViewHolder.moreIcon = (ImageView)convertView.findViewById(2131432070);
            videoRecommendViewHolder.dividerLine = (CommonLine)convertView.findViewById(2131428952);
            videoRecommendViewHolder.rootView = convertView.findViewById(2131429957);
            videoRecommendViewHolder.cardView = (FeedPicTextCardView)convertView.findViewById(2131432047);
            videoRecommendViewHolder.extraLayout = (RelativeLayout)convertView.findViewById(2131432048);
            videoRecommendViewHolder.actionButton = (RecommActionButton)convertView.findViewById(2131432050);
            videoRecommendViewHolder.summaryView = (CellTextView)convertView.findViewById(2131432049);
            convertView.setTag(videoRecommendViewHolder);
            // Every clickable child routes to this adapter's onClick, so handlers must tell them
            // apart by view.
            videoRecommendViewHolder.bottomLayout.setOnClickListener(this);
            videoRecommendViewHolder.followButton.setOnClickListener(this);
            videoRecommendViewHolder.actionLayout.setOnClickListener(this);
            videoRecommendViewHolder.titleView.setOnClickListener(this);
            videoRecommendViewHolder.playLayout.setOnClickListener(this);
            videoRecommendViewHolder.muteLayout.setOnClickListener(this);
            videoRecommendViewHolder.headerLayout.setOnClickListener(this);
            videoRecommendViewHolder.footerLayout.setOnClickListener(this);
            videoRecommendViewHolder.rootView.setOnClickListener(this);
            // Cell taps inside the content text go to the cell listener, and taps elsewhere on the
            // view go to onClick.
            videoRecommendViewHolder.contentView.setOnCellClickListener(this.cellClickListener);
            videoRecommendViewHolder.contentView.setOnClickListener(this);
            videoRecommendViewHolder.likeIcon.setOnClickListener(this);
            videoRecommendViewHolder.commentIcon.setOnClickListener(this);
            videoRecommendViewHolder.coverImage.setOnClickListener(this);
            videoRecommendViewHolder.moreIcon.setOnClickListener(this);
            videoRecommendViewHolder.extraLayout.setOnClickListener(this);
            videoRecommendViewHolder.actionButton.setOnClickListener(this);
            videoRecommendViewHolder.summaryView.setOnClickListener(this);
            videoRecommendViewHolder.tagLayout.setOnClickListener(this);
            videoRecommendViewHolder.footLayout.setOnClickListener(this);
        } else {
            videoRecommendViewHolder = (VideoRecommendViewHolder)convertView.getTag();
        }
        // When auto play is off and the data is ready, the row holding current playback is not
        // rebound. Only its badge visibility is refreshed. Auto play is switched back on, so the
        // next call for that position binds normally.
        if(!this.allowAutoPlay && this.dataReady && this.currentHolder2 != null && this.currentHolder2.VideoItem != null && position == this.currentHolder2.VideoItem.position) {
            this.allowAutoPlay = true;
            this.updateBadgeVisibility(videoRecommendViewHolder);
        } else {
            // 需要渲染
            this.bindItemView(position, convertView, videoRecommendViewHolder);

            // The first row to claim playback is position 1, or any row bound after a detach. Once
            // a holder is set, later rows never replace it here.
            if(this.currentHolder2 == null && (position == 1 || this.isDetached)) {
                this.currentHolder2 = videoRecommendViewHolder;
                this.resumePlayback();

                // The detach flag is cleared here, so the auto play resume runs only once per
                // detach.
                if(this.isDetached) {
                    this.isDetached = false;
                    this.resumeAutoPlay();
                }
            }
        }

        return convertView;
    }

    private void initExtraViews(View convertView, VideoRecommendViewHolder viewHolder) {
        // With a null view or holder this does nothing, and the extra fields stay unset.
        if(convertView != null && viewHolder != null) {
            viewHolder.overlayLayout = (RelativeLayout)convertView.findViewById(2131432043);
            viewHolder.gifView = (AsynAutoGifImageView)convertView.findViewById(2131432044);
            viewHolder.placeholderImage = (AsyncImageView)convertView.findViewById(2131432045);
            viewHolder.coverView = (AsyncImageView)convertView.findViewById(2131432046);
            viewHolder.placeholderImage.setOnClickListener(this);
            viewHolder.gifView.setOnClickListener(this);
        }
    }


    public Handler getDanmakuHandler() {
        return this.danmakuHandler;
    }

    // 判断 flags 中第 bit 位是否为 1
    private static boolean isFlagSet(int flags, int bit) {
        // The shift binds tighter than the AND. With flags 0b1010 and bit 1, 2 & 10 = 2, so the
        // result is true. Java uses only the low five bits of the shift, so bit 32 tests bit 0.
        return (1 << bit & flags) != 0;
    }

    private static int clearFlag(int flags, int bit) {
        // With flags 0b1010 and bit 3, ~8 & 10 = 2. Clearing a bit that is already clear leaves
        // flags unchanged.
        return ~(1 << bit) & flags;
    }

    private static int setFlag(int flags, int bit) {
        // Setting a bit that is already set leaves flags unchanged. Setting bit 31 makes the int
        // negative.
        return 1 << bit | flags;
    }

}
