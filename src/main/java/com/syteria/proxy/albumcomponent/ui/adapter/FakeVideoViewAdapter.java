/*
 * Shows the "fake" photos of an album in rows with a fixed number of columns, using special
 * layouts for some album themes. groupPhotos keeps only the fake photos and packs them into row
 * arrays in dataList, and the first cell of each row records how many of its cells are filled.
 * getView inflates or reuses a row view whose FakeVideoPhotoHolder is filled by initViewHolder,
 * then calls bindFakePhotos. bindFakePhotos shows one header view on row 0 based on the album
 * theme type. For theme type 11 and album type 11 it also resizes the content area and bottom bar,
 * and places the heart icon by whether the row is first or last, before it binds each cell.
 * setAlbumData must run before rows are drawn, or only the cells are bound.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.ui.widget.CdnDrawableProcessor;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.commonadapter.manager.CommonAdapterManager;
import com.tencent.mobileqq.R;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.FakeVideoPhotoHolder;

public class FakeVideoViewAdapter extends PhotoListAdapter {
    public int rowSpan = 1;
    /**
     * Kept alongside the copy passed to the parent constructor.
     */
    protected View.OnClickListener clickListener;
    /**
     * Album whose theme type and album type choose the header view and the layout; when it is
     * null, those branches are skipped.
     */
    private AlbumCacheData albumData;
    /**
     * This hides the parent's itemHeight. Code here reads super.itemHeight for the parent value
     * and itemHeight for this one, which is 5dp taller. For example, a parent height of 100px at
     * density 2 gives 110px.
     */
    private int itemHeight;

    public FakeVideoViewAdapter(PhotoListHelper helper, View.OnClickListener listener) {
        super(helper, listener);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.clickListener = listener;
        this.itemHeight = super.itemHeight + AlbumEnv.getInstance().dpToPx(5.0F);
    }

    @Override
    protected int getColumnCount() {
        // This returns a pixel offset, not a count: 12dp in pixels when the helper reports
        // indented content, otherwise 0. bindFakePhotos uses it as the container's left margin.
        // The cast needs helper to be a BasePhotoModelController, or it throws ClassCastException.
        if (((BasePhotoModelController) helper).hasIndentedContent()) {
            return AlbumEnv.getInstance().dpToPx(12.0F);
        }
        return 0;
    }

    /**
     * This empty override replaces the parent's setup, so this adapter installs no recycler
     * listener.
     */
    @Override
    public void setupRecyclerListener(final PhotoListHelper photoListHelper) {
    }

    public void setRowSpan(int paramInt) {
        this.rowSpan = paramInt;
    }

    public void setAlbumData(AlbumCacheData cacheData) {
        this.albumData = cacheData;
    }

    /**
     * Rebuilds dataList in place from the fake photos only, packing them into rows of
     * columnCount. Null entries and non-fake photos are skipped, and the first cell of each row
     * stores how many of its cells are filled. For example, 3 columns and 7 fake photos give rows
     * of 3, 3 and 1 with numbersOfColumn 3, 3 and 1. A null or empty input yields an empty list.
     */
    @Override
    public List groupPhotos(List objectList) {
        // dataList is reused and cleared first, so the previous rows disappear even when the input
        // is null or empty.
        if (dataList == null) {
            dataList = new ArrayList();
        } else {
            dataList.clear();
        }
        if (objectList == null || objectList.size() == 0) {
            return this.dataList;
        }

        // This starting row is a placeholder that is never added. Because j is 0, the first fake
        // photo starts a fresh row. With no fake photos, row[0] stays null and no count is
        // written.
        PhotoCacheData[] row = new PhotoCacheData[columnCount];
        int j = 0;
        for (int i = 0; i < objectList.size(); i++) {
            PhotoCacheData photo = (PhotoCacheData) objectList.get(i);
            if (photo == null) {
                continue;
            }
            if (CommonAdapterManager.isMqEnv()) {
                // In this environment, index records the photo's position in the input list, with
                // skipped null and non-fake entries still counted.
                photo.index = i;
            }
            if (photo.isFakePhoto()) {
                // When j reaches columnCount, the full row gets numbersOfColumn = columnCount
                // before a new row starts. For example, with 3 columns, the fourth fake photo
                // closes the first row with 3.
                if (j % columnCount == 0) {
                    if (row[0] != null) {
                        row[0].numbersOfColumn = j;
                    }
                    row = new PhotoCacheData[columnCount];
                    dataList.add(row);
                    j = 0;
                }
                row[j] = photo;
                j++;
            }
        }
        // This closes the final row, which may be partly filled. Its unused cells stay null.
        if (row[0] != null) {
            row[0].numbersOfColumn = j;
        }
        return this.dataList;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        FakeVideoPhotoHolder viewHolder;
        // The row is inflated without a parent. The holder is built once per view and kept as its
        // tag for reuse.
        if (convertView == null) {
            convertView = helper.getLayoutInflater()
                    .inflate(R.layout.qz_item_fake_video_view, null);
            viewHolder = new FakeVideoPhotoHolder(this);
            initViewHolder(viewHolder, convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FakeVideoPhotoHolder) convertView.getTag();
        }

        // An OutOfMemoryError while binding is logged with the position, and the view is returned
        // as far as it was bound.
        try {
            bindFakePhotos(viewHolder, convertView, position);
        } catch (OutOfMemoryError e) {
            FLog.d("FakeVideoViewAdapter", e.toString() + " position= " + position);
        }

        return convertView;
    }

    protected void initViewHolder(FakeVideoPhotoHolder viewHolder, View convertView) {
        super.initPhotoViews(viewHolder, convertView);
        viewHolder.timeView = (SafeTextView) convertView.findViewById(R.id.frame2_time);
        viewHolder.countView = (SafeTextView) convertView.findViewById(R.id.fakevideo_photocount);
        viewHolder.descriptionView = (CellTextView) convertView.findViewById(R.id.frame2_text);
        viewHolder.descriptionView.setNinePatchBackground(R.drawable.group_photo_feed_music_bg_comm_reserve);
        viewHolder.descriptionView.setFont(10050, "http://static.example/space_item/material/CustomFont/org/2/10050/FZMiaoWu_GB_YS.zip", 2);
        viewHolder.itemContainer = (RelativeLayout) convertView.findViewById(R.id.frame2);
        viewHolder.bottomBar = (RelativeLayout) convertView.findViewById(R.id.frame3);
        viewHolder.contentView = convertView.findViewById(R.id.frame2_content);
        // These starting sizes are three item widths, and the parent item height less 16dp.
        // bindFakePhotos overwrites them for albums of theme type 11 and album type 11.
        ViewGroup.LayoutParams vp = viewHolder.contentView.getLayoutParams();
        vp.width = super.itemWidth * 3;
        vp.height = super.itemHeight - AlbumEnv.getInstance().dpToPx(16.0F);
        viewHolder.contentView.setLayoutParams(vp);
        viewHolder.coverView = (AsyncImageView) convertView.findViewById(R.id.frame3_cover);


    }

    @SuppressWarnings("deprecation")
    private void bindFakePhotos(FakeVideoPhotoHolder viewHolder, View convertView, int position) {
        // A row with no item returns before binding anything.
        if (this.getItem(position) == null) {
            return;
        }

        PhotoCacheData[] fakeList = (PhotoCacheData[]) this
                .getItem(position);
        if (fakeList == null || fakeList.length == 0) {
            return;
        }

        // 时间，照片数目
        viewHolder.timeView.setVisibility(View.GONE);
        viewHolder.countView.setVisibility(View.GONE);
        viewHolder.descriptionView.setVisibility(View.GONE);
        if (position == 0 && albumData != null) {
            if (albumData.getAlbumThemeTypeValue() == 8) {
                viewHolder.timeView.setVisibility(View.VISIBLE);
            } else {
                if (albumData.getAlbumThemeTypeValue() == 11) {
                    viewHolder.descriptionView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.countView.setVisibility(View.VISIBLE);
                }
            }
        }

        // For theme type 11, only album type 11 gets the background, left margin, bottom bar and
        // heart layout. Other albums of this theme just have the bottom bar hidden.
        if (albumData != null && albumData.getAlbumThemeTypeValue() == 11) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewHolder.itemContainer.getLayoutParams();
            boolean canBell = albumData.albumtype == 11;
            if (canBell) {
                convertView.setBackgroundResource(R.drawable.lovers_photo_cover_bg_rl);
                lp.leftMargin = getColumnCount();
                viewHolder.bottomBar.setVisibility(View.VISIBLE);
                // A null next row means this row is the last one.
                PhotoCacheData[] nextFakeList = (PhotoCacheData[]) this.getItem(position + 1);
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) viewHolder.contentView.getLayoutParams();
                // Layout cases. A single row gets this itemHeight and a 16dp top margin. A row
                // followed by a non-empty row gets a height that reaches into the next row, a 16dp
                // top margin, and a width of its filled cells. A later last row gets full width
                // with no top margin. For example, itemWidth 100 and a first and only row with 2
                // of 3 cells filled give a width of 200 and column 1.
                int column = columnCount - 1;
                boolean isLastRow = false;
                if (fakeList[0] != null && nextFakeList == null && position == 0) {
                    p.height = itemHeight;
                    p.topMargin = AlbumEnv.getInstance().dpToPx(16.0F);
                    p.width = itemWidth * fakeList[0].numbersOfColumn;
                    isLastRow = true;
                    column = fakeList[0].numbersOfColumn - 1;
                } else if (fakeList[0] != null && nextFakeList != null && nextFakeList.length != 0) {
                    p.height = super.itemHeight - AlbumEnv.getInstance().dpToPx(16.0F) + itemHeight + AlbumEnv.getInstance().dpToPx(2.0F);
                    p.topMargin = AlbumEnv.getInstance().dpToPx(16.0F);
                    p.width = itemWidth * fakeList[0].numbersOfColumn;
                    column = fakeList[0].numbersOfColumn - 1;
                } else if (fakeList[0] != null && nextFakeList == null && position != 0) {
                    p.height = itemHeight + AlbumEnv.getInstance().dpToPx(16.0F);
                    p.topMargin = 0;
                    p.width = itemWidth * columnCount;
                    isLastRow = true;
                    column = columnCount - 1;
                } else {
                    p.height = super.itemHeight + itemHeight + AlbumEnv.getInstance().dpToPx(2.0F);
                    p.topMargin = 0;
                    p.width = itemWidth * columnCount;
                }
                viewHolder.contentView.setLayoutParams(p);
                if (fakeList[0] != null) {
                    viewHolder.contentView.setBackgroundResource(R.drawable.lovers_photo_cover_bg_rl_drawable_content);
                }


                RelativeLayout.LayoutParams pParent = (RelativeLayout.LayoutParams) viewHolder.bottomBar.getLayoutParams();

                // isLastRow is set only in the single-row and later-last-row cases. There the
                // bottom bar grows by 26dp plus itemHeight plus 2dp, and the heart icon is aligned
                // to its bottom.
                if (isLastRow) {
                    RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) viewHolder.coverView.getLayoutParams();
                    ivParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    // The heart icon is centered on the last filled cell. For example, itemWidth
                    // 100 and 2 filled cells give column 1 and a leftMargin of 150 + p.leftMargin.
                    ivParams.leftMargin = column * itemWidth + p.leftMargin + itemWidth / 2;
                    pParent.height = AlbumEnv.getInstance().dpToPx(26.0F) + itemHeight + AlbumEnv.getInstance().dpToPx(2.0F);
                    viewHolder.coverView.setLayoutParams(ivParams);
                    viewHolder.coverView.setAsyncImageProcessor(new CdnDrawableProcessor());
                    viewHolder.coverView.setAsyncImage("http://static.example/phone/n/album_lovers_love_icon.png");
                    viewHolder.coverView.setVisibility(View.VISIBLE);
                } else {
                    // Other rows get a bottom bar of the parent item height plus 2dp, and the icon
                    // is hidden so a reused view does not show it.
                    pParent.height = super.itemHeight + AlbumEnv.getInstance().dpToPx(2.0F);
                    viewHolder.coverView.setVisibility(View.GONE);
                }
                viewHolder.bottomBar.setLayoutParams(pParent);
            } else {
                viewHolder.bottomBar.setVisibility(View.GONE);
            }
            // When the album type is not 11, lp is set back unchanged.
            viewHolder.itemContainer.setLayoutParams(lp);
        }

        // Each cell is tagged with its overall index, position times columnCount plus its column.
        // For example, 3 columns, row 2 and cell 1 give 7. Cells past the array length are bound
        // with null.
        for (int i = 0; i < columnCount; i++) {

            viewHolder.photoViews[i].reset();
            viewHolder.photoViews[i]
                    .setTag(position * columnCount + i);

            PhotoCacheData data = null;
            if (fakeList.length > i) {
                data = fakeList[i];
            }

            viewHolder.photoViews[i].bindData(helper, false, data, null, selectMode);

            // After binding, filled cells have their click listener removed and their selection
            // box hidden.
            if (data != null) {
                viewHolder.photoViews[i].setOnClickListener(null);
                viewHolder.photoViews[i].setClickBoxImgVisibility(View.GONE);
            }
        }
    }

}
