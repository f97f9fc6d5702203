/*
 * Shows a feed's first big picture at full screen width below the base activity's header.
 * parseIntent fills feedData, destUrl and bigPicUrl from the launching Intent. setupContent sizes
 * and adds the image. getContentHeight sums header and image heights, so it counts only the header
 * until setupContent has run.
 */
package com.syteria.preview;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.app.common.ParcelableWrapper;

import unnamed.BaseBigPicActivity;
import com.syteria.util.ViewUtils;

public class QzoneBrowserBigPicActivity extends BaseBigPicActivity
{
  private int imageHeight;
  private String bigPicUrl;

  @Override
  protected void parseIntent()
  {
    Intent localIntent = getIntent();
    if (localIntent == null) return;
    this.feedData = ((BusinessFeedData)ParcelableWrapper.getDataFromeIntent(localIntent, "key_businessfeeddata"));
    if (this.feedData == null) return;
    if (this.feedData.getPictureInfo() == null) return;
    this.destUrl = localIntent.getStringExtra("key_dest_url");
    // A missing or empty pics list leaves bigPicUrl null, and that null is still passed to
    // setAsyncImage.
    if ((this.feedData.getPictureInfo().pics == null) || (this.feedData.getPictureInfo().pics.size() <= 0)) return;
    this.bigPicUrl = this.feedData.getPictureInfo().pics.get(0).bigUrl.url;
  }

  @Override
  protected void setupContent(RelativeLayout paramRelativeLayout)
  {
    AsyncImageView localImageView = new AsyncImageView(this);
    localImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    // Height equals screen width, so a 1080 px wide screen gives a 1080 px tall image stretched
    // square by FIT_XY.
    imageHeight = ((int)(1.0D * ViewUtils.getScreenWidth()));
    RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-1, ViewUtils.dpToPx(100.0F));
    localLayoutParams.height = imageHeight;
    localImageView.setLayoutParams(localLayoutParams);
    localImageView.setAsyncImage(bigPicUrl);
    paramRelativeLayout.addView(localImageView);
  }

  @Override
  protected int getContentHeight()
  {
    LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)headerView.getLayoutParams();
    // A 150 px header plus a 1080 px image gives 1230; the cast requires the header to sit in a
    // LinearLayout.
    return localLayoutParams.height + imageHeight;
  }
}
