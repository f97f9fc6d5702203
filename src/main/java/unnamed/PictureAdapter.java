package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;
import com.tencent.component.media.image.ImageLoader;

import java.util.ArrayList;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

/**
 * Pages of the picture viewer: one image view per photo, loaded from its local path or its big
 * picture url, and the index of the page shown.
 */
public class PictureAdapter extends PagerAdapter
{
  public final BasePictureViewer viewer;
  private final ViewPager viewPager;
  private final ArrayList<PhotoInfo> photos = new ArrayList<PhotoInfo>();
  private int currentIndex;
  private boolean scrolling;
  public boolean loaded;

  public PictureAdapter(BasePictureViewer paramBasePictureViewer, ViewPager paramViewPager)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.viewer = paramBasePictureViewer;
    this.viewPager = paramViewPager;
  }

  public void setItems(ArrayList<PhotoInfo> paramArrayList, int paramInt)
  {
    this.photos.clear();
    if (paramArrayList != null)
      this.photos.addAll(paramArrayList);
    notifyDataSetChanged();
    setCurrentIndex(paramInt);
    this.viewPager.setCurrentItem(this.currentIndex, false);
  }

  public void setCurrentIndex(int paramInt)
  {
    if (this.photos.isEmpty())
      this.currentIndex = 0;
    else
      this.currentIndex = Math.max(0, Math.min(paramInt, this.photos.size() - 1));
  }

  public int getCurrentIndex()
  {
    return this.currentIndex;
  }

  public PhotoInfo getItem(int paramInt)
  {
    if ((paramInt < 0) || (paramInt >= this.photos.size()))
      return null;
    return this.photos.get(paramInt);
  }

  public PhotoInfo getCurrentPhoto()
  {
    return getItem(this.currentIndex);
  }

  public PhotoInfo[] getPhotos()
  {
    return this.photos.toArray(new PhotoInfo[this.photos.size()]);
  }

  /** Drops the shown photo; the page after it (or the last one) becomes current. */
  public void removeCurrentPhoto()
  {
    if ((this.currentIndex < 0) || (this.currentIndex >= this.photos.size()))
      return;
    this.photos.remove(this.currentIndex);
    notifyDataSetChanged();
    setCurrentIndex(this.currentIndex);
    this.viewPager.setCurrentItem(this.currentIndex, false);
  }

  public static ViewPager getViewPager(PictureAdapter paramPictureAdapter)
  {
    return paramPictureAdapter.viewPager;
  }

  public static void setScrolling(PictureAdapter paramPictureAdapter, boolean paramBoolean)
  {
    paramPictureAdapter.scrolling = paramBoolean;
  }

  /** Loads the photo of one page into its image view. */
  public void loadPhoto(int paramInt1, int paramInt2)
  {
    View localView = this.viewPager.findViewWithTag(Integer.valueOf(paramInt1));
    if ((localView instanceof ImageView))
      bindPhoto((ImageView)localView, paramInt1);
  }

  public void setLoadResult(int paramInt, boolean paramBoolean)
  {
    PhotoInfo localPhotoInfo = getItem(paramInt);
    if (localPhotoInfo != null)
    {
      localPhotoInfo.isLoaded = paramBoolean;
      localPhotoInfo.hasLoaded = paramBoolean;
    }
  }

  private void bindPhoto(final ImageView paramImageView, final int paramInt)
  {
    PhotoInfo localPhotoInfo = getItem(paramInt);
    if (localPhotoInfo == null)
      return;
    String str = !TextUtils.isEmpty(localPhotoInfo.path) ? localPhotoInfo.path : localPhotoInfo.bigUrl;
    if (TextUtils.isEmpty(str))
      return;
    Drawable localDrawable = ImageLoader.getInstance(this.viewer).loadImage(str, new ImageLoader.ImageLoadListener()
    {
      @Override
      public void onImageLoaded(String paramAnonymousString, Drawable paramAnonymousDrawable, ImageLoader.Options paramAnonymousOptions)
      {
        paramImageView.setImageDrawable(paramAnonymousDrawable);
        setLoadResult(paramInt, true);
      }

      @Override
      public void onImageFailed(String paramAnonymousString, ImageLoader.Options paramAnonymousOptions)
      {
        setLoadResult(paramInt, false);
      }

      @Override
      public void onImageCanceled(String paramAnonymousString, ImageLoader.Options paramAnonymousOptions)
      {
      }

      @Override
      public void onImageProgress(String paramAnonymousString, float paramAnonymousFloat, ImageLoader.Options paramAnonymousOptions)
      {
      }
    });
    if (localDrawable != null)
    {
      paramImageView.setImageDrawable(localDrawable);
      setLoadResult(paramInt, true);
    }
  }

  @Override
  public int getCount()
  {
    return this.photos.size();
  }

  @Override
  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    return paramView == paramObject;
  }

  @Override
  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    ImageView localImageView = new ImageView(this.viewer);
    localImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    localImageView.setTag(Integer.valueOf(paramInt));
    localImageView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        PictureAdapter.this.viewer.onViewClick(paramAnonymousView);
      }
    });
    paramViewGroup.addView(localImageView);
    bindPhoto(localImageView, paramInt);
    return localImageView;
  }

  @Override
  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    paramViewGroup.removeView((View)paramObject);
  }

  @Override
  public int getItemPosition(Object paramObject)
  {
    return POSITION_NONE;
  }
}
