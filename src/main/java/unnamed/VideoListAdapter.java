/*
 * Lays out a list of photo or video cache entries as grid rows of fixed-width cells, starting a
 * new row whenever the upload day changes. groupIntoRows turns the flat list into PhotoCacheData
 * arrays of length columnCount and keeps the flat list in photoList. setRows hands those arrays to
 * the adapter, and getView binds one array per row. Cell clicks go through PhotoClickListener,
 * which reads the PhotoTag set in bindRow.
 */
package unnamed;

import com.tencent.qphone.base.util.BaseApplication;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.util.ViewUtils;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.R;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.syteria.album.business.photolist.ui.listitem.NormalHeaderCell;
import com.syteria.proxy.albumcomponent.widget.PhotoView;
import com.syteria.album.data.model.PhotoCacheData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoListAdapter extends BaseAdapter {

    public static final String TAG = "QzoneVideoListAdapter";

    /**
     * Each element is a PhotoCacheData array of length columnCount. The two-argument constructor
     * leaves this null until setRows is called.
     */
    List rows;
    protected OnItemClickCallback photoActionListener;
    protected boolean selectable = false;

    protected final int viewIds[] = {
            R.id.photo_image0,
            R.id.photo_image1,
            R.id.photo_image2,
            R.id.photo_image3
    };

    public int columnCount = 3;
    protected int cellWidth;
    protected int cellHeight;
    protected int photoSpacing;
    protected int rowPadding;
    protected int sidePadding;
    protected int headerHeight;
    protected int headerMarginBottom;

    LayoutInflater inflater;
    OnPhotoClickListener onPhotoClickListener;
    /**
     * The flat list last passed to groupIntoRows, with nulls removed. PhotoClickListener passes it
     * to onPhotoClick together with the photo's index.
     */
    public List photoList;
    protected AlbumPhotoListHost host;

    private View.OnClickListener photoClickListener = new PhotoClickListener(this);

    /**
     * The host's inflater is used when there is one. Otherwise the inflater comes from
     * the application context.
     */
    public VideoListAdapter(AlbumPhotoListHost host, boolean selectable) {
        if (host != null) {
            this.host = host;
            inflater = host.getLayoutInflater();
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(BaseApplication.getContext());
        }
        this.selectable = selectable;
        computeLayoutSizes();
    }

    public VideoListAdapter(AlbumPhotoListHost host, List rows, boolean selectable) {
        this(host, selectable);
        if (rows != null) {
            this.rows = rows;
        } else {
            this.rows = new ArrayList();
        }
        this.selectable = selectable;
    }

    /**
     * Cell width is the screen width minus both side paddings and the gaps between cells, divided
     * by columnCount and rounded up. Example: width 1081, sidePadding 24, photoSpacing 6 and 3
     * columns give (1081 - 48 - 12) / 3 = 340.33, so cells are 341 pixels square.
     */
    private void computeLayoutSizes() {
        if (ToastManager.getInstance().getScreenWidth() < 480) {
            columnCount = 3;
        }
        Resources resources = host != null ? host.getResources() : null;
        // Without a host the paddings and spacing stay 0, and the cells share the full screen
        // width.
        if (resources != null) {
            sidePadding = resources.getDimensionPixelSize(R.dimen.photo_grid_side);
            headerHeight = resources.getDimensionPixelSize(R.dimen.photo_list_header_cell_height);
            headerMarginBottom = resources.getDimensionPixelSize(R.dimen.photo_list_header_cell_margin_bottom);
            photoSpacing = resources.getDimensionPixelSize(R.dimen.photo_grid_spacing);
            rowPadding = photoSpacing;
        }
        cellWidth = (int) Math.ceil((ToastManager.getInstance().getScreenWidth() - sidePadding * 2 - photoSpacing * (columnCount - 1)) * 1.0
                / columnCount);
        cellHeight = cellWidth;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int arg0) {
        return rows.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;
        VideoRowHolder holder = null;
        if (convertView == null) {
            // The narrow-screen check is repeated before a holder is built, since VideoRowHolder
            // sizes its array from columnCount.
            if (ToastManager.getInstance().getScreenWidth() < 480) {
                columnCount = 3;
            }
            v = inflater.inflate(R.layout.video_row, null);
            holder = new VideoRowHolder(this);
            initRowViews(holder, v);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (VideoRowHolder) convertView.getTag();
        }
        // Clears any visibility a recycled row kept, before it is bound again.
        holder.resetVisibility();

        // Half of rowPadding goes above the row and half below, so neighbouring rows are separated
        // by the whole rowPadding; a rowPadding of 6 gives 3 each.
        int l = sidePadding;
        int t = rowPadding / 2;
        int r = sidePadding;
        int b = rowPadding / 2;
        ((ViewGroup) v).setPadding(l, t, r, b);

        try {
            bindRow(holder, v, position);
        } catch (OutOfMemoryError e) {
            LogUtil.error("VideoListAdapter", e.toString());
        }
        return v;
    }

    public void setPhotoActionListener(OnItemClickCallback listener) {
        this.photoActionListener = listener;
    }

    /**
     * Needs a non-null host, whose context builds columnCount PhotoView cells, each but the last
     * with a 2dp right margin.
     */
    private void initRowViews(VideoRowHolder holder, View v) {
        holder.headerCell = (NormalHeaderCell) v.findViewById(R.id.friend_header_cell);
        holder.headerCell.initViews(host);

        holder.photoContainer = (LinearLayout) v.findViewById(R.id.photos_container);
        holder.photoContainer.removeAllViews();
        for (int n = 0; n < columnCount; n++) {
            holder.photoViews[n] = new PhotoView(host.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellWidth, cellHeight);
            if (n != columnCount - 1) {
                params.rightMargin = ViewUtils.dpToPx(2.0F);
            }
            holder.photoContainer.addView(holder.photoViews[n], params);
            holder.photoViews[n].initView(host.getContext(), cellWidth, cellHeight);
        }
    }

    /**
     * With accessibility on, walks back from rowIndex to the nearest row whose first photo has
     * timevisible set, which groupIntoRows marks on the first photo of a day, and returns that
     * row's first global index. Example: with 3 columns and a day starting at row 2, it returns 6
     * for row 2 and for the later rows of that day. With accessibility off it returns 0.
     */
    public int getRowStartPosition(int rowIndex) {
        int position = 0;
        if (FeedEnv.getInstance().isAccessibilityEnabled()) {
            int i;
            for (i = rowIndex; i >= 0; i--) {
                PhotoCacheData[] datas = (PhotoCacheData[]) getItem(i);
                if (datas != null && datas.length > 0 && datas[0] != null) {
                    if (datas[0].timevisible) {
                        break;
                    }
                }
            }
            position = columnCount * i;
        }
        return position;

    }

    private void bindRow(VideoRowHolder holder, View v, int position) {
        if (getItem(position) != null) {
            PhotoCacheData[] datas = (PhotoCacheData[]) getItem(position);
            if (datas == null || datas.length == 0) {
                return;
            }

            holder.headerCell.updateHeader(null, host, datas, null, false, -1, 0, true);
            int start = getRowStartPosition(position);

            for (int n = 0; n < columnCount; n++) {
                int globalIndex = columnCount * position + n;
                PhotoTag photoTag = new PhotoTag();
                // Reads datas[n] directly, so each row array needs at least columnCount entries,
                // as groupIntoRows makes them; empty slots hold null.
                photoTag.photoData = datas[n];
                photoTag.position = columnCount * position + n;
                holder.photoViews[n].setTag(photoTag);
                PhotoCacheData photoData = datas.length > n ? datas[n] : null;
                holder.photoViews[n].setPhotoData(host, false, photoData, null, false, false);
                if (photoData != null) {
                    if (FeedEnv.getInstance().isAccessibilityEnabled()) {
                        // Numbers the photo within its day. In the example above, row 4 slot 1 has
                        // global index 13 and is labelled 13 - 6 + 1 = 8. The date comes from the
                        // first photo's shoottime, taken as seconds.
                        holder.photoViews[n].setContentDescription("照片" + (globalIndex - start + 1) + ", " +
                                DateUtil.formatDate(datas[0].shoottime * 1000L));
                    }
                    // Entries with a non-empty clientKey get no click listener.
                    if (!TextUtils.isEmpty(photoData.clientKey)) {
                        holder.photoViews[n].setOnClickListener(null);
                    } else {
                        holder.photoViews[n].setOnClickListener(photoClickListener);
                    }
                    holder.photoViews[n].setClickBoxImgVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Compares the upload day of the photo at position with that of the photo before it, taking
     * upload times as seconds. Position 0 always returns false.
     */
    public boolean isNewDay(List photos, int position) {
        if (position >= 1) {
            PhotoCacheData item = (PhotoCacheData) photos.get(position);
            PhotoCacheData lastItem = (PhotoCacheData) photos.get(position - 1);
            if (!DateUtil.isSameDay(item.uploadtime * 1000L, lastItem.uploadtime * 1000L)) {
                return true;
            }
        }
        return false;
    }

    protected boolean isPhotoSelected(PhotoCacheData photo) {
        // Without a host, no photo counts as selected.
        return host != null ? ((BasePhotoModelController) host).isPhotoChecked(photo) : false;
    }

    public void setRows(List rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    /**
     * Also changes photos itself: nulls are removed in place, and each entry gets its index and
     * fresh display flags.
     */
    public List groupIntoRows(List photos) {
        photoList = photos;
        List rows = new ArrayList();
        if (photos != null && photos.size() != 0) {
            photos.removeAll(Collections.singleton(null));
            PhotoCacheData[] oneRow = new PhotoCacheData[columnCount];
            int k = 0;
            for (int i = 0; i < photos.size(); i++) {
                PhotoCacheData photoData = (PhotoCacheData) photos.get(i);
                photoData.index = i;
                photoData.timevisible = false;
                photoData.isChecked = isPhotoSelected(photoData);
                photoData.titleStartIndex = 0;
                if (photoData != null) {
                    photoData.descvisible = false;

                    if (ToastManager.getInstance().isPhotoSelectMode()) {
                        photoData.index = i;
                        photoData.isChecked = isPhotoSelected(photoData);
                    }
                }

                // The first photo opens the first row and is marked as the start of a day.
                if (i == 0) {
                    if (photoData != null) {
                        photoData.timevisible = true;
                        photoData.descvisible = true;
                    }
                    oneRow[k] = photoData;
                    k++;
                } else {
                    // k equals columnCount only when the row is full, so the full row is stored
                    // and a new one is opened.
                    if (k % columnCount == 0) {
                        rows.add(oneRow);
                        oneRow = new PhotoCacheData[columnCount];
                        k = 0;
                    }
                    // A new day starts its own row even if the current one has room. Example with
                    // 3 columns, four photos of one day and then one of the next: the rows become
                    // [A0,A1,A2], [A3,-,-], [B0,-,-]. If the row opened just above is still empty,
                    // its null first slot keeps it from being added.
                    if (isNewDay(photos, i)) {
                        if (photoData != null) {
                            photoData.timevisible = true;
                            photoData.descvisible = true;
                        }
                        if (oneRow != null && oneRow[0] != null) {
                            rows.add(oneRow);
                        }
                        oneRow = new PhotoCacheData[columnCount];
                        oneRow[0] = photoData;
                        k = 1;
                    } else {
                        oneRow[k] = photoData;
                        k++;
                    }
                }
            }

            // Stores the last row, which may be only partly filled.
            if (oneRow != null && oneRow[0] != null) {
                rows.add(oneRow);
            }
        }
        return rows;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.onPhotoClickListener = listener;
    }

}
