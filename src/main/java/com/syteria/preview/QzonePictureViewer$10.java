/*
 * Builds the tip view lazily on the first run. It inflates the layout, makes the viewer its click
 * listener, looks up the async image inside it and starts loading a remote image with a
 * PosterImageListener bound to this task.
 */
package com.syteria.preview;

import android.view.LayoutInflater;

import com.syteria.widget.AsyncImageView;

import unnamed.PosterImageListener;

public class QzonePictureViewer$10
  implements Runnable
{
  public final QzonePictureViewer viewer;
  
  QzonePictureViewer$10(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    // Later runs do nothing while tipView is already set, so the view is built and wired only
    // once.
    if (viewer.tipView == null)
    {
      viewer.tipView = LayoutInflater.from(viewer).inflate(2130904022, null);
      viewer.tipView.setOnClickListener(viewer);
      viewer.tipImage = ((AsyncImageView)viewer.tipView.findViewById(2131432138));
      viewer.tipImage.setAsyncImage("https://style.example/aoi/sola/20180130195753_kpTZse0BNU.png");
      viewer.tipImage.setAsyncImageListener(new PosterImageListener(this));
    }
  }
}
