/*
 * Adapter base that shows a list of photo rows and then appends rows of recommended albums after
 * them. setRecomAlbumList turns a RecomAlbumList into rows of recomColumnCount albums held in
 * recomItems. getCount, getItemViewType and getItem then treat every position past the parent's
 * row count as a recommended row. getView builds an AlbumRecomView for those rows and hands photo
 * rows to the subclass's newItemView. The constructor reads the column count and builds the shared
 * style before any row is grouped or drawn, and clearRecomAlbums returns the adapter to photo rows
 * only.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import com.syteria.proxy.albumcomponent.widget.AlbumRecomView$OnAlbumRecomViewItemClickedListener;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.RecomAlbumList;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.widget.AlbumRecomView;
import com.syteria.proxy.albumcomponent.widget.AlbumRecomView$AlbumRecomViewStyle;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import com.tencent.mobileqq.R;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * 图片列表页面（PhotoListHelper）对应不同的PhotoListAdapter的基类
 *
 */
public abstract class DynamicPhotoListAdapter extends PhotoListAdapter {

    /**
     * View type ids. getItemViewType must only return values below viewTypeTotal, because
     * getViewTypeCount reports that total to the list for view recycling.
     */
    protected static int recomItemType = 1;
    protected static int normalItemType = 0;
    protected static int viewTypeTotal = 2;

    /**
     * Title text passed to createTitleView when a recommended row view is first built. It is
     * replaced only by a non-empty description, and clearRecomAlbums leaves it as it is.
     */
    protected String albumListDesc;
    //如果要在特定的位置插入推荐相册，本list内保存的是实际要插入的item内容
    protected List recomItems;
    /**
     * Source list of the current recommended rows; null when none are set or after
     * clearRecomAlbums.
     */
    protected RecomAlbumList recomAlbumList;

    //column count of recom album view
    private int recomColumnCount = 2;

    //item间距
    private int recomMarginH = 1;
    private int recomPaddingLeft = 1;
    private int recomPaddingTop = 1;


    /**
     * Built once in the constructor and applied to every recommended row view this adapter
     * creates.
     */
    private AlbumRecomView$AlbumRecomViewStyle recomViewStyle;
    private AlbumRecomView$OnAlbumRecomViewItemClickedListener recomItemClickListener;


    public DynamicPhotoListAdapter(PhotoListHelper helper, View.OnClickListener clistener) {
        super(helper, clistener);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // The column count must be known before setRecomAlbumList groups albums into rows, and
        // initRecomStyle needs the helper that the super constructor stored.
        this.readColumnConfig();
        this.initRecomStyle();
    }

    /**
     * A null or unshowable list is ignored, so any rows already set stay on screen.
     */
    public void setRecomAlbumList(RecomAlbumList albumList) {
        if (albumList == null || !albumList.canBeShown()) {
            return;
        }
        recomAlbumList = albumList;
        // The old row list is emptied before the reference is replaced, so any other holder of
        // that list also sees it empty.
        if (recomItems != null) {
            recomItems.clear();
        }
        // Each element of the result is later read in getView as one AlbumCacheData[] row.
        recomItems = recomAlbumList.changeDataStructure(recomColumnCount);
        if (!TextUtils.isEmpty(recomAlbumList.albumListDesc)) {
            albumListDesc = recomAlbumList.albumListDesc;
        }
    }

    /**
     * Afterwards getCount equals the photo row count, and every position reports the normal type.
     */
    public void clearRecomAlbums() {
        if (recomItems != null) {
            recomItems.clear();
        }
        recomItems = null;
        recomAlbumList = null;
    }

    public void setRecomItemClickListener(AlbumRecomView$OnAlbumRecomViewItemClickedListener listener) {
        this.recomItemClickListener = listener;
    }

    /**
     * Row count of the photo part only, without the recommended rows that getCount adds.
     */
    public int getPhotoCount() {
        return super.getCount();
    }

    /** getItem和getCount需要重写以保证推荐相册正常显示 */
    @Override
    public Object getItem(int position) {
        int type = getItemViewType(position);
        // Recommended rows have no item. Photo positions map directly to the parent's index
        // because photo rows come first.
        if (type == recomItemType) {
            return null;
        } else if (type == normalItemType) {
            return super.getItem(position);
        }

        return null;
    }

    @Override
    public int getCount() {
        // For example, 5 photo rows and 3 recommended rows give a count of 8.
        int count = super.getCount();
        if (recomItems != null && recomItems.size() > 0) {
            count += recomItems.size();
        }

        return count;
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeTotal;
    }

