/*
 * Grid adapter for one expression tab. setData maps a position to a tab through EmoCommentManager
 * and records whether that tab's icon set is downloaded. getView then builds or reuses a vertical
 * cell with a 55dp square image and, for non-default tabs, a caption below it. Where each cell's
 * image comes from depends on the tab: default tabs load the description field, downloaded tabs
 * load it with a CommentImageListener and a caption, and other tabs fall back to iconUrl. The
 * expression info is stored as the image view's tag, so the shared click listener can read it.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AsyncSquareImageView;
import com.syteria.widget.RapidCommentExpressionInfo;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;

public class EmoCommentGridAdapter extends BaseAdapter {
    protected static final String TAG = "QQEmoCommentGridViewAdapter";
    private Context context;
    private View.OnClickListener itemClickListener;
    /**
     * Expression ids; getView casts each entry to Long, so only Long values may be stored.
     */
    private ArrayList items;
    private RapidCommentTabInfo selectedGroup;
    private boolean downloaded;
    private ImageLoader imageLoader;

    public EmoCommentGridAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.getInstance(context);
    }

    /**
     * Must be called before the grid is shown. The position becomes a tab id and then tab info; if
     * no tab is found, downloaded stays false and getView leaves every cell empty.
     */
    public void setData(int i, ArrayList arraylist) {
        items = arraylist;
        selectedGroup = EmoCommentManager.getInstance().getTabInfo(EmoCommentManager.getInstance().getTabId(i));
        if (selectedGroup != null) {
            downloaded = EmoCommentManager.getInstance().isDownloaded(selectedGroup.iconKey);
            return;
        } else {
            downloaded = false;
            return;
        }
    }

    public void setOnItemClickListener(android.view.View.OnClickListener onclicklistener) {
        itemClickListener = onclicklistener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        // A missing list or a position at or past the end gives null.
        return items == null || i >= items.size() ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0.
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        AsyncImageView asyncimageview;
        EmoCommentViewHolder holder;
        // A new cell is built only when there is no view to recycle. Its layout follows
        // hasLargeImage at that moment, so a recycled cell keeps the caption choice of the tab it
        // was built for.
        if (view == null) {
            LinearLayout linearlayout1 = new LinearLayout(context);
            view = linearlayout1;
            linearlayout1.setOrientation(LinearLayout.VERTICAL);
            linearlayout1.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            asyncimageview = new AsyncSquareImageView(context);
            asyncimageview.setScaleType(ImageView.ScaleType.FIT_XY);
            int size = ViewUtils.dpToPx(55F);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // 17 is Gravity.CENTER, which centres the image horizontally in the vertical layout.
            params.gravity = 17;
            params.topMargin = ViewUtils.dpToPx(10F);
            if (hasLargeImage()) {
                params.bottomMargin = ViewUtils.dpToPx(8F);
            }
            asyncimageview.setLayoutParams(params);
            linearlayout1.addView(asyncimageview);
            holder = new EmoCommentViewHolder();
            if (!hasLargeImage()) {
                TextView textview = new TextView(context);
                textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F);
                textview.setTextColor(0xffb6b6b6);
                textview.setPadding(0, ViewUtils.dpToPx(8F), 0, ViewUtils.dpToPx(8F));
                textview.setGravity(Gravity.CENTER);
                textview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                linearlayout1.addView(textview);
                holder.textView = textview;
            }
            holder.imageView = asyncimageview;
            view.setTag(holder);
        } else {
            holder = (EmoCommentViewHolder) view.getTag();
            asyncimageview = holder.imageView;
        }
        holder.position = i;
        Long item = (Long) getItem(i);
        // Image and caption are reset first, so a recycled cell never shows the previous item
        // while loading or when no info is found.
        asyncimageview.setImageDrawable(null);
        if (holder.textView != null) {
            holder.textView.setText("");
        }
        RapidCommentExpressionInfo info;
        if (item != null && selectedGroup != null) {
            info = EmoCommentManager.getInstance().getExpression(selectedGroup, item.longValue());
            if (info != null) {
                // Default tabs load from the description field, and only when category is
                // non-empty.
                if (selectedGroup.isDefault) {
                    if (!TextUtils.isEmpty(info.category)) {
                        asyncimageview.setAsyncImage(info.description);
                    }
                } else if (downloaded) {
                    holder.url = info.iconUrl;
                    if (holder.textView != null && !TextUtils.isEmpty(info.extra)) {
                        holder.textView.setText(info.extra);
                    }
                    asyncimageview.setAsyncImageListener(new CommentImageListener(i, holder));
                    asyncimageview.setAsyncImage(info.description);
                } else {
                    if (QZLog.isColorLevel()) {
                        QZLog.d(TAG, 2, (new StringBuilder()).append("image not downloaded, url=").append(info.iconUrl).toString());
                    }
                    // When the set is not downloaded, the cell falls back to loading iconUrl.
                    asyncimageview.setAsyncImage(info.iconUrl);
                }
            }
        } else {
            info = null;
        }
        // The tag is null when the item or tab is missing, or when the expression is not found.
        asyncimageview.setTag(info);
        asyncimageview.setOnClickListener(itemClickListener);
        return view;
    }

    /**
     * Default tabs use the larger layout, with an extra bottom margin and no caption.
     */
    private boolean hasLargeImage() {
        return selectedGroup != null && selectedGroup.isDefault;
    }
}
