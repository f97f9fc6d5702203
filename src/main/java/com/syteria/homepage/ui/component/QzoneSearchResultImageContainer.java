/*
 * Shows a row of square thumbnails for search results, built from a URL list passed to setImages.
 * In normal mode, addImageViews skips invalid URLs and shows up to maxVisibleImages valid ones,
 * with the last shown as a mask view carrying how many images remain. In play-icon mode, only the
 * first URL is shown. After each layout pass, onLayout checks for thumbnails past the right edge;
 * if there are any, it shrinks maxVisibleImages and imageUrls and rebuilds the row. setImages
 * resets the limit to 5 on every call.
 */
package com.syteria.homepage.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.widget.AsyncImageView;
import com.syteria.widget.QzoneMaskImageView;

import java.util.Iterator;
import java.util.List;

import com.syteria.util.ViewUtils;

public class QzoneSearchResultImageContainer extends LinearLayout
{
  /**
   * Side of each square thumbnail, computed once from 60.0F with ViewUtils.dpToPx.
   */
  private static final int imageSize = ViewUtils.dpToPx(60.0F);
  /**
   * Cap on how many valid URLs are shown; it starts at 5 and only onLayout lowers it.
   */
  private int maxVisibleImages = 5;
  private List imageUrls;
  /**
   * Total image count, used to compute the remaining-images number on the last thumbnail.
   */
  private int totalImageCount;

  public QzoneSearchResultImageContainer(Context paramContext)
  {
    super(paramContext);
  }

  public QzoneSearchResultImageContainer(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
    int i = getChildCount();
    int j;
    // count the children that fit inside the right edge; rebuild with only those
    for (j = i; (j > 0) && (getChildAt(j - 1).getRight() > paramInt3 - paramInt1); j--);
    if (j != i)
    {
      maxVisibleImages = j;
      // k counts list entries, invalid URLs included, until maxVisibleImages valid ones are seen,
      // so the sublist keeps exactly those; with j = 0, k stays 0 and the list becomes empty.
      int k = 0;
      for (int n = 0; n < maxVisibleImages; k++) {
        if (URLUtil.isValidUrl((String)this.imageUrls.get(k))) {
          n++;
        }
      }
      this.imageUrls = this.imageUrls.subList(0, k);
      // The rebuild uses the in-layout remove and add calls so that it does not request layout in
      // the middle of the pass; layout is then requested explicitly.
      rebuildViews();
      requestLayout();
    }
  }

  protected void onMeasure(int paramInt1, int paramInt2)
  {
    super.onMeasure(paramInt1, paramInt2);
  }

  private void rebuildViews()
  {
    // An empty list, such as after onLayout found no child that fits, hides the container instead
    // of rebuilding it.
    if ((this.imageUrls == null) || (this.imageUrls.isEmpty())) {
      setVisibility(View.GONE);
    }
    else
    {
      removeAllViewsInLayout();
      addImageViews();
    }
  }

  /**
   * paramList holds the image URLs, paramBoolean selects the single-image play-icon mode, and
   * paramInt is the total image count.
   */
  public void setImages(List paramList, boolean paramBoolean, int paramInt)
  {
    this.imageUrls = paramList;
    this.totalImageCount = paramInt;
    this.maxVisibleImages = 5;
    if ((paramList == null) || (paramList.isEmpty())) {
      setVisibility(View.GONE);
    }
    else
    {
      removeAllViews();
      // Play-icon mode shows only the first URL and does not validate it.
      if (paramBoolean)
      {
        QzoneMaskImageView localQzoneMaskImageView = new QzoneMaskImageView(getContext());
        localQzoneMaskImageView.setVisibility(View.VISIBLE);
        localQzoneMaskImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        localQzoneMaskImageView.setAsyncImage((String)paramList.get(0));
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
        addView(localQzoneMaskImageView, localLayoutParams);
        localQzoneMaskImageView.setNeedShowPlayIcon(true);
        localQzoneMaskImageView.setDuplicateParentStateEnabled(true);
      }
      else
      {
        addImageViews();
      }
    }
  }

  private void addImageViews()
  {
    Iterator localIterator = this.imageUrls.iterator();
    // i counts valid URLs only, and the i-th valid one goes at child index i - 1, so invalid URLs
    // leave no gaps.
    int i = 0;
    while (localIterator.hasNext())
    {
      String str = (String)localIterator.next();
      if (!URLUtil.isValidUrl(str)) {
        continue;
      }
      i++;
      // The first maxVisibleImages - 1 valid URLs get plain thumbnails with a right margin; valid
      // URLs after the maxVisibleImages-th are ignored.
      if (i < maxVisibleImages)
      {
        AsyncImageView localAsyncImageView1 = new AsyncImageView(getContext());
        localAsyncImageView1.setVisibility(View.VISIBLE);
        localAsyncImageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        localAsyncImageView1.setAsyncImage(str);
        LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(imageSize,
            imageSize);
        localLayoutParams2.setMargins(0, 0, ViewUtils.dpToPx(2.0F,
            getResources()), 0);
        addViewInLayout(localAsyncImageView1, i - 1, localLayoutParams2);
        localAsyncImageView1.setDuplicateParentStateEnabled(true);
      }
      else if (i == maxVisibleImages)
      {
        // the last visible slot shows how many more images there are
        QzoneMaskImageView localAsyncImageView2 = new QzoneMaskImageView(getContext());
        localAsyncImageView2.setVisibility(View.VISIBLE);
        localAsyncImageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        localAsyncImageView2.setAsyncImage(str);
        LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(imageSize, imageSize);
        addViewInLayout(localAsyncImageView2, i - 1, localLayoutParams1);
        // The remaining count includes this image: with a total of 12 and a limit of 5, the fifth
        // thumbnail gets 12 - 5 + 1 = 8.
        localAsyncImageView2.setHasMore(this.totalImageCount - i + 1);
        localAsyncImageView2.setDuplicateParentStateEnabled(true);
      }
    }
    // With no valid URL, the visibility is left as it was.
    if (i > 0) {
      setVisibility(View.VISIBLE);
    }
  }
}
