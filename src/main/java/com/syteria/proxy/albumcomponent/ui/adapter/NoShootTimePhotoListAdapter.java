/*
 * Turns a photo list into rows of columnCount cells and binds each row to a recycled view. Only
 * photos whose shoottime is zero or negative are kept. groupPhotos builds dataList and sets
 * currentPosition to the number of photos kept. getView and bindPhotoRow then read those rows
 * through getItem, and read currentPosition to decide which cell shows the hidden-photo count. In
 * lover albums, each row's background block and icon are sized from the row's own timevisible flag
 * and the next row's. Rows must be grouped before they are bound.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.ui.widget.CdnDrawableProcessor;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.syteria.widget.AsyncImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.NoShootTimeFontListener;
import unnamed.NoShootTimePhotoHolder;

/**
 * Lists only photos whose shoottime is not positive, packed into rows of columnCount cells. In
 * lover albums each row also gets a background block sized by its place in the group.
 */
public class NoShootTimePhotoListAdapter extends PhotoListAdapter
{
  private AlbumCacheData albumCacheData;
  /**
   * Holds the overall photo total under the Integer key 0, stored as a String; shouldShowCount
   * parses it into totalCount.
   */
  protected HashMap countMap;
  /**
   * When this is 1, groupPhotos keeps only the first row.
   */
  public int maxRows = 1;
  /**
   * Height of the lover-album background block. It is one item height plus 5dp and is set once in
   * the constructor.
   */
  private int headerHeight;
  /**
   * Cached from countMap on each shouldShowCount call; until a count is found it stays 0, so no
   * count badge is shown.
   */
  private int totalCount;
  protected View.OnClickListener clickListener;
  /**
   * Passed to every cell's bindData as its last argument.
   */
  protected boolean selectable;

  public NoShootTimePhotoListAdapter(PhotoListHelper paramPhotoListHelper, View.OnClickListener paramOnClickListener)
  {
    super(paramPhotoListHelper, paramOnClickListener);
    // keeps MobileQQ referenced while the class-verification hack is active
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
    this.clickListener = paramOnClickListener;
    // Uses itemHeight as it stands after the super constructor has returned, so later changes to
    // itemHeight do not update headerHeight.
    this.headerHeight = (this.itemHeight + AlbumEnv.getInstance().dpToPx(5.0F));
  }

  @Override
  protected int getColumnCount()
  {
    // The value is used only as the bottomBar's left margin in bindPhotoRow: 12dp in lover albums,
    // 0 elsewhere.
    if (((BasePhotoModelController)this.helper).isLoverAlbum())
      return AlbumEnv.getInstance().dpToPx(12.0F);
    return 0;
  }

  /**
   * Left empty, so calling it does nothing for this adapter.
   */
  @Override
  public void setupRecyclerListener(PhotoListHelper paramPhotoListHelper)
  {
  }

  public void setMaxRows(int paramInt)
  {
    this.maxRows = paramInt;
  }

  public int getMaxRows()
  {
    return this.maxRows;
  }

  /**
   * Equals the number of photos kept by the last groupPhotos call, or the first row's array length
   * in single-row mode.
   */
  public int getPhotoCount()
  {
    return this.currentPosition;
  }

  public void setAlbumCacheData(AlbumCacheData paramAlbumCacheData)
  {
    this.albumCacheData = paramAlbumCacheData;
  }

  public void setCountMap(HashMap paramHashMap)
  {
    this.countMap = paramHashMap;
  }

