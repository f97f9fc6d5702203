/*
 * Image-load callback that applies the loaded drawable as the background of a SafeTextView. It is
 * built with both the album header view and that text view.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;

public class TextBackgroundLoader
  extends ImageListenerAdapter
{
  final QZoneAlbumHeaderView headerView;
  final SafeTextView textView;
  
  public TextBackgroundLoader(QZoneAlbumHeaderView paramQZoneAlbumHeaderView, SafeTextView paramSafeTextView)
  {
    this.headerView = paramQZoneAlbumHeaderView;
    this.textView = paramSafeTextView;
  }
  
  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramImageLoadOptions)
  {
    // The drawable goes to the text view, not to the header view stored with it.
    this.textView.setBackgroundDrawable(paramDrawable);
  }
}
