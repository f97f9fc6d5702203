/*
 * Lays out a photo grid where each list row holds a fixed number of square PhotoView cells, and
 * tracks album day groups for selection and date labels. The constructor sizes cells from the
 * screen, then registers a recycler listener on the helper's list view. Each row's holder keeps
 * one PhotoView slot per column, which initPhotoViews fills. Holders are kept as weak references
 * in holderList so recycleViews can cancel image loads for rows still alive.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.widget.PhotoView;
import com.syteria.proxy.feedcomponent.FLog;
import com.tencent.widget.AbsListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.PhotoListRecycleListener;

public abstract class PhotoListAdapter extends AbstractPhotoListAdapter {
    protected int currentPosition;
    /**
     * Holds WeakReference entries to QZPhotoHolder objects, as recycleViews reads them, so a
     * dropped row can still be garbage collected.
     */
    protected ArrayList holderList;
    public AbsListView.RecyclerListener recyclerListener;
    protected int[] viewIds;

    /**
     * Its photoViews array is sized from columnCount when the holder is built, so columnCount must
     * be settled before any holder exists.
     */
    public static class QZPhotoHolder {
        final PhotoListAdapter adapter;
        public LinearLayout container;
        public PhotoView[] photoViews;

        public QZPhotoHolder(PhotoListAdapter photoListAdapter) {
            this.adapter = photoListAdapter;
            if (NotDoVerifyClasses.enabled) {
                MobileQQ.class.getName();
            }
            if (this.photoViews == null) {
                this.photoViews = new PhotoView[photoListAdapter.columnCount];
            }
        }
    }

    public PhotoListAdapter(PhotoListHelper photoListHelper, View.OnClickListener onClickListener) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        // helper must be set before initItemSize, which reads screen and dimension values through
        // it.
        this.viewIds = new int[]{2131365966, 2131365967, 2131365968, 2131365969};
        this.holderList = new ArrayList(5);
        this.recyclerListener = new PhotoListRecycleListener(this);
        this.helper = photoListHelper;
        this.itemClickListener = onClickListener;
        initItemSize();
        setupRecyclerListener(photoListHelper);
    }

    /**
     * With no list view yet, nothing is registered until this is called again.
     */
    public void setupRecyclerListener(PhotoListHelper photoListHelper) {
        if (photoListHelper.getListView() != null) {
            FLog.debug("PhotoListAdapter", "setRecyclerListener");
            photoListHelper.getListView().setRecyclerListener(this.recyclerListener);
        }
    }

    @Override
    public void recycleViews() {
        // Collected holders give null and are skipped; live ones cancel the load of every column's
        // PhotoView, which needs initPhotoViews to have filled the array.
        Iterator it = this.holderList.iterator();
        FLog.debug("PhotoListAdapter", "recycleView holderlist size:" + this.holderList.size());
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            if (weakReference.get() != null) {
                for (int i = 0; i < this.columnCount; i++) {
                    FLog.debug("PhotoListAdapter", "recycleView");
                    ((QZPhotoHolder) weakReference.get()).photoViews[i].cancelImageLoad();
                }
            }
        }
    }

    public void onItemView(View view) {
    }

    @Override
    protected void initItemSize() {
        this.screenWidth = this.helper.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = this.helper.getResources().getDisplayMetrics().heightPixels;
        // Horizontal padding applied on each side of a row
        int horizontalPadding = getColumnCount();
        int dimensionPixelSize = this.helper.getResources().getDimensionPixelSize(2131559181);
        // Screens narrower than 480 px force three columns; otherwise the current columnCount is
        // kept.
        if (this.screenWidth < 480) {
            this.columnCount = 3;
        }
        // Width left after both side paddings and the gaps between columns, split evenly with
        // integer division. Example: 1080 px, padding 0, gap 6, 4 columns gives (1080 - 0 - 18) /
        // 4 = 265. Height equals width, so cells are square.
        this.itemWidth = ((this.screenWidth - horizontalPadding * 2) - ((this.columnCount - 1) * dimensionPixelSize)) / this.columnCount;
        this.itemHeight = this.itemWidth;
    }

    protected int getColumnCount() {
        return 0;
    }

    protected void initPhotoViews(QZPhotoHolder qZPhotoHolder, View view) {
        qZPhotoHolder.container = (LinearLayout) view.findViewById(2131371091);
        // Clearing first stops a reused row view from gathering extra cells.
        qZPhotoHolder.container.removeAllViews();
        for (int i = 0; i < this.columnCount; i++) {
            qZPhotoHolder.photoViews[i] = new PhotoView(this.helper.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.itemWidth, this.itemHeight);
            // The last cell gets no right margin, so the row ends flush.
            if (i != this.columnCount - 1) {
                layoutParams.rightMargin = AlbumEnv.getInstance().dp2px(2.0f);
            }
            qZPhotoHolder.container.addView(qZPhotoHolder.photoViews[i], layoutParams);
            qZPhotoHolder.photoViews[i].setup(this.helper.getContext(), this.itemWidth, this.itemHeight);
        }
    }

    public int getDayStartPosition(int i) {
        // Only the accessibility description reads this; without accessibility it returns 0.
        if (FeedEnv.getInstance().isAccessibilityEnabled()) {
            int i2 = i;
            // Walks back to the nearest row whose first photo shows a time label. Example: 4
            // columns, i = 5, that row at 3 gives 12, its first photo's index. With no such row
            // the loop ends at -1, giving -columnCount.
            while (i2 >= 0) {
                PhotoCacheData[] photoCacheDataArr = (PhotoCacheData[]) getItem(i2);
                if (photoCacheDataArr != null && photoCacheDataArr.length > 0 && photoCacheDataArr[0] != null && photoCacheDataArr[0].timevisible) {
                    break;
                }
                i2--;
            }
            return i2 * this.columnCount;
        }
        return 0;
    }

    /**
     * The first photo of a group holds the group's select-all flag. It is set true only when every
     * non-null photo is checked and false otherwise.
     */
    public void updateSelectAllStatus(SameDayPhoto sameDayPhoto) {
        if (sameDayPhoto != null && sameDayPhoto.photos != null && sameDayPhoto.photos.size() > 0) {
            int size = sameDayPhoto.photos.size();
            boolean allChecked = true;
            for (int i = 0; i < size; i++) {
                if (sameDayPhoto.photos.get(i) != null && !sameDayPhoto.photos.get(i).isChecked) {
                    allChecked = false;
                }
            }
            if (sameDayPhoto.photos.get(0) != null) {
                sameDayPhoto.photos.get(0).allSelectedStatus = allChecked;
            }
        }
    }

    protected SameDayPhoto getSameDayPhoto(PhotoCacheData photoCacheData) {
        SameDayPhoto sameDayPhoto = new SameDayPhoto();
        // With no data, or neither time nor place shown, an empty SameDayPhoto is returned without
        // a map lookup.
        if (photoCacheData != null && (photoCacheData.timevisible || photoCacheData.poivisible)) {
            Long valueOf = Long.valueOf(0);
            // Shoot time is the group key when positive, upload time otherwise.
            if (photoCacheData.shoottime > 0) {
                valueOf = Long.valueOf(photoCacheData.shoottime);
            } else {
                valueOf = Long.valueOf(photoCacheData.uploadtime);
            }
            sameDayPhoto = (SameDayPhoto) this.sameDayMap.get(valueOf);
        }
        return sameDayPhoto;
    }

    public String getPossibleShootDate(PhotoCacheData photoCacheData) {
        if (photoCacheData == null || photoCacheData.uploadtime <= 0) {
            return "";
        }
        Calendar instance = Calendar.getInstance();
        // uploadtime is in seconds, so it is scaled to milliseconds.
        instance.setTimeInMillis(photoCacheData.uploadtime * 1000);
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, hence the +1.
        String str = "可能拍摄于" + instance.get(1) + "年" + (instance.get(2) + 1) + "月" + instance.get(5) + "日";
        if (this.dateUncertain) {
            return str + "？";
        }
        return str;
    }
}
