/*
 * Turns a flat list of CachePhotoInfo items into rows of video thumbnails grouped by upload day,
 * and binds them to reusable row views. setData fills rows with PhotoCacheData arrays of
 * columnCount cells and starts a new row at each day change. getView inflates or reuses a row view
 * and hands it to bindRow, which binds the header and each cell. Cell size is fixed in initLayout,
 * and holders size their cell arrays from columnCount, so that value must not change once views
 * exist.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.proxy.albumcomponent.widget.NormalHeaderCell;
import com.syteria.proxy.albumcomponent.widget.PhotoView;
import com.syteria.proxy.feedcomponent.FLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.VideoItemClickListener;

public class QzoneVideoListAdapter extends BaseAdapter
{
  /**
   * The list last given to setData, after its null entries were removed in place.
   */
  public List photoInfoList;
  protected int itemHeight;
  protected int itemWidth;
  protected PhotoListHelper helper;
  protected int verticalPadding;
  LayoutInflater inflater;
  protected int horizontalPadding;
  protected int spacing;
  protected int headerGap;
  protected int footerGap;
  /**
   * Row arrays behind getCount and getItem, each a PhotoCacheData[columnCount] with trailing nulls
   * when a day ends mid-row. Only the three-argument constructor or setData sets it, so one of
   * them must run first.
   */
  List rows;
  protected boolean sharing;
  /**
   * Cells per row; it sizes the holder and row arrays and maps row r, column c to flat position r
   * * columnCount + c.
   */
  public int columnCount = 3;
  public AbstractPhotoListAdapter.OnClickImageViewListener onClickImageViewListener;
  private View.OnClickListener itemClickListener = new VideoItemClickListener(this);
  private QzoneVideoListAdapter$OnClickVideoViewListener videoViewListener;
  protected final int[] imageIds = { 2131365966, 2131365967, 2131365968, 2131365969 };

  public static QzoneVideoListAdapter$OnClickVideoViewListener getVideoViewListener(QzoneVideoListAdapter adapter)
  {
    return adapter.videoViewListener;
  }

  /**
   * Without a helper, the inflater comes from the album environment's context and initLayout
   * leaves all paddings at zero.
   */
  public QzoneVideoListAdapter(PhotoListHelper paramPhotoListHelper, boolean paramBoolean)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    if (paramPhotoListHelper != null)
    {
      helper = paramPhotoListHelper;
      inflater = helper.getLayoutInflater();
    }
    if (inflater == null)
      inflater = LayoutInflater.from(AlbumEnv.getInstance().getContext());
    sharing = paramBoolean;
    initLayout();
  }

  /**
   * A given list is used as ready-made rows and is not passed through setData; null gives an empty
   * list.
   */
  public QzoneVideoListAdapter(PhotoListHelper paramPhotoListHelper, List paramList, boolean paramBoolean)
  {
    this(paramPhotoListHelper, paramBoolean);
    if (paramList != null)
      rows = paramList;
    else
      rows = new ArrayList();
    sharing = paramBoolean;
  }

  private void initLayout()
  {
    if (AlbumEnvCommon.getInstance().getScreenWidth() < 480)
      columnCount = 3;
    Resources localResources = helper != null ? helper.getResources() : null;

    if (localResources != null)
    {
      horizontalPadding = localResources.getDimensionPixelSize(2131560143);
      headerGap = localResources.getDimensionPixelSize(2131560228);
      footerGap = localResources.getDimensionPixelSize(2131560229);
      spacing = localResources.getDimensionPixelSize(2131560139);
      verticalPadding = spacing;
    }

    // Screen width minus both side paddings and columnCount - 1 gaps, divided and rounded up:
    // width 1080, padding 10, spacing 4 and three columns give 1052 / 3 = 350.67, so 351 px; cells
    // are square.
    itemWidth = ((int)Math.ceil(1.0D * (AlbumEnvCommon.getInstance().getScreenWidth() - 2 * horizontalPadding - spacing * (columnCount - 1)) / columnCount));

    itemHeight = itemWidth;
  }

  public int getCount()
  {
    return rows.size();
  }

  public Object getItem(int paramInt)
  {
    return rows.get(paramInt);
  }

  public long getItemId(int paramInt)
  {
    return 0L;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    QzoneVideoListAdapter$QZVideoViewHolder localQZVideoViewHolder;

    if (paramView == null)
    {
      if (AlbumEnvCommon.getInstance().getScreenWidth() < 480)
      {
        columnCount = 3;
      }

      paramView = inflater.inflate(2130970733, null);
      localQZVideoViewHolder = new QzoneVideoListAdapter$QZVideoViewHolder(this);
      initViewHolder(localQZVideoViewHolder, paramView);

      paramView.setTag(localQZVideoViewHolder);
    }
    else
    {
      localQZVideoViewHolder = (QzoneVideoListAdapter$QZVideoViewHolder)paramView.getTag();
    }

    // Recycled rows keep their previous state, so header and container are shown again and every
    // cell is hidden before bindRow.
    localQZVideoViewHolder.resetVisibility();

    // Half the padding goes above and half below, so neighbouring rows share one gap; an odd value
    // of 5 gives 2 and 2.
    int i = verticalPadding / 2;

    int j = verticalPadding / 2;

    ((ViewGroup)paramView).setPadding(horizontalPadding, i, horizontalPadding, j);
    try
    {
      // An OutOfMemoryError while binding is only logged, and the partly bound row is still
      // returned.
      bindRow(localQZVideoViewHolder, paramView, paramInt);
    }
    catch (OutOfMemoryError localOutOfMemoryError)
    {
      FLog.d("VideoListAdapter", localOutOfMemoryError.toString());
    }
    return paramView;
  }

  public void setOnClickImageViewListener(AbstractPhotoListAdapter.OnClickImageViewListener paramOnClickImageViewListener)
  {
    onClickImageViewListener = paramOnClickImageViewListener;
  }

  /**
   * Creates columnCount PhotoViews of itemWidth by itemHeight, each with a 2 dp right margin
   * except the last; it needs a non-null helper for its context.
   */
  private void initViewHolder(QzoneVideoListAdapter$QZVideoViewHolder paramQZVideoViewHolder, View paramView)
  {
    paramQZVideoViewHolder.header = ((NormalHeaderCell)paramView.findViewById(2131371708));

    paramQZVideoViewHolder.header.init(helper);

    paramQZVideoViewHolder.rowContainer = ((LinearLayout)paramView.findViewById(2131371091));

    paramQZVideoViewHolder.rowContainer.removeAllViews();
    for (int i = 0; i < columnCount; i++)
    {
      paramQZVideoViewHolder.photoViews[i] = new PhotoView(helper.getContext());

      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
      if (i != columnCount - 1)
      {
        localLayoutParams.rightMargin = AlbumEnv.getInstance().dpToPx(2.0F);
      }
      paramQZVideoViewHolder.rowContainer.addView(paramQZVideoViewHolder.photoViews[i], localLayoutParams);

      paramQZVideoViewHolder.photoViews[i].setup(helper.getContext(), itemWidth, itemHeight);
    }
  }

  // Position of the first photo in the date section that contains the given row.
  public int findPhotoIndex(int paramInt)
  {
    // Computed only with accessibility on, because bindRow uses it just for content descriptions.
    // It walks back to the nearest row whose first cell has timevisible, which setData sets on
    // each day's first photo. With three columns and a day starting at row 2, findPhotoIndex(3)
    // returns 6.
    if (FeedEnv.getInstance().isAccessibilityEnabled())
    {
      int i;
      for (i = paramInt; i >= 0; i--)
      {
        PhotoCacheData[] arrayOfPhotoCacheData = (PhotoCacheData[])getItem(i);
        if ((arrayOfPhotoCacheData != null) && (arrayOfPhotoCacheData.length > 0) && (arrayOfPhotoCacheData[0] != null) && (arrayOfPhotoCacheData[0].timevisible))
          break;
      }
      return i * columnCount + 0;
    }
    return 0;
  }

  private void bindRow(QzoneVideoListAdapter$QZVideoViewHolder paramQZVideoViewHolder, View paramView, int paramInt)
  {
    // Null or empty rows leave every cell hidden.
    if (getItem(paramInt) == null)
    {
      return;
    }

    PhotoCacheData[] arrayOfPhotoCacheData = (PhotoCacheData[])getItem(paramInt);
    if ((arrayOfPhotoCacheData == null) || (arrayOfPhotoCacheData.length == 0))
    {
      return;
    }

    paramQZVideoViewHolder.header.bindData(null, helper, arrayOfPhotoCacheData, null, false, true);

    int i = findPhotoIndex(paramInt);
    for (int j = 0; j < columnCount; j++)
    {
      int k = paramInt * columnCount + j;

      QzoneVideoListAdapter$VideoViewTag localVideoViewTag = new QzoneVideoListAdapter$VideoViewTag();
      localVideoViewTag.data = arrayOfPhotoCacheData[j];
      localVideoViewTag.index = (paramInt * columnCount + j);
      paramQZVideoViewHolder.photoViews[j].setTag(localVideoViewTag);
      PhotoCacheData localPhotoCacheData;
      if (arrayOfPhotoCacheData.length > j)
        localPhotoCacheData = arrayOfPhotoCacheData[j];
      else
        localPhotoCacheData = null;
      // Trailing slots of a partial row bind null data and skip the listener and description
      // steps.
      paramQZVideoViewHolder.photoViews[j].bindData(helper, false, localPhotoCacheData, null, false);
      if (localPhotoCacheData != null)
      {
        if (FeedEnv.getInstance().isAccessibilityEnabled())
        {
          // Numbers the photo within its day as k - i + 1 (row 3, column 1 and i = 6 give 10 - 6 +
          // 1 = 5), then adds the date of the row's first shoottime, scaled from seconds to
          // milliseconds.
          paramQZVideoViewHolder.photoViews[j].setContentDescription("" + (k - i + 1) + ", " + DateUtil.formatDate(arrayOfPhotoCacheData[0].shoottime * 1000L));
        }

        // Photos with a non-empty clientKey get no click listener.
        if (!TextUtils.isEmpty(localPhotoCacheData.clientKey))
          paramQZVideoViewHolder.photoViews[j].setOnClickListener(null);
        else
          paramQZVideoViewHolder.photoViews[j].setOnClickListener(itemClickListener);

        paramQZVideoViewHolder.photoViews[j].setClickBoxImgVisibility(8);

      }

    }
  }

  /**
   * Compares the upload days of the item and its predecessor, with seconds scaled to milliseconds;
   * index 0 returns false.
   */
  public boolean isDateChanged(List paramList, int paramInt)
  {
    if (paramInt >= 1)
    {
      CachePhotoInfo localCachePhotoInfo1 = (CachePhotoInfo)paramList.get(paramInt);
      CachePhotoInfo localCachePhotoInfo2 = (CachePhotoInfo)paramList.get(paramInt - 1);
      if (!DateUtil.isSameDay(localCachePhotoInfo1.uploadtime * 1000L, localCachePhotoInfo2.uploadtime * 1000L))
        return true;
    }
    return false;
  }

  protected boolean isPhotoChecked(DbCacheData paramDbCacheData)
  {
    if (helper != null)
    {
      // The cast requires the helper to be a BasePhotoModelController.
      return ((BasePhotoModelController)helper).isChecked(paramDbCacheData);
    }
    return false;
  }

  // Splits the photos into rows of columnCount, starting a new row whenever the upload date changes.
  public List setData(List paramList)
  {
    photoInfoList = paramList;

    rows = new ArrayList();

    if ((paramList == null) || (paramList.size() == 0))
    {
      return rows;
    }
    // Nulls are removed from the caller's list in place, so the list must be mutable, and each
    // photo's index is its position after removal.
    paramList.removeAll(Collections.singleton(null));
    int k = 0;

    PhotoCacheData localPhotoCacheData = null;
    PhotoCacheData[] arrayOfPhotoCacheData = new PhotoCacheData[columnCount];

    for (int i = 0; i < paramList.size(); i++)
    {
      localPhotoCacheData = ((CachePhotoInfo)paramList.get(i)).toPhotoCacheData();
      localPhotoCacheData.index = i;
      localPhotoCacheData.timevisible = false;

      localPhotoCacheData.isChecked = isPhotoChecked(localPhotoCacheData);

      localPhotoCacheData.titleStartIndex = 0;
      if (localPhotoCacheData != null)
      {
        localPhotoCacheData.descvisible = false;
        if (AlbumEnvCommon.getInstance().isSelectionMode())
        {
          localPhotoCacheData.index = i;
          localPhotoCacheData.isChecked = isPhotoChecked(localPhotoCacheData);
        }
      }

      if (i == 0)
      {
        if (localPhotoCacheData != null)
        {
          localPhotoCacheData.timevisible = true;
          localPhotoCacheData.descvisible = true;
        }
        arrayOfPhotoCacheData[k] = localPhotoCacheData;
        k++;
      }
      else
      {
        // A full row is emitted before the next photo is placed; its empty replacement keeps a
        // following day change from emitting it twice.
        if (k % columnCount == 0)
        {
          rows.add(arrayOfPhotoCacheData);
          arrayOfPhotoCacheData = new PhotoCacheData[columnCount];
          k = 0;
        }

        // A new day flushes the current row if it holds a photo and starts another row with this
        // photo first: days A,B | C,D,E,F,G with three columns give [A,B,-], [C,D,E], [F,G,-].
        if (isDateChanged(paramList, i))
        {
          if (localPhotoCacheData != null)
          {
            localPhotoCacheData.timevisible = true;
            localPhotoCacheData.descvisible = true;
          }
          if ((arrayOfPhotoCacheData != null) && (arrayOfPhotoCacheData[0] != null))
            rows.add(arrayOfPhotoCacheData);
          arrayOfPhotoCacheData = new PhotoCacheData[columnCount];
          arrayOfPhotoCacheData[0] = localPhotoCacheData;
          k = 1;
        }
        else
        {
          arrayOfPhotoCacheData[k] = localPhotoCacheData;
          k++;
        }
      }
    }

    // An all-null last row is never added.
    if ((arrayOfPhotoCacheData != null) && (arrayOfPhotoCacheData[0] != null))
      rows.add(arrayOfPhotoCacheData);

    return rows;
  }

  public void setVideoViewListener(QzoneVideoListAdapter$OnClickVideoViewListener paramOnClickVideoViewListener)
  {
    videoViewListener = paramOnClickVideoViewListener;
  }
}
