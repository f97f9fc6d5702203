/*
 * Builds the date and description header shown above a group of photos, plus a select-all button
 * used when paramBoolean1 is true. init inflates the layout and caches the child views, so it must
 * run before bindData. bindData reads only the first PhotoCacheData. Its upload time drives a full
 * date line, separate month and day labels, and a year label shown only for other years. A custom
 * album background image switches the date line to a centered style, and the image itself is
 * requested through QZoneAlbumUtil.loadImage. The description's visibility, click handling and
 * margins are then set, followed by the select button's state.
 */
package com.syteria.proxy.albumcomponent.widget;

import NS_MOBILE_MATERIAL.CustomAlbumItem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;
import com.syteria.proxy.albumcomponent.ui.AlbumCacheDataUtil;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.albumcomponent.ui.adapter.AbstractPhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.FeedDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import mqq.app.MobileQQ;

import unnamed.HeaderDateBackgroundListener;
import android.view.View;
import android.view.Gravity;

public class NormalHeaderCell extends LinearLayout
{
  /**
   * All view fields stay null until init finds them.
   */
  public Button selectButton;
  public LinearLayout actionContainer;
  public RelativeLayout selectContainer;
  public TextView monthText;
  CellTextView descText;
  public FeedDate dateView;
  public TextView yearText;
  public TextView dayText;

