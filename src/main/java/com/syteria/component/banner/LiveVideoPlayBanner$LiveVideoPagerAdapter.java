/*
 * Feeds up to three MultiBanner entries into the owning LiveVideoPlayBanner's pager and builds one
 * page for each entry. The layout depends on how many entries there are: a single entry gets a
 * full-width page with text and a close button, while two or three entries share the screen at a
 * third of its width each. Each page it creates adds its BannerAutoVideoView and indicator image
 * to the owner's videoViews and indicatorViews lists, and posts play-check and play-status
 * messages to the owner's handler, so those lists fill only as the pager creates pages. Page
 * selection, reached through notifyPageSelected, updates the owner's live type, reports an event
 * and opens the entry's link.
 */
package com.syteria.component.banner;

import NS_MOBILE_AD_BANNER.MultiBanner;

import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.tencent.mobileqq.qzoneplayer.video.OnFeedVideoElementClickListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRequest;
import com.syteria.util.ViewUtils;
import unnamed.LiveBannerManager;
import unnamed.LiveItemClickListener;
import unnamed.LiveBannerCloseListener;
import unnamed.LiveVideoElementClickListener;
import unnamed.PlayerLogUtil;
import unnamed.WebLauncher;

public class LiveVideoPlayBanner$LiveVideoPagerAdapter extends PagerAdapter {
    private static final int TYPE_SINGLE = 1;
    private static final int TYPE_MULTI = 2;

	public final LiveVideoPlayBanner owner;
    /**
     * Raw list holding at most three entries after setBanners; each element is cast to MultiBanner
     * when it is read.
     */
    List banners = new ArrayList();
    /**
     * One listener shared by every page's video view; each video view carries its position as an
     * Integer tag, which tells the pages apart.
     */
    private OnFeedVideoElementClickListener clickListener = new LiveVideoElementClickListener(this);


    public LiveVideoPlayBanner$LiveVideoPagerAdapter(LiveVideoPlayBanner owner) {
    	this.owner = owner;
    }
    
    /**
     * Static entry point to the private onPageSelected for code outside this class.
     */
    public static void notifyPageSelected(
    		LiveVideoPlayBanner$LiveVideoPagerAdapter param, int position){
    	param.onPageSelected(position);
    }

    /**
     * Replaces the contents, not the list object, and keeps only the first three entries; for a
     * five-entry list, size becomes 3 and entries 0 to 2 are copied.
     */
    public void setBanners(List list) {
        int i = 0;
        this.banners.clear();
        int size = list.size() <= 3 ? list.size() : 3;
        while (i < size) {
            this.banners.add(list.get(i));
            i++;
        }
    }

    private MultiBanner getBanner(int currentPosition) {
        return (MultiBanner) this.banners.get(currentPosition);
    }

    /**
     * Ignores the position because the type follows the entry count: one entry gives TYPE_SINGLE,
     * and two or three give TYPE_MULTI.
     */
    private int getItemType(int currentPosition) {
        return getCount() != 1 ? TYPE_MULTI : TYPE_SINGLE;
    }

