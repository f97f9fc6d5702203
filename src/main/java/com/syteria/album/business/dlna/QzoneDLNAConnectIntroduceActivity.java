/*
 * A screen that shows a single introduction image inside a scroll view. onCreate makes a scroll
 * view the whole content, sets the title and left text, shows progress, and starts the image load.
 * If load returns a drawable directly, it is shown right away. Otherwise the load listener later
 * sends it through deliverImage to showImage, which hides the progress and builds the image
 * layout.
 */
package com.syteria.album.business.dlna;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.tencent.widget.ScrollView;

import unnamed.DLNAImageLoadListener;
import com.tencent.component.media.image.ImageLoader;
import android.view.ViewGroup;

public class QzoneDLNAConnectIntroduceActivity
  extends QZoneTitleBarActivity
{
  private static final String IMAGE_URL = "https://images.example/aoi/sola/20180109174841_IeB3aB8m6k.png";
  /**
   * Created in onCreate before loadImage, because showImage adds its layout to this view.
   */
  private ScrollView scrollView;
  
  // Lets the image load callback reach the private showImage.
  static void deliverImage(QzoneDLNAConnectIntroduceActivity paramActivity, Drawable paramDrawable)
  {
    paramActivity.showImage(paramDrawable);
  }
  
  /**
   * Builds a fresh options object for each call, with a 1500 ms fade and a DLNAImageLoadListener.
   */
  private ImageLoader.Options createLoadOptions()
  {
    ImageLoader.Options localImageLoadOptions = new ImageLoader.Options();
    localImageLoadOptions.fadeInDuration = 1500;
    localImageLoadOptions.listener = new DLNAImageLoadListener(this);
    return localImageLoadOptions;
  }
  
  private void initViews()
  {
    setTitle(getResources().getString(2131494854));
    this.leftTextView.setText(2131495372);
    showProgress();
  }
  
  private void loadImage()
  {
    // A null return leaves the progress showing until the listener delivers the drawable.
    Drawable localDrawable = ImageLoader.getInstance().load("https://images.example/aoi/sola/20180109174841_IeB3aB8m6k.png", new DLNAImageLoadListener(this), createLoadOptions());
    if (localDrawable != null) {
      showImage(localDrawable);
    }
  }
  
  private void showImage(Drawable paramDrawable)
  {
    // A null drawable leaves the screen unchanged, with the progress still shown.
    if (paramDrawable != null)
    {
      hideProgress();
      this.scrollView.setVerticalScrollBarEnabled(false);
      LinearLayout localLinearLayout = new LinearLayout(this);
      localLinearLayout.setOrientation(LinearLayout.VERTICAL);
      localLinearLayout.setBackgroundColor(getResources().getColor(2131558434));
      ImageView localImageView = new ImageView(this);
      // The image keeps its own size because of ScaleType CENTER, and sits in a column that
      // matches the scroll view's size.
      localImageView.setScaleType(ImageView.ScaleType.CENTER);
      localImageView.setImageDrawable(paramDrawable);
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      localLayoutParams.gravity = 1;
      localImageView.setLayoutParams(localLayoutParams);
      localLinearLayout.addView(localImageView);
      this.scrollView.addView(localLinearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    // Order matters: the scroll view must exist before loadImage, since a drawable returned
    // directly goes through showImage in the same call.
    super.onCreate(paramBundle);
    this.scrollView = new ScrollView(this);
    setContentView(this.scrollView);
    initViews();
    loadImage();
  }
}