  public NormalHeaderCell(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.ENABLED) MobileQQ.class.getName();
  }

  public NormalHeaderCell(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public void init(PhotoListHelper paramPhotoListHelper)
  {
    // The layout is inflated before the try block, so only the lookups and setAutoStyle are
    // covered. An exception there is logged with FLog.d and leaves the fields not yet assigned as
    // null.
    inflate(paramPhotoListHelper.getContext(), 2130970648, this);
    setOrientation(LinearLayout.VERTICAL);
    try
    {
      this.dateView = ((FeedDate)findViewById(2131365965));
      this.dateView.setAutoStyle(false);
      this.selectContainer = ((RelativeLayout)findViewById(2131371374));
      this.selectButton = ((Button)findViewById(2131371391));
      this.actionContainer = ((LinearLayout)findViewById(2131371392));
      this.monthText = ((TextView)findViewById(2131371394));
      this.yearText = ((TextView)findViewById(2131371393));
      this.dayText = ((TextView)findViewById(2131371395));
      this.descText = ((CellTextView)findViewById(2131371396));
      return;
    }
    catch (Exception localException)
    {
      FLog.d("NormalHeaderCell", "e:" + localException.toString());
    }
  }

  /**
   * Takes no position argument and reads element 0 directly, so the array must be non-null and
   * non-empty.
   */
  public void bindData(AbstractPhotoListAdapter paramAbstractPhotoListAdapter, PhotoListHelper paramPhotoListHelper, PhotoCacheData[] paramArrayOfPhotoCacheData, SameDayPhoto paramSameDayPhoto, boolean paramBoolean1, boolean paramBoolean2)
  {
    if ((paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].timevisible))
    {
      this.actionContainer.setVisibility(View.VISIBLE);
      this.dateView.setVisibility(View.VISIBLE);
      // uploadtime is stored in seconds
      long l = 1000L * paramArrayOfPhotoCacheData[0].uploadtime;
      CustomAlbumItem localCustomAlbumItem = AlbumCacheDataUtil.getCustomAlbumItem(paramPhotoListHelper.getAlbumCacheData());
      Calendar localUploadCalendar = Calendar.getInstance();
      Calendar localCalendar = Calendar.getInstance();
      localUploadCalendar.setTimeInMillis(l);
      localCalendar.setTimeInMillis(System.currentTimeMillis());
      // The custom style applies only when paramBoolean1 is false and the album's custom item has
      // a background image with a non-empty URL. A custom item with an empty strUrl falls to the
      // default branch.
      if ((!paramBoolean1) && (localCustomAlbumItem != null) && (localCustomAlbumItem.stBgImage != null) && (!TextUtils.isEmpty(localCustomAlbumItem.stBgImage.strUrl)))
      {
        this.dateView.setTextSize(14.0F);
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // SimpleDateFormat.format accepts a Number as milliseconds, so the boxed long formats
        // directly, using the default locale and time zone.
        this.dateView.setText(localSimpleDateFormat.format(Long.valueOf(l)));
        this.dateView.setTextColor(localCustomAlbumItem.iTextColor);
        this.dateView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.dateView.getLayoutParams();
        // 17 is Gravity.CENTER for the view's placement inside its parent, matching the text
        // gravity set above.
        localLayoutParams.gravity = 17;
        this.dateView.setLayoutParams(localLayoutParams);
        QZoneAlbumUtil.loadImage(localCustomAlbumItem.stBgImage.strUrl, new HeaderDateBackgroundListener(this));
      }
      else
      {
        // Calendar fields: 1 is YEAR, 2 is the zero-based MONTH, 5 is DAY_OF_MONTH. A January
        // upload gives month 0, shown as 1.
        this.dateView.setText(QZoneAlbumUtil.formatDate(localUploadCalendar.get(1), localUploadCalendar.get(2) + 1, localUploadCalendar.get(5)));
        // The default branch resets the background, gravity, color and layout params that the
        // custom branch changes, so a cell bound again does not keep them. Width -1 is
        // MATCH_PARENT, height -2 is WRAP_CONTENT, and gravity 3 is LEFT.
        this.dateView.setBackgroundDrawable(null);
        this.dateView.setGravity(Gravity.LEFT);
        this.dateView.setTextColor(paramPhotoListHelper.getResources().getColor(2131494043));
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.dateView.getLayoutParams();
        localLayoutParams.width = -1;
        localLayoutParams.height = -2;
        localLayoutParams.gravity = 3;
        this.dateView.setLayoutParams(localLayoutParams);
      }
      this.monthText.setText(localUploadCalendar.get(2) + 1 + "月");
      this.dayText.setText(localUploadCalendar.get(5) + "日");
      Drawable localDrawable = paramPhotoListHelper.getResources().getDrawable(2130843357);
      localDrawable.setBounds(0, 5, localDrawable.getIntrinsicWidth(), 10 + localDrawable.getIntrinsicHeight());
      // The year label shows only when the upload year differs from the current year on the device
      // clock, so uploads from this year show month and day only.
      if (localCalendar.get(1) != localUploadCalendar.get(1))
      {
        this.yearText.setText(localUploadCalendar.get(1) + "年");
        this.yearText.setVisibility(View.VISIBLE);
      }
      else
      {
        this.yearText.setVisibility(View.GONE);
      }
      // Selection mode hides the action container that was made visible at the top and shows the
      // select container instead.
      if (paramBoolean1)
      {
        this.selectButton.setVisibility(View.VISIBLE);
        this.actionContainer.setVisibility(View.GONE);
        this.selectContainer.setVisibility(View.VISIBLE);
      }
      else
      {
        this.selectButton.setVisibility(View.GONE);
        this.actionContainer.setVisibility(View.VISIBLE);
        this.selectContainer.setVisibility(View.GONE);
      }
      this.selectButton.setTag(paramArrayOfPhotoCacheData[0]);
    }
    else
    {
      this.dateView.setVisibility(View.GONE);
      this.selectContainer.setVisibility(View.GONE);
      this.actionContainer.setVisibility(View.GONE);
    }
    // When the helper disables descriptions, descText is hidden and its margins and listener are
    // not touched.
    if (paramPhotoListHelper.isDescriptionEnabled())
    {
      if ((paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].descvisible) && (!TextUtils.isEmpty(paramArrayOfPhotoCacheData[0].desc)))
      {
        this.descText.setRichText(paramArrayOfPhotoCacheData[0].desc);
        this.descText.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.descText.getLayoutParams();
        if (!paramArrayOfPhotoCacheData[0].timevisible)
          localLayoutParams.topMargin = AlbumEnv.getInstance().dp2px(12.0F);
        else
          localLayoutParams.topMargin = 0;
        this.descText.setLayoutParams(localLayoutParams);
      }
      else
      {
        this.descText.setVisibility(View.GONE);
      }
      // The description is clickable only when paramBoolean1 is false and paramBoolean2 is true;
      // otherwise any listener from an earlier bind is cleared.
      if ((!paramBoolean1) && (paramBoolean2) && (paramPhotoListHelper != null) && (paramArrayOfPhotoCacheData != null) && (paramArrayOfPhotoCacheData[0] != null))
      {
        this.descText.setClickable(true);
        this.descText.setOnClickListener(paramPhotoListHelper.createDescClickListener(paramArrayOfPhotoCacheData[0]));
      }
      else
      {
        this.descText.setOnClickListener(null);
        this.descText.setClickable(false);
      }
      // Margins change only for dated headers. Without a description, the action row gets 9 dp
      // above and 11 below. With one, the action row gets 9 above and 4 below, and the description
      // 0 above and 11 below, replacing the 0 top margin set earlier.
      if ((paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].timevisible))
      {
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.actionContainer.getLayoutParams();
        if ((paramArrayOfPhotoCacheData[0].timevisible) && ((!paramArrayOfPhotoCacheData[0].descvisible) || (TextUtils.isEmpty(paramArrayOfPhotoCacheData[0].desc))))
        {
          localLayoutParams.topMargin = AlbumEnv.getInstance().dp2px(9.0F);
          localLayoutParams.bottomMargin = AlbumEnv.getInstance().dp2px(11.0F);
          this.actionContainer.setLayoutParams(localLayoutParams);
        }
        if ((paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].descvisible) && (!TextUtils.isEmpty(paramArrayOfPhotoCacheData[0].desc)))
        {
          if (paramArrayOfPhotoCacheData[0].timevisible)
          {
            LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams)this.actionContainer.getLayoutParams();
            localLayoutParams1.topMargin = AlbumEnv.getInstance().dp2px(9.0F);
            localLayoutParams1.bottomMargin = AlbumEnv.getInstance().dp2px(4.0F);
            this.actionContainer.setLayoutParams(localLayoutParams1);
            LinearLayout.LayoutParams localLayoutParams2 = (LinearLayout.LayoutParams)this.descText.getLayoutParams();
            localLayoutParams2.topMargin = 0;
            localLayoutParams2.bottomMargin = AlbumEnv.getInstance().dp2px(11.0F);
            this.descText.setLayoutParams(localLayoutParams2);
          }
          else
          {
            LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams)this.descText.getLayoutParams();
            localLayoutParams1.topMargin = AlbumEnv.getInstance().dp2px(11.0F);
            localLayoutParams1.bottomMargin = AlbumEnv.getInstance().dp2px(11.0F);
            this.descText.setLayoutParams(localLayoutParams1);
          }
        }
        else
        {
          this.descText.setVisibility(View.GONE);
        }
      }
    }
    else
    {
      this.descText.setVisibility(View.GONE);
    }
    // updateSelectAllStatus runs before allSelectedStatus is read. When selection is hidden, the
    // button becomes INVISIBLE and gets no new listener; otherwise it toggles select-all for this
    // day's group.
    if ((paramArrayOfPhotoCacheData != null) && (paramArrayOfPhotoCacheData[0] != null) && (paramPhotoListHelper != null) && (paramBoolean1))
    {
      ((PhotoListAdapter)paramAbstractPhotoListAdapter).updateSelectAllStatus(paramSameDayPhoto);
      if (paramArrayOfPhotoCacheData[0].allSelectedStatus)
      {
        this.selectButton.setSelected(true);
        this.selectButton.setText("取消选择");
      }
      else
      {
        this.selectButton.setSelected(false);
        this.selectButton.setText("选择");
      }
      if (paramPhotoListHelper.isSelectionHidden())
        this.selectButton.setVisibility(View.INVISIBLE);
      else
        this.selectButton.setOnClickListener(paramPhotoListHelper.createSelectAllClickListener(paramSameDayPhoto));
    }
  }
}
