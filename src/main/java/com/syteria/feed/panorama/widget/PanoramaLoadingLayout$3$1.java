/*
 * A Runnable that ends the loading state by passing its PanoramaLoadCallback's layout and view to
 * PanoramaLoadingLayout.finishLoadingFor.
 */
package com.syteria.feed.panorama.widget;

import unnamed.PanoramaLoadCallback;

public class PanoramaLoadingLayout$3$1
  implements Runnable
{
  final PanoramaLoadCallback owner;

  public PanoramaLoadingLayout$3$1(PanoramaLoadCallback paramPanoramaLoadCallback)
  {
    this.owner = paramPanoramaLoadCallback;
  }

  @Override
  public void run()
  {
    PanoramaLoadingLayout.finishLoadingFor(this.owner.loadingLayout, this.owner.view);
  }
}
