package unnamed;

import android.view.animation.Animation;
import android.view.View;

import com.syteria.proxy.albumcomponent.controller.entrypage.QzonePersonalAlbumViewController;

public class PersonalAlbumAnimationEndListener extends AnimationListenerAdapter
{
  final QzonePersonalAlbumViewController controller;

  public PersonalAlbumAnimationEndListener(QzonePersonalAlbumViewController paramQzonePersonalAlbumViewController)
  {
    this.controller = paramQzonePersonalAlbumViewController;
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    // The overlay becomes INVISIBLE only after the animation ends, so it stays visible while
    // animating.
    QzonePersonalAlbumViewController.getOverlayView(this.controller).setVisibility(View.INVISIBLE);
  }
}
