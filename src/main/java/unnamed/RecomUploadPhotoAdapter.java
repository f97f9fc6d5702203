/*
 * Shows a single row of recommended local photos for upload, as columnCount square cells that fill
 * the screen width. setItems copies the photos in, getCount then reports one row, and getItem
 * returns the whole list, which bindRow lays out left to right. Row 0 can also show a hint text
 * with a coloured span. The last cell carries a count of the photos that did not fit. Cell sizes
 * are computed once in the constructor, before any holder is built.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.R;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.album.business.photolist.ui.header.RecomUploadPhotoView;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;

public class RecomUploadPhotoAdapter extends PhotoListAdapter2 {
    private static final String TAG2 = "RecomUploadPhotoListAdapter";

    /**
     * Number of cells in the row. It is forced to 3 on screens narrower than 480 pixels, and
     * RecomUploadViewHolder reads it to size its array.
     */
    int columnCount;
    protected View.OnClickListener clickListener;

    private ArrayList items;
    /**
     * Size of the last non-empty list given to setItems; it drives the overflow count.
     */
    private int totalCount = 0;

    @Override
    public void attachRecycleListener(AlbumPhotoListHost host) {

    }

    /**
     * computeCellSizes must run after columnCount is set, since the width formula divides by it.
     */
    public RecomUploadPhotoAdapter(AlbumPhotoListHost host, View.OnClickListener listener, int column) {
        super(host, listener);
        items = new ArrayList();
        clickListener = listener;
        columnCount = column;
        computeCellSizes();
    }

    public void setItems(ArrayList from) {
        items.clear();
        // A null or empty list leaves items empty, so getCount returns 0.
        if (from != null && from.size() != 0) {
            items.addAll(from);
            totalCount = from.size();
        }
    }

    @Override
    protected void computeItemSize() {

    }

    /**
     * Worked example with screenWidth 1080, side 36, horizontal padding 0, cellSpacing 6 and 4
     * columns: (1080 - 72 - 0 - 18) / 4 = 990 / 4 = 247 after integer division, so cells are 247
     * pixels square.
     */
    private void computeCellSizes() {
        screenWidth = host.getResources().getDisplayMetrics().widthPixels;
        screenHeight = host.getResources().getDisplayMetrics().heightPixels;
        int spacing = getHorizontalPadding();
        int cellSpacing = host.getResources().getDimensionPixelSize(R.dimen.recom_photo_grid_spacing);
        int side = ViewUtils.dpToPx(host.getContext(), 12.0f);
        if (screenWidth < 480) {
            columnCount = 3;
        }
        itemWidth = ((screenWidth - side * 2) - spacing * 2 - ((columnCount - 1) * cellSpacing)) / columnCount;
        itemHeight = itemWidth;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v;
        RecomUploadViewHolder holder;
        if (view == null) {
            v = host.getLayoutInflater().inflate(R.layout.recom_upload_photo_list_row, null);
            holder = new RecomUploadViewHolder(this);
            initViews(holder, v);
            v.setTag(holder);
        } else {
            v = view;
            holder = (RecomUploadViewHolder) v.getTag();
        }
        // An OutOfMemoryError while binding is logged with the position, and the row is still
        // returned, possibly only partly bound.
        try {
            bindRow(holder, v, position);
        } catch (OutOfMemoryError ex) {
            LogUtil.error(TAG2, ex.toString() + " position= " + position);
        }
        return v;
    }

    /**
     * Adds columnCount cells of itemWidth by itemHeight, each but the last with a 2dp right
     * margin, all sharing the constructor's click listener. removeAllViews first clears any cells
     * the layout already held.
     */
    private void initPhotoCells(RecomUploadViewHolder holder, View v) {
        holder.photoContainer = (LinearLayout) v.findViewById(R.id.photos_container);
        holder.photoContainer.removeAllViews();
        for (int i = 0; i < columnCount; i++) {
            holder.photoViews[i] = new RecomUploadPhotoView(host.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            if (i != columnCount - 1) {
                params.rightMargin = ViewUtils.dpToPx(2.0F);
            }
            holder.photoContainer.addView(holder.photoViews[i], params);
            holder.photoViews[i].initView(host.getContext(), itemWidth, itemHeight);
            holder.photoViews[i].setOnClickListener(clickListener);
        }
    }

    protected void initViews(RecomUploadViewHolder holder, View v) {
        initPhotoCells(holder, v);
        holder.hintContainer = (LinearLayout) v.findViewById(R.id.hint_container);
        holder.hintText = (SafeTextView) v.findViewById(R.id.hint_text);
        holder.icon = (ImageView) v.findViewById(R.id.recom_icon);
        holder.addButton = (ImageButton) v.findViewById(R.id.add_btn);
        // The add button shares the constructor's listener with every photo cell.
        holder.addButton.setOnClickListener(clickListener);
        centerIcon(holder.icon);
    }

    private void bindRow(RecomUploadViewHolder holder, View v, int position) {
        // getItem ignores position and returns the whole list, so this single row shows the first
        // columnCount photos.
        if (getItem(position) != null) {
            ArrayList items = (ArrayList) getItem(position);
            holder.hintContainer.setVisibility(View.GONE);
            holder.hintText.setVisibility(View.GONE);
            if (position == 0) {
                // The hint text shows if the host, cast to BasePhotoModelController, reports any
                // one of these four modes. Its text is set only when showHintText is true.
                if (((BasePhotoModelController) host).isRecomHintEnabled() || ((BasePhotoModelController) host).isRecomUploadMode() || ((BasePhotoModelController) host).isGuessUploadMode()
                        || ((BasePhotoModelController) host).isRecomUploadEntry()) {
                    holder.hintText.setVisibility(View.VISIBLE);
                    holder.hintText.setClickable(true);
                    if (showHintText) {
                        // The span below covers characters 5 to 15, clipped to the length of the
                        // configured text. The default text is exactly 15 characters long.
                        String textContent = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumGuessWhatYouWantToUpload", "猜你想传 (上传前仅自己可见)");

                        SpannableString sp = new SpannableString(textContent);
                        if (textContent.length() > 5) {
                            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#585858")), 5,
                                    Math.min(15, textContent.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        holder.hintText.setText(sp);
                    }
                }
                // Row 0 always shows the hint container, even when the hint text stays hidden.
                holder.hintContainer.setVisibility(View.VISIBLE);

            }
            // Each slot is reset and tagged with its slot index as an Integer before the bounds
            // check. Slots with no item are left reset.
            for (int i = 0; i < columnCount; i++) {
                int globalIndex = columnCount * position + i;
                RecomUploadPhotoView photoView = holder.photoViews[i];
                photoView.reset();
                photoView.setTag(Integer.valueOf(columnCount * position + i));
                if (items == null || i >= items.size()) {
                    continue;
                }
                LocalPhotoData photoData = (LocalPhotoData) items.get(i);
                photoView.bindPhotoData(photoData);
                if (photoData != null) {
                    // Example: with totalCount 7 and columnCount 4, slot 3 is the more slot and
                    // shows 7 - 4 = 3. With 4 or fewer photos every mask is hidden.
                    boolean needShowMask = isMoreSlot(globalIndex);
                    if (this.totalCount <= columnCount || !needShowMask) {
                        photoView.hideMaskCount();
                    } else {
                        if (!photoView.hasCountView()) {
                            photoView.addCountView(host.getLayoutInflater().inflate(R.layout.gridview_mask_count, null));
                        }
                        photoView.setMaskCountText(this.totalCount - columnCount, 0);
                    }
                    photoView.setClickBoxImgVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * True only for the last slot of the row, and only when there are more photos than slots.
     */
    private boolean isMoreSlot(int globalIndex) {
        return globalIndex == columnCount + -1 && columnCount < this.totalCount;
    }

    /**
     * Sets the left margin so the icon sits centred on the screen. A 1080-pixel screen and a
     * 120-pixel icon give (1080 - 120) / 2 = 480. This relies on the layout giving the icon a
     * fixed width.
     */
    private void centerIcon(ImageView iconView) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        lp.leftMargin = (ScreenUtil.getScreenWidth() - lp.width) / 2;
    }

    @Override
    public int getCount() {
        // At most one row is ever shown.
        return (items == null || items.size() == 0) ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return items;
    }
}
