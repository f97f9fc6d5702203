/*
 * Shows one row per photo category: an avatar, a title, a photo count and a strip of preview
 * cells. computeLayout runs in the constructor and fixes the cell size from the display width.
 * initHolder builds the preview cells in code for each newly inflated row, and bindCategory fills
 * them from the category at that position on every getView call. setCategories replaces the list
 * and notifies observers. Previews uploaded by someone other than the owner number given to the
 * constructor carry a sharing mark.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.CircleAvatarProcessor;
import unnamed.CategoryNameClickListener;
import unnamed.PhotoCategoryHolder;

public class QZonePhotoCategoryAdapter extends BaseAdapter
{
  private Context context;
  private ArrayList categories;
  /**
   * Number of preview cells per row; 3 is the only value this class ever assigns.
   */
  private int columnCount = 3;
  private int cellSize;
  private int spacing;
  /**
   * Compared with each preview's uploader to decide whether the sharing mark shows.
   */
  private long ownerUin;
  private QZonePhotoCategoryAdapter$OnItemBlockClick listener;

  /**
   * Static accessor handing the registered listener to code that holds the adapter; null until one
   * is set.
   */
  public static QZonePhotoCategoryAdapter$OnItemBlockClick getOnItemBlockClick(QZonePhotoCategoryAdapter adapter)
  {
    return adapter.listener;
  }

  public QZonePhotoCategoryAdapter(Context paramContext, long paramLong)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.context = paramContext;
    this.ownerUin = paramLong;
    computeLayout();
  }

  public void setCategories(ArrayList paramArrayList)
  {
    this.categories = paramArrayList;
    notifyDataSetChanged();
  }
  public int getCount() {
    return this.categories == null ? 0 : this.categories.size();
  }

  /**
   * Returns null for an index out of range or when no list is set, which bindCategory treats as
   * nothing to bind.
   */
  public Object getItem(int paramInt) {
    if ((this.categories != null) && (paramInt >= 0) && (paramInt < this.categories.size())) {
      return (PhotoCategorySummaryInfo)this.categories.get(paramInt);
    }
    return null;
  }

  public long getItemId(int paramInt) {
    return paramInt;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    PhotoCategoryHolder localCategoryHolder;
    if (paramView == null) {
      localCategoryHolder = new PhotoCategoryHolder(this, null);
      paramView = LayoutInflater.from(this.context).inflate(2130970728, null);
      initHolder(localCategoryHolder, paramView);
      paramView.setTag(localCategoryHolder);
    }
    else {
      localCategoryHolder = (PhotoCategoryHolder)paramView.getTag();
    }
    bindCategory(localCategoryHolder, paramInt);
    return paramView;
  }

  /**
   * Builds columnCount preview cells in code, each a cellSize square image with a small text
   * overlay, and adds them to the row container after clearing it. Every cell but the last gets a
   * right margin of spacing, so the strip is columnCount * cellSize + (columnCount - 1) * spacing
   * wide, matching the width computeLayout divided.
   */
  private void initHolder(PhotoCategoryHolder paramCategoryHolder, View paramView) {
    float f = this.context.getResources().getDimension(2131559362);
    paramCategoryHolder.coverImage = ((AsyncImageView)paramView.findViewById(2131371712));
    paramCategoryHolder.coverImage.setDefaultImage(2130842969);
	CircleAvatarProcessor circleAvatarProcessor = new CircleAvatarProcessor(this, f);
	paramCategoryHolder.coverImage.setAsyncImageProcessor(circleAvatarProcessor);
    paramCategoryHolder.titleText = ((TextView)paramView.findViewById(2131371715));
    paramCategoryHolder.countText = ((TextView)paramView.findViewById(2131371714));
    paramCategoryHolder.container = ((LinearLayout)paramView.findViewById(2131371716));
    paramCategoryHolder.container.removeAllViews();
    paramCategoryHolder.itemLayouts = new RelativeLayout[this.columnCount];
    paramCategoryHolder.itemCovers = new AsyncImageView[this.columnCount];
    paramCategoryHolder.itemTitles = new TextView[this.columnCount];
    for (int i = 0; i < this.columnCount; i++) {
      RelativeLayout localRelativeLayout = new RelativeLayout(this.context);
      paramCategoryHolder.itemLayouts[i] = localRelativeLayout;
	  LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(this.cellSize, this.cellSize);
      if (i != this.columnCount - 1) {
        localLayoutParams2.rightMargin = this.spacing;
      }
      AsyncImageView localAsyncImageView = new AsyncImageView(this.context);
      localAsyncImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      localAsyncImageView.setDefaultImage(2130842969);
      paramCategoryHolder.itemCovers[i] = localAsyncImageView;
      RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(this.cellSize, this.cellSize);
      localRelativeLayout.addView(localAsyncImageView, localLayoutParams1);
      TextView localTextView = new TextView(this.context);
      // -1 is opaque white as a color int; the overlay starts invisible until bindCategory marks a
      // shared preview.
      localTextView.setTextColor(-1);
      localTextView.setTextSize(12.0F);
      localTextView.setVisibility(View.INVISIBLE);
      paramCategoryHolder.itemTitles[i] = localTextView;
      RelativeLayout.LayoutParams localLayoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Rules 12 and 11 are ALIGN_PARENT_BOTTOM and ALIGN_PARENT_RIGHT, pinning the overlay to the
      // cell's bottom-right corner.
      localLayoutParams3.addRule(12);
      localLayoutParams3.addRule(11);
      localLayoutParams3.rightMargin = ViewUtils.dpToPx(9.5F);
      localLayoutParams3.bottomMargin = ViewUtils.dpToPx(7.0F);
      localRelativeLayout.addView(localTextView, localLayoutParams3);
      paramCategoryHolder.container.addView(localRelativeLayout, localLayoutParams2);
    }
  }

  /**
   * Fills the row from the category at paramInt, and returns with no change when getItem gives
   * null.
   */
  private void bindCategory(PhotoCategoryHolder paramCategoryHolder, int paramInt)
  {
    PhotoCategorySummaryInfo localPhotoCategorySummaryInfo = (PhotoCategorySummaryInfo)getItem(paramInt);
    if (localPhotoCategorySummaryInfo == null) {
      return;
    }
    // The avatar image is hidden entirely when the category has no avatar URL.
    if (!TextUtils.isEmpty(localPhotoCategorySummaryInfo.avatarUrl)) {
      paramCategoryHolder.coverImage.setVisibility(View.VISIBLE);
      paramCategoryHolder.coverImage.setAsyncImage(localPhotoCategorySummaryInfo.avatarUrl);
    } else {
      paramCategoryHolder.coverImage.setVisibility(View.GONE);
    }
    // -16777216 is opaque black; type 1 categories without a nick get a grey placeholder instead.
    if (!TextUtils.isEmpty(localPhotoCategorySummaryInfo.nick)) {
      paramCategoryHolder.titleText.setTextColor(-16777216);
      paramCategoryHolder.titleText.setText(localPhotoCategorySummaryInfo.nick);
    }
    else if (localPhotoCategorySummaryInfo.categoryType == 1) {
      paramCategoryHolder.titleText.setTextColor(Color.rgb(187, 187, 187));
      paramCategoryHolder.titleText.setText("添加名字");
    } else {
      paramCategoryHolder.titleText.setTextColor(-16777216);
      paramCategoryHolder.titleText.setText("");
    }

    // Only type 1 categories make the title clickable; the listener is cleared otherwise so a
    // recycled row does not keep one bound to an earlier position.
    if (localPhotoCategorySummaryInfo.categoryType == 1) {
      paramCategoryHolder.titleText.setOnClickListener(new CategoryNameClickListener(this, paramInt));
    } else {
      paramCategoryHolder.titleText.setOnClickListener(null);
    }

    // A negative photo count is shown as zero.
    if (localPhotoCategorySummaryInfo.photoNumber >= 0L)
      paramCategoryHolder.countText.setText(localPhotoCategorySummaryInfo.photoNumber + "张");
    else {
      paramCategoryHolder.countText.setText("0张");
    }
    // i ends as the number of preview slots filled, at most columnCount, and the final loop hides
    // every slot from there on. For example two previews with three columns show slots 0 and 1 and
    // hide slot 2; with no previews all three are hidden.
    int i = 0;
    if ((localPhotoCategorySummaryInfo.previewPhotos != null) && (localPhotoCategorySummaryInfo.previewPhotos.size() > 0)) {
      for (i = 0; (i < this.columnCount) && (i < localPhotoCategorySummaryInfo.previewPhotos.size()); i++) {
        if (paramCategoryHolder.itemLayouts[i] == null)
          continue;
        paramCategoryHolder.itemLayouts[i].setVisibility(View.VISIBLE);

        Object localObject = (PhotoCategorySinglePicInfo)localPhotoCategorySummaryInfo.previewPhotos.get(i);
        if ((localObject != null) && (((PhotoCategorySinglePicInfo)localObject).singlePicInfo != null)) {
          paramCategoryHolder.itemCovers[i].setAsyncClipSize(this.cellSize, this.cellSize);
          String str = null;
          // The first non-empty URL among current, middle, big and small is used; if all are empty
          // a null URL is passed.
          if (!TextUtils.isEmpty(((PhotoCategorySinglePicInfo)localObject).singlePicInfo.currentUrl))
            str = ((PhotoCategorySinglePicInfo)localObject).singlePicInfo.currentUrl;
          else if (!TextUtils.isEmpty(((PhotoCategorySinglePicInfo)localObject).singlePicInfo.middleUrl))
            str = ((PhotoCategorySinglePicInfo)localObject).singlePicInfo.middleUrl;
          else if (!TextUtils.isEmpty(((PhotoCategorySinglePicInfo)localObject).singlePicInfo.bigUrl))
            str = ((PhotoCategorySinglePicInfo)localObject).singlePicInfo.bigUrl;
          else if (!TextUtils.isEmpty(((PhotoCategorySinglePicInfo)localObject).singlePicInfo.smallUrl))
            str = ((PhotoCategorySinglePicInfo)localObject).singlePicInfo.smallUrl;
          paramCategoryHolder.itemCovers[i].setAsyncImage(str);
          // A preview uploaded by anyone other than ownerUin shows the sharing overlay.
          if (this.ownerUin != ((PhotoCategorySinglePicInfo)localObject).singlePicInfo.uploaduin) {
            paramCategoryHolder.itemTitles[i].setVisibility(View.VISIBLE);
            paramCategoryHolder.itemTitles[i].setText("共享");
          } else {
            paramCategoryHolder.itemTitles[i].setVisibility(View.GONE);
          }
        }
      }
    }
    for (; i < this.columnCount; i++)
      if (paramCategoryHolder.itemLayouts[i] != null)
        paramCategoryHolder.itemLayouts[i].setVisibility(View.GONE);
  }

  /**
   * Divides the display width among columnCount square cells after subtracting the gaps between
   * them. For example with a width of 1080 px and 2 dp equal to 6 px, the cell size is (1080 - 6 *
   * 2) / 3 = 356.
   */
  protected void computeLayout()
  {
    int i = this.context.getResources().getDisplayMetrics().widthPixels;
    this.spacing = AlbumEnv.getInstance().dpToPx(2.0F);

    if (i < 480) {
      this.columnCount = 3;
    }
    this.cellSize = ((i - this.spacing * (this.columnCount - 1)) / this.columnCount);
  }

  /**
   * Accepts null, which clears the listener.
   */
  public void setOnItemBlockClick(QZonePhotoCategoryAdapter$OnItemBlockClick paramOnItemBlockClick)
  {
    this.listener = paramOnItemBlockClick;
  }

}