    public int getCount() {
        return this.banners != null ? this.banners.size() : 0;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Each call inflates a fresh layout and a new BannerAutoVideoView and appends them to the
     * owner's lists, so the lists also grow when a page is re-created.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        int itemType = getItemType(position);
        View itemView = null;
        MultiBanner banner = getBanner(position);
        TextView count;
        RelativeLayout layout;
        BannerAutoVideoView videoView;
        ImageView mImageView;
        if (itemType == TYPE_MULTI) {
            // Multi layout: the video view is sized ITEM_WIDTH_MULTI by ITEM_HEIGHT_MULTI and is
            // built with isSingleBanner false, which gives a cover width of ITEM_WIDTH_MULTI.
            itemView = LayoutInflater.from(LiveVideoPlayBanner.getHostContext(this.owner)).inflate(2130904323, null);
            count = (TextView) itemView.findViewById(2131433604);
            CellTextView nickText = (CellTextView) itemView.findViewById(2131433603);
            mImageView = (ImageView) itemView.findViewById(2131433605);
            if (this.owner.indicatorViews != null) {
                this.owner.indicatorViews.add(mImageView);
            }
            layout = (RelativeLayout) itemView.findViewById(2131433601);
            videoView = new BannerAutoVideoView(LiveVideoPlayBanner.getHostContext(this.owner));
            layout.addView(videoView, new RelativeLayout.LayoutParams(LiveVideoPlayBanner.ITEM_WIDTH_MULTI, LiveVideoPlayBanner.ITEM_HEIGHT_MULTI));
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPlayInfo(LiveVideoPlayBanner.createVideoPlayInfo(this.owner, banner, false));
            videoView.requestLayout();
            if (this.owner.videoViews != null) {
                this.owner.videoViews.add(videoView);
            }
            if (banner != null) {
                // Every page overwrites multiRoom, so the value reflects the last page created; a
                // room id containing '|' sets it true.
                this.owner.multiRoom = banner.roomid.contains("|");
            }
            // Only the first page hides its indicator image, posts the play check (50002) at once
            // and posts a status check (50003) one second later; these literals equal the owner's
            // MSG_PLAY_CHECK and MSG_PLAY_STATUS.
            if (position == 0) {
                mImageView.setVisibility(View.GONE);
                if (this.owner.handler != null) {
                    this.owner.handler.sendEmptyMessage(50002);
                    this.owner.handler.sendEmptyMessageDelayed(50003, 1000);
                }
            }
            if (banner != null) {
                count.setText(formatCount(banner));
                if (nickText != null && !TextUtils.isEmpty(banner.strNicks)) {
                    nickText.setText(banner.strNicks);
                }
            }
            // The shared click listener uses this tag to map a click back to the page's position.
            videoView.setTag(Integer.valueOf(position));
            videoView.setOnFeedVideoElementClickListener(this.clickListener);
        } else if (itemType == TYPE_SINGLE) {
            // Single layout: the video fills its container and is built with isSingleBanner true,
            // and the play messages are posted without the position-0 check used in the multi
            // case.
            itemView = LayoutInflater.from(LiveVideoPlayBanner.getHostContext(this.owner)).inflate(2130904324, null);
            layout = (RelativeLayout) itemView.findViewById(2131433606);
            ImageView indicatorView = (ImageView) itemView.findViewById(2131433609);
            layout.setClickable(true);
            layout.setVisibility(View.VISIBLE);
            BannerAutoVideoViewWrapper videoWrapper = (BannerAutoVideoViewWrapper) itemView.findViewById(2131433607);
            videoWrapper.setCorners(new float[]{(float) ViewUtils.dpToPx(4.0f), (float) ViewUtils.dpToPx(4.0f), 0.0f, 0.0f, 0.0f, 0.0f, (float) ViewUtils.dpToPx(4.0f), (float) ViewUtils.dpToPx(4.0f)});
            RelativeLayout videoContainer = (RelativeLayout) itemView.findViewById(2131433608);
            videoView = new BannerAutoVideoView(LiveVideoPlayBanner.getHostContext(this.owner));
            videoContainer.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPlayInfo(LiveVideoPlayBanner.createVideoPlayInfo(this.owner, banner, true));
            videoView.requestLayout();
            if (this.owner.videoViews != null) {
                this.owner.videoViews.add(videoView);
            }
            if (this.owner.indicatorViews != null) {
                this.owner.indicatorViews.add(indicatorView);
            }
            if (banner != null) {
                this.owner.multiRoom = banner.roomid.contains("|");
            }
            if (this.owner.handler != null) {
                this.owner.handler.sendEmptyMessage(50002);
                this.owner.handler.sendEmptyMessageDelayed(50003, 1000);
            }
            float[] dst = new float[]{(float) ViewUtils.dpToPx(2.0f), (float) ViewUtils.dpToPx(2.0f), 0.0f, 0.0f, 0.0f, 0.0f, (float) ViewUtils.dpToPx(2.0f), (float) ViewUtils.dpToPx(2.0f)};

            CellTextView adTextView = (CellTextView) itemView.findViewById(2131433611);
            adTextView.setMaxLine(2);
            adTextView.setClickable(false);
            adTextView.setCellClickable(false);
            adTextView.setLongclickable(false);
            CellTextView nickText = (CellTextView) itemView.findViewById(2131433603);
            nickText.setMaxLine(1);
            nickText.setMaxWidth(ViewUtils.dpToPx(80.0f));
            nickText.setEllipsisStr("");
            nickText.setClickable(false);
            nickText.setCellClickable(false);
            nickText.setLongclickable(false);
            count = (TextView) itemView.findViewById(2131433604);
            count.setClickable(false);

            // Replaces the owner's closeButton found in initViews with this page's button and
            // gives it a fresh close listener.
            this.owner.closeButton = itemView.findViewById(2131433615);
            this.owner.closeButton.setOnClickListener(new LiveBannerCloseListener(this.owner));
            videoView.setTag(Integer.valueOf(position));
            videoView.setOnFeedVideoElementClickListener(this.clickListener);

            // The whole item area is clickable and reports this page's fixed position through
            // LiveItemClickListener.
            layout.setOnClickListener(new LiveItemClickListener(this, position));
            layout.setVisibility(View.VISIBLE);
            // The ad text is set only when the entry, its summary and its nicknames are all
            // present. With bNeedPiecewise only the summary is shown; otherwise the nick and
            // summary are joined by one space, so nick "A" and summary "live" give "A live".
            if (!(banner == null || TextUtils.isEmpty(banner.summary) || TextUtils.isEmpty(banner.strNicks))) {
                if (banner.bNeedPiecewise) {
                    adTextView.setText(banner.summary);
                } else {
                    adTextView.setText(banner.strNicks + " " + banner.summary);
                }
                PlayerLogUtil.log(4, "LiveVideoPlayBanner", "banner info:bNeedPiecewise=" + banner.bNeedPiecewise + ",nick=" + banner.strNicks + ",summary=" + banner.summary);
            }
            if (banner != null) {
                count.setText(formatCount(banner));
            }
            if (banner != null && !TextUtils.isEmpty(banner.strNicks)) {
                nickText.setText(banner.strNicks);
            }
        }
        container.addView(itemView);
        return itemView;
    }