  @Override
  public List groupPhotos(List paramList)
  {
    // Resets the count and the rows on every call, so regrouping never adds to an earlier result.
    this.currentPosition = 0;
    this.dataList = new ArrayList();
    // Buffer for the row being filled; each full row is stored and a fresh array takes its place.
    PhotoCacheData[] arrayOfPhotoCacheData = new PhotoCacheData[this.columnCount];
    if ((paramList == null) || (paramList.size() == 0))
      return this.dataList;
    int i = 0;
    for (int j = 0; j < paramList.size(); j++)
    {
      PhotoCacheData localPhotoCacheData = (PhotoCacheData)paramList.get(j);
      // skip empty entries and entries matching the previous one
      if ((localPhotoCacheData == null) || ((j > 0) && (isSamePhoto(localPhotoCacheData, (PhotoCacheData)paramList.get(j - 1)))))
        continue;
      // The index is set before the shoottime filter, so it records the photo's position in the
      // input list, not its place among the kept photos.
      if (AlbumEnvCommon.getInstance().needPhotoIndex())
        localPhotoCacheData.index = j;
      // only photos without a shooting time are listed here
      if ((localPhotoCacheData == null) || (localPhotoCacheData.shoottime > 0L))
        continue;
      this.currentPosition += 1;
      // Only the first kept photo gets timevisible set here; it opens row 0.
      if ((i == 0) && (this.dataList.size() == 0))
      {
        if (localPhotoCacheData != null)
          localPhotoCacheData.timevisible = true;
        arrayOfPhotoCacheData[i] = localPhotoCacheData;
        i += 1;
        continue;
      }
      // A full buffer is flushed only when the next photo arrives. With columnCount 3 and four
      // kept photos A–D, A–C fill row 0. D then finds i == 3, so row 0 is stored with
      // numbersOfColumn 3 and D starts row 1.
      if (i % this.columnCount == 0)
      {
        arrayOfPhotoCacheData[0].numbersOfColumn = i;
        this.dataList.add(arrayOfPhotoCacheData);
        arrayOfPhotoCacheData = new PhotoCacheData[this.columnCount];
        i = 0;
      }
      arrayOfPhotoCacheData[i] = localPhotoCacheData;
      i += 1;
    }
    // Stores the last, possibly partial, row; in the example above, row 1 holds D alone with
    // numbersOfColumn 1. An empty input never reaches here.
    if ((arrayOfPhotoCacheData != null) && (arrayOfPhotoCacheData[0] != null))
    {
      arrayOfPhotoCacheData[0].numbersOfColumn = i;
      this.dataList.add(arrayOfPhotoCacheData);
    }
    // in single-row mode only the first row is kept
    if ((this.maxRows == 1) && (this.dataList.size() >= 1))
    {
      // subList returns a view of the list. The count becomes the row array length, columnCount, so
      // shouldShowCount targets the row's last cell.
      this.dataList = this.dataList.subList(0, 1);
      // For a partial single row this still becomes columnCount, because the array always has
      // columnCount slots.
      this.currentPosition = ((PhotoCacheData[])this.dataList.get(0)).length;
    }
    return this.dataList;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    NoShootTimePhotoHolder localNoShootTimePhotoHolder;
    // A recycled view already carries its holder as its tag, so the view lookups happen only when
    // a view is inflated.
    if (paramView == null)
    {
      paramView = this.helper.getLayoutInflater().inflate(2130970610, null);
      localNoShootTimePhotoHolder = new NoShootTimePhotoHolder(this);
      initHolder(localNoShootTimePhotoHolder, paramView);
      paramView.setTag(localNoShootTimePhotoHolder);
    }
    else
    {
      localNoShootTimePhotoHolder = (NoShootTimePhotoHolder)paramView.getTag();
    }
    try
    {
      bindPhotoRow(localNoShootTimePhotoHolder, paramView, paramInt);
    }
    catch (OutOfMemoryError localOutOfMemoryError)
    {
      // On OutOfMemoryError the error is logged and the partly bound view is still returned.
      FLog.d("NoShootTimePhotoListAdapter", localOutOfMemoryError.toString() + " position= " + paramInt);
    }
    return paramView;
  }

