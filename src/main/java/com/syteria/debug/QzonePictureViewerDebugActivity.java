/*
 * Debug screen that shows a PhotoInfo's debug string as scrollable text. start puts the photo into
 * the intent under extraPhotoInfoKey, and onCreate reads it back with the same key. Without a
 * photo, the text view stays empty.
 */
package com.syteria.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.tencent.widget.ScrollView;

import cooperation.qzone.model.PhotoInfo;

public class QzonePictureViewerDebugActivity extends QZoneTitleBarActivity
{
  /**
   * Prefixing the simple class name keeps this extra key apart from other extras.
   */
  private static final String extraPhotoInfoKey = QzonePictureViewerDebugActivity.class.getSimpleName() + "_extra_photo_info";

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    PhotoInfo localPhotoInfo = (PhotoInfo)getIntent().getParcelableExtra(extraPhotoInfoKey);
    ScrollView localScrollView = new ScrollView(this);
    TextView localTextView = new TextView(this);
    localTextView.setTextColor(-16777216);
    localTextView.setTextSize(16.0F);
    localTextView.setAutoLinkMask(1);
    localTextView.setLinksClickable(true);
    // A missing or null extra leaves the text empty rather than failing.
    if (localPhotoInfo != null)
      localTextView.setText(localPhotoInfo.toDebugString());
    DisplayMetrics localDisplayMetrics1 = getResources().getDisplayMetrics();
    // 16 dp and 8 dp are converted to pixels with the display density, and the int cast truncates
    // them. For example, at density 2.0 the padding is 32 px left and right and 16 px top and
    // bottom.
    int i = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, localDisplayMetrics1);
    DisplayMetrics localDisplayMetrics2 = getResources().getDisplayMetrics();
    int j = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, localDisplayMetrics2);
    localScrollView.setPadding(i, j, i, j);
    // A MATCH_PARENT width with a WRAP_CONTENT height lets the text grow downward, so the scroll
    // view can scroll long debug strings.
    localScrollView.addView(localTextView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setContentView(localScrollView);
  }

  public static void start(Context paramContext, PhotoInfo paramPhotoInfo)
  {
    Intent localIntent = new Intent(paramContext, QzonePictureViewerDebugActivity.class);
    // The cast selects the Parcelable overload of putExtra, which matches getParcelableExtra in
    // onCreate.
    localIntent.putExtra(extraPhotoInfoKey, (Parcelable) paramPhotoInfo);
    paramContext.startActivity(localIntent);
  }
}