    /**
     * Stores the selected entry's live type in the owner through setCurrentPosition, reports an
     * event whose count argument separates one entry from several, and then opens the entry's
     * schema URL with its jump URL. If the position is past the end or the entry is null, the
     * launch is skipped but the report is still sent.
     */
    private void onPageSelected(int currentPosition) {
        int i = currentPosition;
        int countType = this.getCount() > 1 ? TYPE_MULTI : TYPE_SINGLE;
        LiveVideoPlayBanner.setCurrentPosition(this.owner,LiveVideoPlayBanner.getLiveTypeOf(this.owner,i));
        if (LiveVideoPlayBanner.isMultiRoom(this.owner)) {
            LiveBannerManager.getInstance().reportLpDc01831Event(6, 2, countType);
        } else {
            LiveBannerManager.getInstance().reportLiveEventWithCount(8, 30, countType, LiveVideoPlayBanner.getCurrentPosition(this.owner));
        }
        if (this.getCount() > i && this.getBanner(i) != null) {
            MultiBanner banner = getBanner(i);
            ActionRequest op = new ActionRequest(banner.schemaurl);
            op.jumpUrl = banner.jmpUrl;
            WebLauncher.launch(this.owner.getContext(), op);
        }
    }

    /**
     * Counts below 10000 are shown as they are; larger counts are shown in units of 10000 with the
     * '万' suffix, rounding the remainder half up. For example, 12345 gives "1万", and 15000 gives
     * "2万" because its remainder of 5000 reaches the threshold.
     */
    private String formatCount(MultiBanner banner) {
        String str = String.valueOf(banner.num);
        if (banner.num < 10000) {
            return str;
        }
        return banner.num % 10000 >= 5000 ? String.valueOf((banner.num / 10000) + 1) + "万" : String.valueOf(banner.num / 10000) + "万";
    }

    /**
     * Removes the page view only; the video view inside it stays in the owner's videoViews list.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        if (view != null) {
            container.removeView(view);
        }
    }

    /**
     * Returns page width as a fraction of the screen: 1.0 with one entry and about a third with
     * more, so three pages fit side by side; for example, a 1080px screen gives 360 / 1080.
     */
    public float getPageWidth(int position) {
        return ((float) getItemWidth(position)) / ((float) ViewUtils.getScreenWidth());
    }

    public int getItemWidth(int position) {
        return (this.banners == null || this.banners.size() <= 1) ? ViewUtils.getScreenWidth() : ViewUtils.getScreenWidth() / 3;
    }

    /**
     * POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys all pages
     * and instantiates them again.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Empties the entries only; the owner's clearData also removes the pager's views and clears
     * the owner's view lists.
     */
    void clear() {
        this.banners.clear();
    }
}
