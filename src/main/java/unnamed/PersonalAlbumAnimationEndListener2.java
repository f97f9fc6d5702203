/*
 * Finishes the fade-out once the animation it listens to ends, so finishFadeOut runs after the
 * animation and not at its start.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.proxy.albumcomponent.controller.entrypage.QzonePersonalAlbumViewController;

public class PersonalAlbumAnimationEndListener2 extends AnimationListenerAdapter
{
  final QzonePersonalAlbumViewController controller;

  public PersonalAlbumAnimationEndListener2(QzonePersonalAlbumViewController paramQzonePersonalAlbumViewController)
  {
    this.controller = paramQzonePersonalAlbumViewController;
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    QzonePersonalAlbumViewController.finishFadeOut(this.controller);
  }
}
