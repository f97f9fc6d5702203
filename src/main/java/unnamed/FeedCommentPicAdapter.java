/*
 * Adapter that shows a comment's pictures in the comment's image grid, one square cell per picture
 * in a single row. setPictureItems copies the items into the adapter's own list. refreshGrid then
 * shows or hides the grid, sizes it and sets its columns, and notifyDataSetChanged makes the grid
 * rebuild cells through getView. The cell side is kept in comment.defaultStyle, which refreshGrid
 * writes and getView reads.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailComment;
import com.syteria.module.feedcomponent.view.FeedGifView;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class FeedCommentPicAdapter extends BaseAdapter
{
  ArrayList<PictureItem> pictureItems;
  final FeedDetailComment comment;

  private FeedCommentPicAdapter(FeedDetailComment comment)
  {
    this.comment = comment;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public FeedCommentPicAdapter(FeedDetailComment paramFeedDetailComment, Object paramAccess)
  {
    this(paramFeedDetailComment);
  }

  @Override
  public Object getItem(int paramInt)
  {
    return getPictureItem(paramInt);
  }

  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  public PictureItem getPictureItem(int paramInt)
  {
    // An index at or past the end, or a missing list, gives null; a negative index passes the size
    // check and reaches ArrayList.get, which throws.
    if ((this.pictureItems != null) && (this.pictureItems.size() > paramInt))
      return this.pictureItems.get(paramInt);
    return null;
  }

  @Override
  public int getCount()
  {
    if (this.pictureItems != null)
      return this.pictureItems.size();
    return 0;
  }

  public void setPictureItems(ArrayList<PictureItem> paramArrayList)
  {
    // The list is created on first use and then reused. Items are copied one by one, so later
    // changes to the caller's list do not reach the adapter, and a null argument leaves the list
    // empty.
    if (this.pictureItems == null)
      this.pictureItems = new ArrayList();
    this.pictureItems.clear();
    if (paramArrayList != null)
    {
      Iterator localIterator = paramArrayList.iterator();
      while (localIterator.hasNext())
      {
        PictureItem localPictureItem = (PictureItem)localIterator.next();
        this.pictureItems.add(localPictureItem);
      }
    }
    // refreshGrid runs before notifyDataSetChanged so the grid has its new size, column count and
    // defaultStyle before its cells are rebuilt.
    refreshGrid();
    notifyDataSetChanged();
  }

  void refreshGrid()
  {
    // An empty list hides the grid entirely.
    if (getCount() <= 0)
      this.comment.imageGrid.setVisibility(View.GONE);
    else
      this.comment.imageGrid.setVisibility(View.VISIBLE);
    this.comment.defaultStyle = AdapterConst$UI.photoGridItemWidth;
    // Worked width, assuming a side of 200 px and dpToPx(10) giving 30: 3 pictures give 200*3 +
    // 30*3/3 = 630. The spacing is multiplied before the integer division, so 2 pictures give 400
    // + 60/3 = 420.
    int i = this.comment.defaultStyle;
    // one column per picture, plus spacing
    int j = i * getCount() + FeedUIHelper.dpToPx(10.0F) * getCount() / 3;
    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)this.comment.imageGrid.getLayoutParams();
    localMarginLayoutParams.width = j;
    localMarginLayoutParams.height = this.comment.defaultStyle;
    this.comment.imageGrid.setLayoutParams(localMarginLayoutParams);
    // One column per picture keeps every picture in one row; with no pictures the width and column
    // count become 0 while the grid is hidden.
    this.comment.imageGrid.setNumColumns(getCount());
  }

  public ArrayList<PictureItem> getPictureItems()
  {
    return this.pictureItems;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    FeedGifView localFeedGifView = (FeedGifView)paramView;
    // A recycled view is reused as is; otherwise a new FeedGifView is made with the comment's
    // context2.
    if (localFeedGifView == null)
      localFeedGifView = new FeedGifView(this.comment.context2);
    PictureItem localPictureItem = getPictureItem(paramInt);
    if (localPictureItem != null)
    {
      localFeedGifView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      FeedPictureInfo.ImageType localImageType = FeedPictureInfo.ImageType.NORMAL;
      if (localPictureItem.isGif())
        localImageType = FeedPictureInfo.ImageType.IMAGE_GIF;
      localFeedGifView.setImageType(localImageType);
      localFeedGifView.setAsyncDefaultImage(FeedResources.getDrawable(7));
      // The image is cropped to a defaultStyle square around the item's pivotXRate and pivotYRate,
      // and the GIF and clip sizes use the same square, so still and animated pictures fill the
      // cell alike.
      localFeedGifView.setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor(this.comment.defaultStyle, this.comment.defaultStyle, localPictureItem.pivotXRate, localPictureItem.pivotYRate));
      localFeedGifView.setGifWH(this.comment.defaultStyle, this.comment.defaultStyle);
      localFeedGifView.setAsyncClipSize(this.comment.defaultStyle, this.comment.defaultStyle);
      localFeedGifView.setAsyncGif(localPictureItem.currentUrl.url, localPictureItem.bigUrl.url);
      localFeedGifView.startLoading();
    }
    AbsListView.LayoutParams localLayoutParams = (AbsListView.LayoutParams)localFeedGifView.getLayoutParams();
    // A view without params gets new AbsListView.LayoutParams; otherwise its params are resized in
    // place to the current square.
    if (localLayoutParams == null)
      localLayoutParams = new AbsListView.LayoutParams(this.comment.defaultStyle, this.comment.defaultStyle);
    else
    {
      localLayoutParams.height = this.comment.defaultStyle;
      localLayoutParams.width = this.comment.defaultStyle;
    }
    localFeedGifView.setLayoutParams(localLayoutParams);
    return localFeedGifView;
  }
}
