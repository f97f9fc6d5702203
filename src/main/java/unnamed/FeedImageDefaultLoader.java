/*
 * When run, fills in the drawables that FeedImageView keeps through static accessors, loading each
 * from this view's resources: a default image, a loading background and several badge icons. Each
 * drawable is loaded only while its getter still returns null, so repeated runs skip what is
 * already set and load only what is missing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.image.ImageUtil;
import com.syteria.widget.FeedImageView;

import mqq.app.MobileQQ;

public class FeedImageDefaultLoader
  implements Runnable
{
  final FeedImageView view;

  public FeedImageDefaultLoader(FeedImageView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    // The default drawable for this view is tied to the loading-background check: it is set only
    // on the run that also loads the background, so once a background exists later runs leave the
    // view's default drawable untouched.
    if (FeedImageView.getLoadingBackground() == null)
    {
      FeedImageView.setDefaultDrawable(this.view, ImageUtil.loadDrawable(this.view.getResources(), 2130843636));
      FeedImageView.setLoadingBackground(ImageUtil.loadDrawable(this.view.getResources(), 2130843637));
    }
    if (FeedImageView.getGifIcon() == null)
      FeedImageView.setGifIcon(ImageUtil.loadDrawable(this.view.getResources(), 2130843053));
    if (FeedImageView.getLongPicIcon() == null)
      FeedImageView.setLongPicIcon(ImageUtil.loadDrawable(this.view.getResources(), 2130843054));
    if (FeedImageView.getVideoIcon() == null)
      FeedImageView.setVideoIcon(ImageUtil.loadDrawable(this.view.getResources(), 2130843281));
    if (FeedImageView.getPanoramaIcon() == null)
      FeedImageView.setPanoramaIcon(ImageUtil.loadDrawable(this.view.getResources(), 2130843283));
    if (FeedImageView.getMultiPicIcon() == null)
      FeedImageView.setMultiPicIcon(ImageUtil.loadDrawable(this.view.getResources(), 2130843284));
    if (FeedImageView.getTagIcon() == null)
      FeedImageView.setTagIcon(ImageUtil.loadDrawable(this.view.getResources(), 2130843282));
  }
}
