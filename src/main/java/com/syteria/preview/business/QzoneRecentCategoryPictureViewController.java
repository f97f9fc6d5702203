/*
 * Narrows the recent-list controller's cached and paged photo loads to one category.
 * restoreArguments reads category_type and category_id from the launch Bundle, and both load hooks
 * pass them to PictureManager along with the caller's id, paging values and handler.
 */
package com.syteria.preview.business;

import android.os.Bundle;
import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.PictureManager;

import mqq.app.MobileQQ;

public class QzoneRecentCategoryPictureViewController extends QzoneRecentListPictureViewController
{
  /**
   * These default to empty and type 0 until restoreArguments runs, so any load issued before then
   * uses the defaults.
   */
  private String categoryId = "";
  private int categoryType;

  public QzoneRecentCategoryPictureViewController()
  {
    // Class-verification workaround: references a class from the host app.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void restoreArguments(Bundle paramBundle)
  {
    super.restoreArguments(paramBundle);
    this.categoryType = paramBundle.getInt("category_type", 0);
    this.categoryId = paramBundle.getString("category_id", "");
  }

  @Override
  protected void loadCachedCategoryPhotos(long paramLong, int paramInt1, int paramInt2, Handler paramHandler)
  {
    // The cached load adds the two paging ints; the paged load below takes only the id and
    // handler.
    PictureManager.getInstance().getCacheCategoryPhotoList(paramLong, this.categoryType, this.categoryId, paramInt1, paramInt2, paramHandler);
  }

  @Override
  protected void loadMoreCategoryPhotos(long paramLong, Handler paramHandler)
  {
    PictureManager.getInstance().getMoreCategoryPhotoList(paramLong, this.categoryType, this.categoryId, paramHandler);
  }
}
