/*
 * Extends a gallery image adapter so that one extra recommendation page follows the image
 * positions when a showable album list has been set. setRecomAlbumList stores the context and the
 * list, and reshapes the list into rows using a column count read once from config. getCount adds
 * the extra position, and getItemViewType classifies positions past the data count as the
 * recommendation type. getView inflates and fills that page itself and hands every other position
 * to the subclass's getContentView.
 */
package com.syteria.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.album.data.model.RecomAlbumList;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.AlbumRecomView$OnAlbumRecomViewItemClickedListener;
import com.tencent.common.galleryactivity.AbstractImageAdapter;
import com.tencent.common.galleryactivity.AbstractImageListModel;

import common.config.service.QzoneConfig;

import java.util.List;

import mqq.app.MobileQQ;

public abstract class DynamicPictureAdapter extends AbstractImageAdapter {
    /**
     * Item type is 0 and recommendation type is 1, so two view types are reported to the list.
     */
    protected static int viewTypeCount = 2;
    protected static int viewTypeRecom = 1;
    protected static int viewTypeItem = 0;
    protected RecomAlbumList albumList;
    private List recomItems;
    private Context context;
    /**
     * -1 means the value has not been read yet; initColumns replaces it on first use and later
     * lists reuse that first value.
     */
    private int columns = -1;
    private AlbumRecomView$OnAlbumRecomViewItemClickedListener clickListener;

    public DynamicPictureAdapter() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void setRecomAlbumList(RecomAlbumList recomAlbumList, Context context) {
        // Rejected input returns early without clearing anything, so a list set earlier stays in
        // effect.
        if (recomAlbumList == null || !recomAlbumList.canBeShown() || context == null) {
            return;
        }
        this.context = context;
        initColumns();
        this.albumList = recomAlbumList;
        recomItems = this.albumList.changeDataStructure(columns);
    }

    public boolean isRecomItemType(int position) {
        return getItemViewType(position) == viewTypeRecom;
    }

    public void setRecomItemClickListener(AlbumRecomView$OnAlbumRecomViewItemClickedListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Object getItem(int i) {
        Object temp = null;
        int type = getItemViewType(i);
        // The recommendation position has no backing image, so getItem returns null there.
        if (type == viewTypeRecom) {
            // do nothing
        } else if (type == viewTypeItem) {
            AbstractImageListModel model = getImageListModel();
            // Out-of-range or empty-model positions yield null rather than reaching the superclass
            // lookup.
            if (model != null && model.getCount() != 0 && i < model.getCount() && i >= 0) {
                temp = super.getItem(i);
            }
        }
        return temp;
    }

    @Override
    public int getCount() {
        int tempCount = super.getCount();

        // With 5 images and a showable list the count becomes 6; with 0 images it stays 0, so no
        // page appears alone.
        if (tempCount != 0 && albumList != null && albumList.canBeShown()) {
            tempCount = tempCount + 1;
        }
        return tempCount;
    }

    public int getDataCount() {
        return super.getCount();
    }

    public int getViewTypeCount() {
        return viewTypeCount;
    }

    /**
     * Example with 5 images and a list set with a context: positions 0 to 4 are items and position
     * 5 is the recommendation page.
     */
    public int getItemViewType(int position) {
        int dataCount = super.getCount();
        if (albumList != null && albumList.canBeShown() && context != null) {
            // Positions at or past the data count map to the page; with zero images there is no
            // page. Unlike getCount, this check also requires a context.
            if (position >= dataCount && dataCount != 0) {
                return viewTypeRecom;
            } else {
                return viewTypeItem;
            }
        }
        return viewTypeItem;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == viewTypeRecom) {
            // Only a fresh view gets a holder and listener; recycled views keep the holder stored
            // in their tag.
            if (convertView == null && context != null) {
                convertView = LayoutInflater.from(context).inflate(2130970645, null);
                DynamicPictureAdapter$RecomAlbumPageHolder holder = new DynamicPictureAdapter$RecomAlbumPageHolder();
                holder.bindViews(convertView);
                holder.recomPage.setRecomAlbumClickListener(clickListener);
                holder.recomPage.setUpView(context, recomItems.size());
                convertView.setTag(holder);
                convertView.setTag(2130970645, "AlbumRecomView");
            }
            Object obj = convertView.getTag();
            if (obj instanceof DynamicPictureAdapter$RecomAlbumPageHolder) {
                DynamicPictureAdapter$RecomAlbumPageHolder holder = (DynamicPictureAdapter$RecomAlbumPageHolder) obj;
                // Rows are rebound on every call so a recycled page shows the current list; an
                // empty or null list leaves the page's previous data.
                if (recomItems != null && recomItems.size() > 0) {
                    holder.recomPage.setData(recomItems);
                }
            }
        } else if (type == viewTypeItem) {
            // Both branches delegate to the subclass; only the recommendation type is rendered
            // here.
            convertView = getContentView(position, convertView, parent);
        } else {
            convertView = getContentView(position, convertView, parent);
        }
        return convertView;
    }

    private void initColumns() {
        if (columns == -1) {
            // Config value defaults to 2, and zero or negative values also fall back to 2, so
            // changeDataStructure always receives a positive column count.
            columns = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumGalleryRecomAlbumNumOfColumn", 2);
            if (columns <= 0) {
                columns = 2;
            }
        }
    }

    /**
     * Subclasses render image positions here; the recommendation position is handled by getView
     * and never passed in.
     */
    public abstract View getContentView(int i, View view, ViewGroup viewGroup);
}
