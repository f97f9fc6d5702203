/*
 * Lays out album photos as rows of square cells. computeItemSize derives the cell size from the
 * screen width and columnCount, and initHolderViews fills each row's LinearLayout with that many
 * PhotoViews. A RowRecyclerListener installed on the host's list view releases those views when
 * rows are recycled, and recycleViews does the same in bulk through weakly held holders. Each row
 * is read as an array of PhotoCacheData, from which time headers, group select-all flags and group
 * lookups are derived.
 */
package unnamed;

import com.syteria.util.ViewUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.proxy.albumcomponent.widget.PhotoView;
import com.syteria.album.data.model.PhotoCacheData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class PhotoListAdapter2 extends AlbumItemHolder
{
  private static final String TAG = "PhotoListAdapter";
  protected int[] itemViewIds = { 2131429927, 2131429928, 2131429929, 2131429930 };

  protected int headerCount = 0;
  /**
   * recycleViews reads each entry as a WeakReference to a PhotoViewHolder and skips entries whose
   * referent has been cleared.
   */
  protected ArrayList holderList;
  /**
   * The field initializer runs before the constructor body, so the listener already exists when
   * attachRecycleListener installs it.
   */
  public RowRecyclerListener recycleListener = new RecycleListenerImpl(this);

  public PhotoListAdapter2(AlbumPhotoListHost host, View.OnClickListener listener)
  {
    this.holderList = new ArrayList(5);
    // host must be set first, because computeItemSize and attachRecycleListener both read it.
    this.host = host;
    computeItemSize();
    attachRecycleListener(host);
  }

  public void attachRecycleListener(AlbumPhotoListHost host)
  {
    if (host.getListView() != null)
    {
      LogUtil.debug("PhotoListAdapter", "setRecyclerListener");
      host.getListView().setRecyclerListener(this.recycleListener);
    }
  }

  @Override
  public void recycleViews()
  {
    LogUtil.debug("PhotoListAdapter", "recycleView holderlist size:" + this.holderList.size());
    Iterator iterator = this.holderList.iterator();
    while (iterator.hasNext()) {
      WeakReference localWeakReference = (WeakReference)iterator.next();
      if (localWeakReference.get() != null) {
        // Only the first columnCount slots are recycled, the same number initHolderViews fills.
        for (int i = 0; i < this.columnCount; i++) {
          ((PhotoViewHolder)localWeakReference.get()).photoViews[i].recycle();
        }
      }
    }
  }

  /**
   * Called for recycled rows whose tag is not a PhotoViewHolder. It does nothing here, and
   * subclasses may override it.
   */
  protected void onViewRecycled(View paramView)
  {
  }

  @Override
  protected void computeItemSize()
  {
    this.screenWidth = this.host.getResources().getDisplayMetrics().widthPixels;
    this.screenHeight = this.host.getResources().getDisplayMetrics().heightPixels;
    int i = getHorizontalPadding();
    int j = this.host.getResources().getDimensionPixelSize(2131296643);

    // Screens narrower than 480 px get three columns. Otherwise columnCount keeps its inherited
    // value.
    if (this.screenWidth < 480)
      this.columnCount = 3;
    // The width left after both paddings and the gaps between columns is split evenly. For
    // example, width 400, padding 0, gap 4 and 3 columns give (400 - 8) / 3 = 130 by integer
    // division, and the cells are square.
    this.itemWidth = ((this.screenWidth - i * 2 - j * (this.columnCount - 1)) / this.columnCount);
    this.itemHeight = this.itemWidth;
  }

  protected int getHorizontalPadding()
  {
    return 0;
  }

  protected void initHolderViews(PhotoViewHolder paramPhotoViewHolder, View paramView)
  {
    paramPhotoViewHolder.container = ((LinearLayout)paramView.findViewById(2131431934));

    // Clearing first stops a reused row from collecting a second set of cells.
    paramPhotoViewHolder.container.removeAllViews();
    for (int i = 0; i < this.columnCount; i++) {
      paramPhotoViewHolder.photoViews[i] = new PhotoView(this.host.getContext());
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(this.itemWidth, this.itemHeight);

      // Every cell except the last gets a 2dp right margin, so no gap is left at the end of the
      // row.
      if (i != this.columnCount - 1) {
        localLayoutParams.rightMargin = ViewUtils.dpToPx(2.0F);
      }
      paramPhotoViewHolder.container.addView(paramPhotoViewHolder.photoViews[i], localLayoutParams);
      paramPhotoViewHolder.photoViews[i].init(this.host.getContext(), this.itemWidth, this.itemHeight);
    }
  }

  /**
   * Walks back from row paramInt to the nearest row whose first photo has timevisible set, then
   * returns that row's first item index. With columnCount 4 and the header at row 3, it returns
   * 12. It returns 0 when time grouping is off.
   */
  public int findTimeHeaderPosition(int paramInt)
  {
    int i = 0;
    if (FeedGlobalEnv.getInstance().isTimeGroupEnabled()) {
      while (paramInt >= 0) {
        PhotoCacheData[] arrayOfPhotoCacheData = (PhotoCacheData[])getItem(paramInt);

        if ((arrayOfPhotoCacheData != null) && (arrayOfPhotoCacheData.length > 0) && (arrayOfPhotoCacheData[0] != null) && (arrayOfPhotoCacheData[0].timevisible))
        {
          break;
        }
        paramInt--;
      }

      i = paramInt * this.columnCount;
    }
    return i;
  }

  @Override
  public void updateGroupSelectedStatus(PhotoGroup paramPhotoGroup)
  {
    if ((paramPhotoGroup == null) || (paramPhotoGroup.photos == null) || (paramPhotoGroup.photos.size() <= 0)) {
      return;
    }

    // j stays 1 only if every non-null photo is checked.
    int j = 1;
    int k = paramPhotoGroup.photos.size();
    for (int m = 0; m < k; m++) {
      if ((paramPhotoGroup.photos.get(m) != null) && (!((PhotoCacheData)paramPhotoGroup.photos.get(m)).isChecked)) {
        j = 0;
      }
    }
    // The group's all-selected flag lives on its first photo. Mixed selections clear it.
    // All-null groups end false.
    if (paramPhotoGroup.photos.get(0) != null) {
      ((PhotoCacheData)paramPhotoGroup.photos.get(0)).allSelectedStatus = (j != 0);
    }
  }

  /**
   * Both views are hidden when badges are disabled or the count is zero or below. Counts above 99
   * show as "99+", so 150 displays "99+" and 7 displays "7".
   */
  protected void setBadgeCount(ImageView paramImageView, TextView paramTextView, int paramInt)
  {
    if ((this.badgeDisabled) || (paramInt <= 0)) {
      paramImageView.setVisibility(View.GONE);
      paramTextView.setVisibility(View.GONE);
    } else {
      paramImageView.setVisibility(View.VISIBLE);
      paramTextView.setVisibility(View.VISIBLE);

      if (paramInt > 99)
        paramTextView.setText("99+");
      else
        paramTextView.setText(Integer.toString(paramInt));
    }
  }

  /**
   * Photos with a time or POI marker look up their group by shoot time, or by upload time when
   * shoot time is not positive. Every other photo gets a new empty PhotoGroup.
   */
  protected PhotoGroup getPhotoGroup(PhotoCacheData paramPhotoCacheData)
  {
    PhotoGroup localPhotoGroup = new PhotoGroup();
    if ((paramPhotoCacheData != null) && ((paramPhotoCacheData.timevisible) || (paramPhotoCacheData.poivisible))) {
      Object localObject = Long.valueOf(0L);
      localObject = paramPhotoCacheData.shoottime > 0L ? paramPhotoCacheData.shoottime : Long.valueOf(paramPhotoCacheData.uploadtime);
      localPhotoGroup = (PhotoGroup)this.groupMap.get(localObject);
    }
    return localPhotoGroup;
  }
}
