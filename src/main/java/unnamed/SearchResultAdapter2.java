/*
 * List adapter for feed search results. Each BusinessFeedData is wrapped in a BusinessFeedHolder
 * whose position field holds a row type. A header row comes first, and a load-more footer comes
 * last when showFooter is set. All row types share one layout, and getView switches its itemView,
 * content and headerLayout sections by type, filling name, time, text, avatar and images only for
 * feed rows. The loading flag drives the footer's progress bar, and every setItems call resets it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.homepage.ui.component.QzoneSearchResultImageContainer;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.AvatarImageView;
import com.tencent.mobileqq.utils.TimeFormatterUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchResultAdapter2 extends BaseAdapter {

    public static final String TAG = "QzoneSearchFeedResultAdapter";

    private LayoutInflater inflater;
    /**
     * The context is held weakly; once it is gone, getView returns null instead of a row.
     */
    private WeakReference contextRef;
    private List items = new ArrayList();
    /**
     * Whether setItems appends a load-more footer row after the feeds.
     */
    private boolean showFooter;
    /**
     * True while a load-more request is in progress; shown by the footer's progress bar.
     */
    private boolean loading;

    public SearchResultAdapter2(Context context) {
        this.contextRef = new WeakReference(context);
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the current rows stay. An empty list still yields a header and,
     * if enabled, a footer. Example: three feeds with showFooter set give five rows: header, three
     * feeds, footer.
     */
    public void setItems(List items) {
        if (items != null) {
            this.items.clear();

            // Type 1 is the header, type 2 a feed, type 3 the load-more footer.
            BusinessFeedHolder header = new BusinessFeedHolder(this);
            header.position = 1;
            this.items.add(header);

            Iterator it = items.iterator();
            while (it.hasNext()) {
                BusinessFeedData feed = (BusinessFeedData) it.next();
                BusinessFeedHolder item = new BusinessFeedHolder(this);
                item.position = 2;
                item.feedData = feed;
                this.items.add(item);
            }

            if (this.showFooter) {
                BusinessFeedHolder footer = new BusinessFeedHolder(this);
                footer.position = 3;
                this.items.add(footer);
            }

            this.loading = false;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Stores the flag and, when the view is a row built by getView, updates that row's bar at
     * once; other rows pick up the flag on their next getView.
     */
    public void updateLoading(boolean isLoading, View view) {
        this.loading = isLoading;
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof ResultViewHolder) {
                ((ResultViewHolder) tag).loadingBar.setVisibility(this.loading ? 0 : 8);
            }
        }
    }

    /**
     * Takes effect only at the next setItems call, because only setItems reads the flag.
     */
    public void setShowFooter(boolean show) {
        this.showFooter = show;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an out-of-range position; SearchItemClickListener relies on this to
        // ignore such taps.
        return position >= 0 && position < this.getCount() ? this.items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id does not follow a feed across setItems calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return null;
        }

        ResultViewHolder holder;
        // Only a view without a holder tag is inflated fresh. The view lookups below run only then
        // and are reused through the tag afterwards.
        if (convertView == null || convertView.getTag() == null) {
            holder = new ResultViewHolder(this);
            // Inflating with a null parent means the layout params of the XML root are not applied
            // to the row.
            convertView = this.inflater.inflate(2130904299, null);
            holder.avatarView = (AvatarImageView) convertView.findViewById(2131431805);
            holder.nameView = (TextView) convertView.findViewById(2131427903);
            holder.timeView = (TextView) convertView.findViewById(2131432933);
            holder.textView = (CellTextView) convertView.findViewById(2131432935);
            holder.imageContainer = (QzoneSearchResultImageContainer) convertView.findViewById(2131433492);
            holder.itemView = convertView.findViewById(2131432727);
            holder.contentLayout = (LinearLayout) convertView.findViewById(2131433491);
            holder.headerLayout = (RelativeLayout) convertView.findViewById(2131433489);
            holder.loadingBar = (ProgressBar) convertView.findViewById(2131433490);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }

        view = convertView;

        BusinessFeedHolder item = (BusinessFeedHolder) this.items.get(position);

        // Header rows (type 1) show only itemView and hide the content and footer sections.
        if (item.position == 1) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
            holder.headerLayout.setVisibility(View.GONE);
        } else if (item.position == 2) {
            holder.itemView.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.headerLayout.setVisibility(View.GONE);

            // Feed rows expect feedData, its user, comm info, summary cell and user info all to be
            // non-null.
            holder.nameView.setText(item.feedData.getUser().nickName);

            CharSequence time = TimeFormatterUtils.formatTime(context, 3, item.feedData.getFeedCommInfo().time, false);
            holder.timeView.setText(time);

            String summary = "";
            // For appid 2 the title line comes first. Example: title T and summary S give "T\nS";
            // no title gives just S; neither gives an empty string.
            if (item.feedData.getFeedCommInfo().appid == 2) {
                CellTitleInfo titleV2 = item.feedData.getTitleInfoV2();
                if (titleV2 != null) {
                    summary = titleV2.title + "\n";
                }
            }

            if (!TextUtils.isEmpty(item.feedData.getCellSummary().summary)) {
                summary = summary + item.feedData.getCellSummary().summary;
            }

            holder.textView.setRichText(summary);
            holder.avatarView.setAvatarUin(item.feedData.getCellUserInfo().getUser().uin);

            VideoInfo video = item.feedData.getVideoInfo();
            ArrayList urls = new ArrayList();
            boolean isVideo = false;
            int uploadnum = 0;

            // A feed with video info uses only the video cover, even if it also has pictures;
            // pictures are read only when there is no video info. Video info without a cover
            // yields no images, so the container is hidden.
            if (video != null) {
                if (video.coverUrl != null) {
                    isVideo = true;
                    urls.add(video.coverUrl.url);
                }
            } else {
                CellPictureInfo pict = item.feedData.getPictureInfo();
                if (pict != null && pict.pics != null) {
                    Iterator it = pict.pics.iterator();
                    while (it.hasNext()) {
                        PictureItem pic = (PictureItem) it.next();
                        if (pic != null && pic.currentUrl != null) {
                            urls.add(pic.currentUrl.url);
                        }
                    }

                    // uploadnum goes to the image container unchanged and stays 0 for videos.
                    uploadnum = pict.uploadnum;
                }
            }

            if (urls.isEmpty()) {
                holder.imageContainer.setVisibility(View.GONE);
            } else {
                holder.imageContainer.setVisibility(View.VISIBLE);
                holder.imageContainer.setImages(urls, isVideo, uploadnum);
            }

            // A new click listener is made on every bind, so a recycled row opens the feed it now
            // shows.
            holder.feedHolder = item;
            holder.textView.setCellClickable(true);
            holder.textView.setClickable(true);
            holder.textView.setOnClickListener(new FeedJumpClickListener(this, context, item));
        } else if (item.position == 3) {
            holder.itemView.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.GONE);
            holder.headerLayout.setVisibility(View.VISIBLE);
            // 0 is VISIBLE and 8 is GONE, as in updateLoading.
            holder.loadingBar.setVisibility(this.loading ? 0 : 8);
        }

        return view;
    }
}
