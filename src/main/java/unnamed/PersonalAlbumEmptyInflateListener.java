/*
 * Sets up the personal album page's empty view when its ViewStub inflates. It finds the text,
 * progress and image views, pushes the container down by a share of the screen height, and hands
 * the views to the activity. It then chooses the message by network state, loads a background
 * image and puts PersonalAlbumEmptyClickListener on the whole inflated view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.config.BaseConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class PersonalAlbumEmptyInflateListener
  implements ViewStub.OnInflateListener
{
  final QZonePersonalAlbumSelectActivity activity;
  
  public PersonalAlbumEmptyInflateListener(QZonePersonalAlbumSelectActivity paramQZonePersonalAlbumSelectActivity)
  {
    this.activity = paramQZonePersonalAlbumSelectActivity;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onInflate(ViewStub paramViewStub, View paramView)
  {
    TextView localTextView1 = (TextView)paramView.findViewById(2131371066);
    ProgressBar localProgressBar = (ProgressBar)paramView.findViewById(2131371217);
    TextView localTextView2 = (TextView)paramView.findViewById(2131371218);
    // The container is found in the activity, not in the inflated view, and its layout params must
    // be RelativeLayout params, or the cast throws.
    LinearLayout localLinearLayout = (LinearLayout)this.activity.findViewById(2131371064);
    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)localLinearLayout.getLayoutParams();
    // Integer math multiplies first: a 1920-pixel screen gives 3840 / 11 = 349 pixels, where 2 /
    // 11 alone would be 0.
    localLayoutParams.topMargin = (BaseConfig.getScreenHeight() * 2 / 11);
    localLinearLayout.setLayoutParams(localLayoutParams);
    localTextView2.setVisibility(View.GONE);
    // The text view may be missing; then no empty text view is registered and no message is
    // chosen. With a network the text and a login prompt are shown, without one only a hint.
    if (localTextView1 != null)
    {
      QZonePersonalAlbumSelectActivity.setEmptyTextView(this.activity, localTextView1);
      if (this.activity.isNetworkAvailable())
      {
        QZonePersonalAlbumSelectActivity.setEmptyText(this.activity, 2131432780);
        QZonePersonalAlbumSelectActivity.showLoginPrompt(this.activity);
      }
      else
      {
        QZonePersonalAlbumSelectActivity.setEmptyHint(this.activity, 2131432548);
      }
    }
    AsyncImageView localAsyncImageView = (AsyncImageView)paramView.findViewById(2131371065);
    // ARGB_8888 keeps full colour for the background image loaded from a fixed address.
    localAsyncImageView.setDecodeConfig(Bitmap.Config.ARGB_8888);
    localAsyncImageView.setAsyncImage("http://images.example/phone/photolist_empty_img_bg.png");
    // The activity receives the progress bar before refreshEmptyState runs; if no bar is found,
    // the refresh is skipped as well.
    if (localProgressBar != null)
    {
      QZonePersonalAlbumSelectActivity.setProgressBar(this.activity, localProgressBar);
      QZonePersonalAlbumSelectActivity.refreshEmptyState(this.activity);
    }
    // The listener gets this object so it can reach the activity through its field.
    paramView.setOnClickListener(new PersonalAlbumEmptyClickListener(this));
  }
}
