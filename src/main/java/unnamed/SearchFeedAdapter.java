/*
 * Backs the search-result list of QzoneSearchFeedActivity with a flat list of SearchFeedItem rows
 * of three types. Type 1 is a single leading row that shows only rootView, type 2 is one row per
 * feed, and type 3 is an optional footer with a spinner. setItems rebuilds the list, getView binds
 * each row into one shared layout by switching three sections, and updateLoadingState flips the
 * spinner. setShowFooter must be called before setItems, because the footer is only added during
 * the rebuild.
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

import com.syteria.dalvikhack.NotDoVerifyClasses;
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
import java.util.List;

import mqq.app.MobileQQ;

public class SearchFeedAdapter extends BaseAdapter {

    public SearchFeedAdapter(Context context) {
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.items = new ArrayList();
        // The Context is held weakly, so once it has been collected getView returns null instead
        // of binding.
        this.contextRef = new WeakReference(context);
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List list) {
        // A null list keeps the current rows and loading state. An empty list still produces the
        // type-1 row, plus the footer if it is enabled.
        if (null == list) {
            return;
        }
        items.clear();
        // For example, three feeds with the footer on give five rows: type 1 at position 0, the
        // feeds at positions 1 to 3, and the footer at position 4.
        SearchFeedItem searchFeedItem = new SearchFeedItem(this);
        searchFeedItem.type = 1;
        items.add(searchFeedItem);
        for (BusinessFeedData feedData : (List<BusinessFeedData>) list) {
            SearchFeedItem searchFeedItem1 = new SearchFeedItem(this);
            searchFeedItem1.type = 2;
            searchFeedItem1.feedData = feedData;
            items.add(searchFeedItem1);
        }
        if (showFooter) {
            SearchFeedItem searchFeedItem2 = new SearchFeedItem(this);
            searchFeedItem2.type = 3;
            items.add(searchFeedItem2);
        }
        // A fresh result set ends any load in progress, so the footer's spinner is hidden at its
        // next bind.
        loading = false;
        notifyDataSetChanged();
    }

    /**
     * The flag is stored for later binds. The given view, such as the footer row
     * SearchFeedItemClickListener passes in, is also updated at once if it carries a view holder.
     */
    public void updateLoadingState(boolean flag, View view) {
        loading = flag;
        if (null != view) {
            Object obj = view.getTag();
            if (obj instanceof SearchFeedViewHolder) {
                ((SearchFeedViewHolder) obj).progressBar.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Takes effect only at the next setItems; the current rows are left as they are.
     */
    public void setShowFooter(boolean flag) {
        showFooter = flag;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range positions return null, which SearchFeedItemClickListener checks before
        // using the item.
        if (i >= 0 && i < getCount()) {
            return items.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Context context = (Context) contextRef.get();
        if (null == context) {
            return null;
        }
        SearchFeedViewHolder viewHolder;
        // A recycled view is reused only if it carries a holder. Every row type shares one layout,
        // so any holder fits any row.
        if (null == view || null == view.getTag()) {
            viewHolder = new SearchFeedViewHolder(this);
            view = inflater.inflate(2130970808, null);
            viewHolder.avatarView = (AvatarImageView) view.findViewById(2131366210);
            viewHolder.nicknameText = (TextView) view.findViewById(2131362640);
            viewHolder.timeText = (TextView) view.findViewById(2131372111);
            viewHolder.summaryText = (CellTextView) view.findViewById(2131363346);
            viewHolder.imageContainer = (QzoneSearchResultImageContainer) view.findViewById(2131372112);
            viewHolder.rootView = view.findViewById(2131371583);
            viewHolder.contentLayout = (LinearLayout) view.findViewById(2131372110);
            viewHolder.footerLayout = (RelativeLayout) view.findViewById(2131372108);
            viewHolder.progressBar = (ProgressBar) view.findViewById(2131372109);
            view.setTag(viewHolder);
        } else {
            viewHolder = (SearchFeedViewHolder) view.getTag();
        }
        // Each branch sets all three sections, because a recycled view may still show the sections
        // of a different row type.
        SearchFeedItem searchFeedItem = (SearchFeedItem) items.get(i);
        if (searchFeedItem.type == 1) {
            viewHolder.rootView.setVisibility(View.VISIBLE);
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.footerLayout.setVisibility(View.GONE);
        } else if (searchFeedItem.type == 2) {
            viewHolder.rootView.setVisibility(View.GONE);
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            viewHolder.footerLayout.setVisibility(View.GONE);
            viewHolder.nicknameText.setText(searchFeedItem.feedData.getUser().nickName);
            CharSequence s = TimeFormatterUtils.formatTime(context, 3, searchFeedItem.feedData.getFeedCommInfo().time, false);
            viewHolder.timeText.setText(s);
            String s1 = "";
            // For appid 2, the title from getTitleInfoV2, when present, goes on its own line
            // before the summary. For example, title "A" and summary "B" give "A\nB".
            if (searchFeedItem.feedData.getFeedCommInfo().appid == 2) {
                CellTitleInfo cellTitleInfo = searchFeedItem.feedData.getTitleInfoV2();
                if (null != cellTitleInfo) {
                    s1 = cellTitleInfo.title + "\n";
                }
            }
            String s2 = s1;
            // An empty summary leaves just the title line, or an empty string when there is no
            // title.
            if (!TextUtils.isEmpty(searchFeedItem.feedData.getCellSummary().summary)) {
                s2 = s1 + searchFeedItem.feedData.getCellSummary().summary;
            }
            viewHolder.summaryText.setRichText(s2);
            viewHolder.avatarView.setAvatarUin(searchFeedItem.feedData.getCellUserInfo().getUser().uin);
            VideoInfo videoInfo = searchFeedItem.feedData.getVideoInfo();
            ArrayList list = new ArrayList();
            int i2;
            boolean flag;
            // A video contributes only its cover, with the flag true and a count of 0. Otherwise
            // every picture with a current URL is listed, and the count comes from uploadnum.
            if (null != videoInfo) {
                if (null != videoInfo.coverUrl) {
                    list.add(videoInfo.coverUrl.url);
                    i2 = 0;
                    flag = true;
                } else {
                    i2 = 0;
                    flag = false;
                }
            } else {
                CellPictureInfo cellPictureInfo = searchFeedItem.feedData.getPictureInfo();
                if (null != cellPictureInfo && null != cellPictureInfo.pics) {
                    for (PictureItem pictureItem : (ArrayList<PictureItem>) cellPictureInfo.pics) {
                        if (null != pictureItem && null != pictureItem.currentUrl) {
                            list.add(pictureItem.currentUrl.url);
                        }
                    }
                    i2 = cellPictureInfo.uploadnum;
                    flag = false;
                } else {
                    i2 = 0;
                    flag = false;
                }
            }
            // With no image URLs the container is hidden, so a recycled row does not keep another
            // feed's images.
            if (list.isEmpty()) {
                viewHolder.imageContainer.setVisibility(View.GONE);
            } else {
                viewHolder.imageContainer.setVisibility(View.VISIBLE);
                viewHolder.imageContainer.setImages(list, flag, i2);
            }
            viewHolder.feedItem = searchFeedItem;
            viewHolder.summaryText.setCellClickable(true);
            viewHolder.summaryText.setClickable(true);
            // A new listener is attached on every bind, so the summary opens the feed this row
            // shows now rather than one from an earlier use of the view.
            viewHolder.summaryText.setOnClickListener(new FeedCellClickListener(this, context, searchFeedItem));
        } else if (searchFeedItem.type == 3) {
            viewHolder.rootView.setVisibility(View.GONE);
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.footerLayout.setVisibility(View.VISIBLE);
            // The spinner follows the stored loading flag, so it keeps its state across rebinds
            // after updateLoadingState.
            viewHolder.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    private WeakReference contextRef;
    private List items;
    private LayoutInflater inflater;
    private boolean loading;
    private boolean showFooter;
}