  protected void initHolder(NoShootTimePhotoHolder paramNoShootTimePhotoHolder, View paramView)
  {
    super.initPhotoViews(paramNoShootTimePhotoHolder, paramView);
    // Keeps references to the header, footer and background views so that each bind can change
    // them without further lookups.
    paramNoShootTimePhotoHolder.itemContainer = ((LinearLayout)paramView.findViewById(2131371081));
    paramNoShootTimePhotoHolder.timeView = ((SafeTextView)paramView.findViewById(2131371082));
    paramNoShootTimePhotoHolder.countView = ((SafeTextView)paramView.findViewById(2131371083));
    paramNoShootTimePhotoHolder.headerBar = ((RelativeLayout)paramView.findViewById(2131371084));
    paramNoShootTimePhotoHolder.descriptionView = ((CellTextView)paramView.findViewById(2131371085));
    // The description cell ignores taps and long presses.
    paramNoShootTimePhotoHolder.descriptionView.setClickable(false);
    paramNoShootTimePhotoHolder.descriptionView.setLongclickable(false);
    paramNoShootTimePhotoHolder.descriptionView.setFont(10050, "http://cdn.example/font/10050/font.zip", 2);
    paramNoShootTimePhotoHolder.descriptionView.setNinePatchBackground(2130842815);
    paramNoShootTimePhotoHolder.dateView = ((SafeTextView)paramView.findViewById(2131371086));
    // If getTypeface returns a face right away, it is applied to dateView and countView now. A
    // NoShootTimeFontListener tied to this adapter and holder is passed along with the request.
    Typeface localTypeface = AlbumEnv.getInstance().getTypeface(10050, "http://cdn.example/font/10050/font.zip", new NoShootTimeFontListener(this, paramNoShootTimePhotoHolder));
    if (localTypeface != null)
    {
      paramNoShootTimePhotoHolder.dateView.setTypeface(localTypeface);
      paramNoShootTimePhotoHolder.countView.setTypeface(localTypeface);
    }
    paramNoShootTimePhotoHolder.bottomBar = ((RelativeLayout)paramView.findViewById(2131371087));
    paramNoShootTimePhotoHolder.footerBar = ((RelativeLayout)paramView.findViewById(2131371088));
    paramNoShootTimePhotoHolder.contentView = paramView.findViewById(2131371089);
    ViewGroup.LayoutParams localLayoutParams = paramNoShootTimePhotoHolder.contentView.getLayoutParams();
    // The background block starts three cells wide and 16dp shorter than a cell; bindPhotoRow
    // resizes it in lover albums.
    localLayoutParams.width = (this.itemWidth * 3);
    localLayoutParams.height = (this.itemHeight - AlbumEnv.getInstance().dpToPx(16.0F));
    paramNoShootTimePhotoHolder.contentView.setLayoutParams(localLayoutParams);
    paramNoShootTimePhotoHolder.coverView = ((AsyncImageView)paramView.findViewById(2131371090));
  }

