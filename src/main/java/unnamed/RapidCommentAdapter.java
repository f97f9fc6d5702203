/*
 * Feeds a grid or list of quick-comment expression images, one square image per row. setData takes
 * expression ids for a tab position and asks the emoticon manager which tab it is and whether that
 * tab's images are downloaded. getView looks up each id's expression and loads the expression's
 * image. Each image view is tagged with its expression info and shares one click listener, so a
 * click handler can read which expression was tapped.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AsyncSquareImageView;
import com.syteria.widget.RapidCommentExpressionInfo;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class RapidCommentAdapter extends BaseAdapter {
    protected static final String TAG = "RapidCommentViewAdapter";
    View.OnClickListener clickListener;
    RapidCommentTabInfo currentTab;
    ArrayList items;
    ImageLoader imageLoader;
    boolean imagesDownloaded;
    private Context context;

    public RapidCommentAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.getInstance(context);
    }

    /**
     * Call before the adapter is shown or refreshed; it does not notify observers itself.
     */
    public void setData(int tabPosition, ArrayList arrayList) {
        this.items = arrayList;
        // Tab positions go through the manager's index mapping before the tab is looked up.
        int tabIndex = RapidEmoticonManager.getInstance().getTabIndex(tabPosition);
        this.currentTab = RapidEmoticonManager.getInstance().getTab(tabIndex);
        if (this.currentTab != null) {
            this.imagesDownloaded = RapidEmoticonManager.getInstance().isDownloaded(this.currentTab.index);
        } else {
            // With no matching tab, rows still appear for every item but show no image, because
            // getView skips the lookup.
            this.imagesDownloaded = false;
        }
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public int getCount() {
        // A null list is treated as empty.
        return this.items != null ? this.items.size() : 0;
    }

    public Object getItem(int position) {
        // Positions past the end yield null, and getView then treats the row as empty.
        if (this.items == null || position >= this.items.size()) {
            return null;
        }
        return this.items.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        RapidCommentViewHolder viewHolder4;
        AsyncImageView asyncImageView;
        RapidCommentExpressionInfo info;
        // New rows wrap one square image that fills its container. Recycled
        // rows reuse the holder stored as the container's tag.
        if (view == null) {
            LinearLayout linearLayout = new LinearLayout(this.context);
            view = linearLayout;
            linearLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            asyncImageView = new AsyncSquareImageView(this.context);
            asyncImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            asyncImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.addView(asyncImageView);
            viewHolder4 = new RapidCommentViewHolder();
            viewHolder4.imageView = asyncImageView;
            view.setTag(viewHolder4);
        } else {
            RapidCommentViewHolder existingHolder = (RapidCommentViewHolder) view.getTag();
            asyncImageView = existingHolder.imageView;
            viewHolder4 = existingHolder;
        }
        viewHolder4.position = position;
        // Items are expected to be Long expression ids; any other type fails this cast.
        Long l = (Long) getItem(position);
        if (l == null || this.currentTab == null) {
            info = null;
        } else {
            info = RapidEmoticonManager.getInstance().getExpression(this.currentTab, l.longValue());
            if (info != null) {
                // Downloaded tabs load the info's description value with a listener that knows the
                // row position and holder. Otherwise the remote icon URL is loaded with no
                // listener.
                if (this.imagesDownloaded) {
                    viewHolder4.imageUrl = info.iconUrl;
                    asyncImageView.setAsyncImageListener(new RapidCommentImageListener(position, viewHolder4));
                    asyncImageView.setAsyncImage(info.description);
                } else {
                    if (QZLog.isColorLevel()) {
                        QZLog.d(TAG, 2, "image not downloaded, url=" + info.iconUrl);
                    }
                    asyncImageView.setAsyncImage(info.iconUrl);
                }
            }
        }
        // Set even when info is null, so a recycled row does not keep the previous row's
        // expression as its tag.
        asyncImageView.setTag(info);
        asyncImageView.setOnClickListener(this.clickListener);
        return view;
    }
}
