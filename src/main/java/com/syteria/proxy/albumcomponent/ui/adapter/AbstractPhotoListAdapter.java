package com.syteria.proxy.albumcomponent.ui.adapter;

import android.view.View;
import android.widget.BaseAdapter;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * Base of the album photo lists: the photos are grouped into rows of columnCount cells, one
 * PhotoCacheData[] per list item, sized from the screen by the subclass.
 */
public abstract class AbstractPhotoListAdapter extends BaseAdapter
{
  /** Told when a photo cell is clicked in single select mode; the view's tag is its position. */
  public interface OnClickImageViewListener
  {
    void onClickImageView(View paramView);
  }

  protected PhotoListHelper helper;
  public int columnCount = 4;
  protected int itemWidth;
  protected int itemHeight;
  protected int screenWidth;
  protected int screenHeight;
  /** The rows, each a PhotoCacheData[] of at most columnCount photos. */
  protected List dataList = new ArrayList();
  /** Same-day groups by their day key (shoot time, else upload time). */
  protected HashMap sameDayMap = new HashMap();
  protected boolean dateUncertain;
  protected boolean selectMode;
  /** The album is the viewer's own: a day's description opens its editor. */
  public boolean canManage;
  protected boolean singleSelectMode;
  protected View.OnClickListener itemClickListener;
  public OnClickImageViewListener onClickImageViewListener;

  public AbstractPhotoListAdapter()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  protected abstract void initItemSize();

  public abstract void recycleViews();

  /** Splits the photos into rows of columnCount; the rows become the list's items. */
  public List groupPhotos(List paramList)
  {
    this.dataList = new ArrayList();
    if (paramList == null)
      return this.dataList;
    for (int i = 0; i < paramList.size(); i += this.columnCount)
    {
      PhotoCacheData[] arrayOfPhotoCacheData = new PhotoCacheData[Math.min(this.columnCount, paramList.size() - i)];
      for (int j = 0; j < arrayOfPhotoCacheData.length; j++)
        arrayOfPhotoCacheData[j] = (PhotoCacheData)paramList.get(i + j);
      this.dataList.add(arrayOfPhotoCacheData);
    }
    return this.dataList;
  }

  /** The same photo twice in a row: both carry the same lloc. */
  protected boolean isSamePhoto(PhotoCacheData paramPhotoCacheData1, PhotoCacheData paramPhotoCacheData2)
  {
    return (paramPhotoCacheData2 != null) && (paramPhotoCacheData1.lloc != null) && (paramPhotoCacheData1.lloc.equals(paramPhotoCacheData2.lloc));
  }

  @Override
  public int getCount()
  {
    return this.dataList.size();
  }

  @Override
  public Object getItem(int paramInt)
  {
    if ((paramInt < 0) || (paramInt >= this.dataList.size()))
      return null;
    return this.dataList.get(paramInt);
  }

  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  /** Photo cell clicks outside multiple selection go to this listener from now on. */
  public void setOnClickImageViewListener(final OnClickImageViewListener paramOnClickImageViewListener)
  {
    this.onClickImageViewListener = paramOnClickImageViewListener;
    this.itemClickListener = new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        paramOnClickImageViewListener.onClickImageView(paramView);
      }
    };
  }

  /** Photo cells pick photos (multiple selection) while the controller's selection is open. */
  public void setSelectMode(boolean paramBoolean)
  {
    this.selectMode = (paramBoolean) && (!this.singleSelectMode);
  }

  public void setSingleSelectMode(boolean paramBoolean)
  {
    this.singleSelectMode = paramBoolean;
    if (paramBoolean)
      this.selectMode = false;
  }
}