  private void bindPhotoRow(NoShootTimePhotoHolder paramNoShootTimePhotoHolder, View paramView, int paramInt)
  {
    // A missing or empty row leaves the recycled view as it was bound before.
    if (getItem(paramInt) == null)
      return;
    PhotoCacheData[] arrayOfPhotoCacheData = (PhotoCacheData[])getItem(paramInt);
    if ((arrayOfPhotoCacheData == null) || (arrayOfPhotoCacheData.length == 0))
      return;
    // Recycled views may still show a header from an earlier row, so every header view is hidden
    // first and only row 0 turns one back on.
    paramNoShootTimePhotoHolder.itemContainer.setVisibility(View.GONE);
    paramNoShootTimePhotoHolder.timeView.setVisibility(View.GONE);
    paramNoShootTimePhotoHolder.countView.setVisibility(View.GONE);
    paramNoShootTimePhotoHolder.headerBar.setVisibility(View.GONE);
    // the first row carries the header
    if (paramInt == 0)
    {
      // Only one header is shown. The organize entry comes first, then the title with no shoot
      // time, then the lover-album bar. The "整理" label appears only when the user can manage and
      // edit mode is 0.
      if (((BasePhotoModelController)this.helper).showOrganizeEntry())
      {
        paramNoShootTimePhotoHolder.timeView.setVisibility(View.VISIBLE);
        paramNoShootTimePhotoHolder.timeView.setClickable(true);
        paramNoShootTimePhotoHolder.timeView.setOnClickListener(this.clickListener);
        if ((this.canManage) && (this.helper.getEditMode() == 0))
          paramNoShootTimePhotoHolder.timeView.setText("整理");
        else
          paramNoShootTimePhotoHolder.timeView.setText("");
      }
      else if (((BasePhotoModelController)this.helper).showNoShootTimeTitle())
      {
        paramNoShootTimePhotoHolder.countView.setVisibility(View.VISIBLE);
        paramNoShootTimePhotoHolder.countView.setClickable(true);
        paramNoShootTimePhotoHolder.countView.setOnClickListener(this.clickListener);
        if ((this.canManage) && (this.helper.getEditMode() == 0))
        {
          SpannableString localSpannableString = new SpannableString("未识别时间的照片和视频 整理");
          // Characters 12 to 14 of the text are "整理", which is shown in blue; 33 is
          // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
          localSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#295998")), 12, 14, 33);
          paramNoShootTimePhotoHolder.countView.setText(localSpannableString);
        }
        else
        {
          paramNoShootTimePhotoHolder.countView.setText("未识别时间的照片和视频");
        }
      }
      else if (((BasePhotoModelController)this.helper).isLoverAlbum())
      {
        paramNoShootTimePhotoHolder.headerBar.setVisibility(View.VISIBLE);
        paramNoShootTimePhotoHolder.headerBar.setClickable(true);
        paramNoShootTimePhotoHolder.headerBar.setOnClickListener(this.clickListener);
        if ((this.canManage) && (this.helper.getEditMode() == 0))
        {
          SpannableString localSpannableString = new SpannableString("整理");
          localSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#295998")), 0, 2, 33);
          paramNoShootTimePhotoHolder.dateView.setText(localSpannableString);
          paramNoShootTimePhotoHolder.dateView.setVisibility(View.VISIBLE);
        }
        else
        {
          paramNoShootTimePhotoHolder.dateView.setVisibility(View.GONE);
        }
      }
      paramNoShootTimePhotoHolder.itemContainer.setVisibility(View.VISIBLE);
    }
    // Photo numbers in accessibility labels count from this position.
    int dayStart = getDayStartPosition(paramInt);
    LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams)paramNoShootTimePhotoHolder.bottomBar.getLayoutParams();
    localLayoutParams1.leftMargin = getColumnCount();
    boolean markGroupEnd;
    if (((BasePhotoModelController)this.helper).isLoverAlbum())
    {
      paramView.setBackgroundResource(2131493848);
      paramNoShootTimePhotoHolder.footerBar.setVisibility(View.VISIBLE);
      // Reads the next row to tell whether this row closes its group; at the end of the list it is
      // treated as null.
      PhotoCacheData[] arrayOfPhotoCacheData1 = (PhotoCacheData[])getItem(paramInt + 1);
      RelativeLayout.LayoutParams localLayoutParams2 = (RelativeLayout.LayoutParams)paramNoShootTimePhotoHolder.contentView.getLayoutParams();
      boolean showIcon = false;
      int iconColumn;
      // size the background block depending on whether this row starts and/or ends the group
      if ((arrayOfPhotoCacheData[0] != null) && (arrayOfPhotoCacheData[0].timevisible) && ((arrayOfPhotoCacheData1 == null) || ((arrayOfPhotoCacheData1 != null) && (arrayOfPhotoCacheData1.length != 0) && (arrayOfPhotoCacheData1[0].timevisible))))
      {
        // The row both opens and closes its group. The block covers only the filled cells, so with
        // numbersOfColumn 2 and itemWidth 100 it is 200 wide, and the icon goes over column 1.
        localLayoutParams2.height = this.headerHeight;
        localLayoutParams2.topMargin = AlbumEnv.getInstance().dpToPx(16.0F);
        localLayoutParams2.width = (this.itemWidth * arrayOfPhotoCacheData[0].numbersOfColumn);
        iconColumn = arrayOfPhotoCacheData[0].numbersOfColumn - 1;
        showIcon = true;
        markGroupEnd = false;
      }
      else if ((arrayOfPhotoCacheData[0] != null) && (arrayOfPhotoCacheData[0].timevisible) && (arrayOfPhotoCacheData1 != null) && (arrayOfPhotoCacheData1.length != 0))
      {
        // The row opens a group that continues on the next row. The block is taller so that it
        // joins the next row, and no icon is shown.
        localLayoutParams2.height = (this.itemHeight - AlbumEnv.getInstance().dpToPx(16.0F) + this.headerHeight + AlbumEnv.getInstance().dpToPx(2.0F));
        localLayoutParams2.topMargin = AlbumEnv.getInstance().dpToPx(16.0F);
        localLayoutParams2.width = (this.itemWidth * arrayOfPhotoCacheData[0].numbersOfColumn);
        iconColumn = arrayOfPhotoCacheData[0].numbersOfColumn - 1;
        markGroupEnd = false;
      }
      else if ((arrayOfPhotoCacheData[0] != null) && (!arrayOfPhotoCacheData[0].timevisible) && ((arrayOfPhotoCacheData1 == null) || ((arrayOfPhotoCacheData1 != null) && (arrayOfPhotoCacheData1.length != 0) && (arrayOfPhotoCacheData1[0].timevisible))))
      {
        // The row closes a group it did not open. The block spans every column, sits with no top
        // margin, and marks the group end for each cell.
        localLayoutParams2.height = (this.headerHeight + AlbumEnv.getInstance().dpToPx(16.0F));
        localLayoutParams2.topMargin = 0;
        localLayoutParams2.width = (this.itemWidth * this.columnCount);
        iconColumn = this.columnCount - 1;
        showIcon = true;
        markGroupEnd = true;
      }
      else
      {
        // A middle row of a group: full width and tall enough to join the rows above and below it.
        localLayoutParams2.height = (this.itemHeight + this.headerHeight + AlbumEnv.getInstance().dpToPx(2.0F));
        localLayoutParams2.topMargin = 0;
        localLayoutParams2.width = (this.itemWidth * this.columnCount);
        iconColumn = this.columnCount - 1;
        markGroupEnd = false;
      }
      paramNoShootTimePhotoHolder.contentView.setLayoutParams(localLayoutParams2);
      if (arrayOfPhotoCacheData[0] != null)
        paramNoShootTimePhotoHolder.contentView.setBackgroundResource(2131493703);
      RelativeLayout.LayoutParams localLayoutParams3 = (RelativeLayout.LayoutParams)paramNoShootTimePhotoHolder.footerBar.getLayoutParams();
      if (showIcon)
      {
        RelativeLayout.LayoutParams localLayoutParams4 = (RelativeLayout.LayoutParams)paramNoShootTimePhotoHolder.coverView.getLayoutParams();
        // Sets ALIGN_PARENT_BOTTOM (verb 12) to true (-1), so the icon sits at the bottom edge.
        localLayoutParams4.addRule(12, -1);
        // Centres the icon over iconColumn. With itemWidth 100 and iconColumn 1 it lies 150 plus
        // the block's left margin from the left edge.
        localLayoutParams4.leftMargin = (localLayoutParams2.leftMargin + iconColumn * this.itemWidth + this.itemWidth / 2);
        localLayoutParams3.height = (AlbumEnv.getInstance().dpToPx(26.0F) + this.headerHeight + AlbumEnv.getInstance().dpToPx(2.0F));
        paramNoShootTimePhotoHolder.coverView.setLayoutParams(localLayoutParams4);
        paramNoShootTimePhotoHolder.coverView.setAsyncImageProcessor(new CdnDrawableProcessor());
        paramNoShootTimePhotoHolder.coverView.setAsyncImage("http://cdn.example/album/lovers_sigh_icon.png");
        paramNoShootTimePhotoHolder.coverView.setVisibility(View.VISIBLE);
      }
      else
      {
        // Without an icon, the footer is only one cell plus 2dp high.
        localLayoutParams3.height = (this.itemHeight + AlbumEnv.getInstance().dpToPx(2.0F));
        paramNoShootTimePhotoHolder.coverView.setVisibility(View.GONE);
      }
      paramNoShootTimePhotoHolder.footerBar.setLayoutParams(localLayoutParams3);
    }
    else
    {
      // Outside lover albums there is no block or footer, so no cell is marked as a group end.
      paramView.setBackgroundResource(2130842926);
      paramNoShootTimePhotoHolder.footerBar.setVisibility(View.GONE);
      markGroupEnd = false;
    }
    paramNoShootTimePhotoHolder.bottomBar.setLayoutParams(localLayoutParams1);
    // Refreshes the cell sizes before the cells are bound.
    initItemSize();
    for (int i = 0; i < this.columnCount; i++)
    {
      // Absolute photo index: row times columnCount plus column. It matches the tag set below.
      int i1 = this.columnCount * paramInt + i;
      paramNoShootTimePhotoHolder.photoViews[i].reset();
      // The tag stores the absolute photo index, the same value as i1, so click handlers can find
      // the photo.
      paramNoShootTimePhotoHolder.photoViews[i].setTag(Integer.valueOf(i + paramInt * this.columnCount));
      PhotoCacheData localPhotoCacheData = null;
      // Rows shorter than columnCount leave the remaining cells with null, and those cells get no
      // listener or label.
      if (arrayOfPhotoCacheData.length > i)
        localPhotoCacheData = arrayOfPhotoCacheData[i];
      // Every cell also gets the row's first photo and the shared group-end flag.
      paramNoShootTimePhotoHolder.photoViews[i].bindData(this.helper, markGroupEnd, localPhotoCacheData, arrayOfPhotoCacheData[0], this.selectable);
      if (localPhotoCacheData == null)
        continue;
      // Labels number photos from the day start; the date comes from the first photo's uploadtime,
      // which is given in seconds and multiplied by 1000 to get milliseconds.
      if (FeedEnv.getInstance().isAccessibilityEnabled())
        paramNoShootTimePhotoHolder.photoViews[i].setContentDescription("照片" + (i1 - dayStart + 1) + ", " + DateUtil.formatDate(1000L * arrayOfPhotoCacheData[0].uploadtime));
      // The call must come before the totalCount check, because it refreshes totalCount from
      // countMap. Example: columnCount 3, single row, currentPosition 3, total "10": cell 2 gets
      // "7".
      boolean bool = shouldShowCount(i1);
      // the last shown photo displays how many more are hidden
      if ((this.totalCount > this.columnCount) && (bool))
        paramNoShootTimePhotoHolder.photoViews[i].setCountText("" + (this.totalCount - this.currentPosition), 0);
      else
        paramNoShootTimePhotoHolder.photoViews[i].setCountText("", 8);
      // Fake photos get no click listener.
      if (localPhotoCacheData.isFakePhoto())
        paramNoShootTimePhotoHolder.photoViews[i].setOnClickListener(null);
      else
        paramNoShootTimePhotoHolder.photoViews[i].setOnClickListener(this.clickListener);
      paramNoShootTimePhotoHolder.photoViews[i].setClickBoxImgVisibility(8);
    }
  }

  private boolean shouldShowCount(int paramInt)
  {
    // Throws NumberFormatException if the stored String is not a number.
    if ((this.countMap != null) && (this.countMap.get(Integer.valueOf(0)) != null))
      this.totalCount = Integer.parseInt((String)this.countMap.get(Integer.valueOf(0)));
    // True only for the last kept photo, and only while more photos exist than are listed.
    return (paramInt == this.currentPosition - 1) && (this.currentPosition < this.totalCount);
  }
}
