/*
 * Runs once a ViewStub inflates and builds the album header inside the inflated layout. It stores
 * the inflated view on the shared AlbumHeaderController, loads a background image into an
 * AsyncImageView, and creates a QZoneAlbumHeaderView from the controller's activity, header data,
 * header type and host. It then binds the action and album click handlers and adds the header to
 * the inflated container.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.widget.AsyncImageView;

public class HeaderInflateListener
  implements ViewStub.OnInflateListener
{
  final AlbumHeaderController controller;
  
  public HeaderInflateListener(AlbumHeaderController paramAlbumHeaderController)
  {
    this.controller = paramAlbumHeaderController;
  }
  
  @Override
  public void onInflate(ViewStub paramViewStub, View paramView)
  {
    // Stored first because the final addView reads the container back from the controller, not
    // from the parameter.
    this.controller.inflatedView = paramView;
    AsyncImageView imageView = (AsyncImageView)paramView.findViewById(2131433066);
    // ARGB_8888 keeps the alpha channel at four bytes per pixel.
    imageView.setDecodeConfig(Bitmap.Config.ARGB_8888);
    imageView.setAsyncImage("https://cdn.example/album/header_bg.png");
    this.controller.headerView = new QZoneAlbumHeaderView(this.controller.activity, this.controller.albumParam.headerData, this.controller.albumParam.getHeaderType(), this.controller.host);
    // Both bindings take the header view, so they must run after it is assigned on the line above.
    AlbumHeaderController.bindActionClick(this.controller, this.controller.headerView);
    AlbumHeaderController.bindAlbumClick(this.controller, this.controller.headerView);
    // Pin the header view to the top of the inflated container
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Rule 10 is RelativeLayout.ALIGN_PARENT_TOP and 1 is RelativeLayout.TRUE; the cast below
    // requires the inflated view to be a ViewGroup.
    layoutParams.addRule(10, 1);
    ((ViewGroup)this.controller.inflatedView).addView(this.controller.headerView, layoutParams);
  }
}