    /**
     * Photo rows come first and recommended album rows follow. A position below the photo row
     * count is a photo row and any later one is a recommended row. With no recommended rows,
     * every position reports the normal type. For example, 5 photo rows and 3
     * recommended rows give type 0 for positions 0 to 4 and type 1 for positions 5 to 7.
     */
    @Override
    public int getItemViewType(int position) {
        int photoList_count = super.getCount();
        //没有推荐相册
        if (recomItems == null || recomItems.size() == 0) {
            return normalItemType;
        }

        if (position < photoList_count) {
            return normalItemType;
        }

        return recomItemType;
    }

    /**
     * Reads the column count of the recom album view from config.
     */
    private void readColumnConfig() {
        // Defaults to 2 when the key is absent. A value of 0 or less is also forced back to 2, so
        // grouping never uses zero columns.
        recomColumnCount = QzoneConfig
                .getInstance()
                .getConfig("PhotoAlbum", "DetailRecomAlbumNumOfColumn",
                        2);
        if (recomColumnCount <= 0) {
            recomColumnCount = 2;
        }
    }

    private void initRecomStyle() {
        recomMarginH = AlbumEnvCommon.getInstance().getItemMargin();
        recomPaddingLeft = ViewUtils.dpToPx(12.0F);
        recomPaddingTop = ViewUtils.dpToPx(9.0F);

        //设置相册推荐区域的颜色信息
        AlbumRecomView$AlbumRecomViewStyle albumRecomViewStyle = new AlbumRecomView$AlbumRecomViewStyle();
        // Without a helper there are no resources to read colours from, so every text colour is
        // set to plain black.
        if (helper == null) {
            albumRecomViewStyle.setAllTextColors(Color.BLACK);
        } else {
            albumRecomViewStyle.nameColor = Color.BLACK;
            albumRecomViewStyle.badgeColor = helper.getResources().getColor(R.color.Black);
            albumRecomViewStyle.countColor = helper.getResources().getColor(R.color.Black);
            albumRecomViewStyle.dateColor = helper.getResources().getColor(R.color.Black);
            // The tag colour comes from a hex ARGB string, not from a resource.
            albumRecomViewStyle.tagColor = Color.parseColor("#7fffffff");
        }

        albumRecomViewStyle.playIconRes = R.drawable.video_unfocus_grid_bg;
        albumRecomViewStyle.videoIconRes = R.drawable.video_video_default_icon;

        recomViewStyle = albumRecomViewStyle;
    }

    @Override
    public void onItemView(View view) {
        // For a view whose tag is an AlbumRecomView, pending image loads are cancelled after the
        // parent's handling.
        super.onItemView(view);
        Object tag = view.getTag();
        if (tag instanceof AlbumRecomView) {
            AlbumRecomView albumView = (AlbumRecomView) tag;
            albumView.cancelImageLoads();
        }
    }

    /**
     * Subclasses build and bind the photo rows; getView calls this for every position that is not
     * a recommended row.
     */
    public abstract View newItemView(final int position, View convertView, final ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View retView = null;
        int type = this.getItemViewType(position);

        //推荐相册
        if (type == recomItemType) {
            try {
                // A new recommended view is built only when there is no view to reuse. A reused
                // view of this type already carries its AlbumRecomView as its tag.
                if (convertView == null) {
                    AlbumRecomView viewHolder = new AlbumRecomView(
                            recomColumnCount, helper.getContext(), R.layout.qz_item_recom_album,
                            recomMarginH, recomPaddingLeft, recomPaddingTop, recomItemClickListener, 1.0f);
                    viewHolder.setStyle(false, recomViewStyle);

                    convertView = viewHolder.createTitleView(albumListDesc);
                    convertView.setTag(viewHolder);
                }

                retView = convertView;

                AlbumRecomView recomView = (AlbumRecomView) retView.getTag();
                // Row index into recomItems is the position minus the photo row count. For
                // example, 5 photo rows and position 6 give index 1.
                int photoList_count = super.getCount();
                // 数据绑定
                if (recomView != null && recomItems != null && recomItems.size() > 0
                        && position >= photoList_count) {
                    int index = position - photoList_count;
                    if (index < recomItems.size()) {// 数组边界检查
                        AlbumCacheData[] rowObject = (AlbumCacheData[]) recomItems.get(index);
                        recomView.bindData(rowObject);
                    }
                }
            } catch (Exception e) {
                // On any failure, the convertView as it stands is returned without binding, and
                // the error is logged.
                retView = convertView;
                QZLog.error("DynamicPhotoListAdapter", "Error found in inflating Recom Album View", e);
            }
            // This report call runs for every recommended row drawn, including after a caught
            // failure.
            LpReportInfo_pf00064.allReport(326, 1, 32);
            return retView;
        }
        //普通列表
        else if (type == normalItemType) {
            retView = newItemView(position, convertView, parent);
            return retView;
        }

        // Any other type falls back to the same photo row path.
        retView = newItemView(position, convertView, parent);
        return retView;
    }

}
