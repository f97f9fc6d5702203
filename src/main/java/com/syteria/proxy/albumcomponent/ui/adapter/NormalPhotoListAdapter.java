/*
 * Binds each row of a dated photo list. Each row has a header cell with its same-day group and up
 * to columnCount photo cells. newItemView inflates a row layout or reuses one, records its holder
 * weakly in holderList, and then fills it through bindPhotoRow. The click listener for each cell
 * depends on select mode, on whether selection is locked, and on whether the photo has a
 * clientKey. getSameDayPhoto supplies the group that the header shows.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;
import com.syteria.proxy.albumcomponent.ui.AlbumCacheDataUtil;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.proxy.albumcomponent.widget.NormalHeaderCell;
import com.syteria.proxy.feedcomponent.FLog;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

import unnamed.NormalPhotoHolder;

public class NormalPhotoListAdapter extends DynamicPhotoListAdapter
{
  public NormalPhotoListAdapter(PhotoListHelper paramPhotoListHelper, View.OnClickListener paramOnClickListener)
  {
    super(paramPhotoListHelper, paramOnClickListener);
    // keeps MobileQQ referenced while the class-verification hack is active
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  protected void initHolder(NormalPhotoHolder paramNormalPhotoHolder, View paramView)
  {
    // The header cell is given the helper once, when the view is first inflated.
    super.initPhotoViews(paramNormalPhotoHolder, paramView);
    paramNormalPhotoHolder.headerView = ((NormalHeaderCell)paramView.findViewById(2131371708));
    paramNormalPhotoHolder.headerView.init(this.helper);
  }

  private void bindPhotoRow(NormalPhotoHolder paramNormalPhotoHolder, View paramView, int paramInt)
  {
    if (getItem(paramInt) == null)
      return;
    // An album with a custom background gets a transparent row, so that background shows through;
    // other albums get the default row background.
    if (AlbumCacheDataUtil.hasCustomBackground(this.helper.getAlbumCacheData()))
      paramView.setBackgroundResource(0);
    else
      paramView.setBackgroundResource(2130842926);
    PhotoCacheData[] arrayOfPhotoCacheData = (PhotoCacheData[])getItem(paramInt);
    if ((arrayOfPhotoCacheData == null) || (arrayOfPhotoCacheData.length == 0))
      return;
    // The row's first photo alone decides which same-day group the header shows.
    SameDayPhoto localSameDayPhoto = getSameDayPhoto(arrayOfPhotoCacheData[0]);
    paramNormalPhotoHolder.headerView.bindData(this, this.helper, arrayOfPhotoCacheData, localSameDayPhoto, this.selectMode, this.canManage);
    // Photo numbers in the labels below count from this day-start position.
    int i = getDayStartPosition(paramInt);
    for (int j = 0; j < this.columnCount; j++)
    {
      // Absolute photo index, equal to the tag and to the index passed to the select listener.
      int k = j + paramInt * this.columnCount;
      paramNormalPhotoHolder.photoViews[j].reset();
      paramNormalPhotoHolder.photoViews[j].setTag(Integer.valueOf(j + paramInt * this.columnCount));
      PhotoCacheData localPhotoCacheData = null;
      if (arrayOfPhotoCacheData.length > j)
        localPhotoCacheData = arrayOfPhotoCacheData[j];
      // Unlike lover-album rows, cells here are never marked as a group end and get no
      // group-leader photo.
      paramNormalPhotoHolder.photoViews[j].bindData(this.helper, false, localPhotoCacheData, null, this.selectMode);
      if (localPhotoCacheData == null)
        continue;
      // The date part is left out when shoottime is 0; otherwise the seconds value is multiplied
      // by 1000 to get milliseconds.
      if (FeedEnv.getInstance().isAccessibilityEnabled())
        paramNormalPhotoHolder.photoViews[j].setContentDescription("照片" + (k - i + 1) + (localPhotoCacheData.shoottime != 0L ? ", " + DateUtil.formatDate(1000L * localPhotoCacheData.shoottime) : ""));
      // In select mode, unless selection is locked, each cell gets its own listener built from its
      // index, fake type, lloc and same-day group; the click box is left as bindData set it.
      if ((this.selectMode) && (!this.helper.isSelectionLocked()))
      {
        paramNormalPhotoHolder.photoViews[j].setOnClickListener(this.helper.getPhotoClickListener(j + paramInt * this.columnCount, localPhotoCacheData.fakeType, localPhotoCacheData.lloc, localPhotoCacheData, localSameDayPhoto));
      }
      else
      {
        // photos that are still uploading are not clickable
        if (!TextUtils.isEmpty(localPhotoCacheData.clientKey))
          paramNormalPhotoHolder.photoViews[j].setOnClickListener(null);
        else
          paramNormalPhotoHolder.photoViews[j].setOnClickListener(this.itemClickListener);
        paramNormalPhotoHolder.photoViews[j].setClickBoxImgVisibility(8);
      }
    }
  }

  @Override
  public View newItemView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    NormalPhotoHolder localNormalPhotoHolder;
    if (paramView == null)
    {
      paramView = this.helper.getLayoutInflater().inflate(2130970731, null);
      localNormalPhotoHolder = new NormalPhotoHolder(this);
      initHolder(localNormalPhotoHolder, paramView);
      paramView.setTag(localNormalPhotoHolder);
    }
    else
    {
      localNormalPhotoHolder = (NormalPhotoHolder)paramView.getTag();
    }
    try
    {
      // The holder is held through a WeakReference, so this list alone does not keep it in memory.
      this.holderList.add(new WeakReference(localNormalPhotoHolder));
      bindPhotoRow(localNormalPhotoHolder, paramView, paramInt);
    }
    catch (OutOfMemoryError localOutOfMemoryError)
    {
      FLog.d("NormalPhotoListAdapter", localOutOfMemoryError.toString() + " position= " + paramInt);
    }
    return paramView;
  }

  @Override
  protected SameDayPhoto getSameDayPhoto(PhotoCacheData paramPhotoCacheData)
  {
    SameDayPhoto localSameDayPhoto = new SameDayPhoto();
    // Only photos with timevisible look up their group, by uploadtime. Others get a new empty
    // SameDayPhoto, and whatever the map returns replaces that empty object.
    if ((paramPhotoCacheData != null) && (paramPhotoCacheData.timevisible))
    {
      long l = paramPhotoCacheData.uploadtime;
      localSameDayPhoto = (SameDayPhoto)this.sameDayMap.get(l);
    }
    return localSameDayPhoto;
  }
}
