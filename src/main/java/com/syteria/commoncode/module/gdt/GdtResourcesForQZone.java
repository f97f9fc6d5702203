/*
 * Asks the shared image loader to load ten remote animation frame images, doing so at most once
 * per process unless a caller forces a repeat.
 */
package com.syteria.commoncode.module.gdt;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class GdtResourcesForQZone
{
  public static final String[] RECOMM_ACTION_ANIM_URLS = { "http://cdn.example/display/res/feed_canvas_recomm_action_anim_1.png", "http://cdn.example/display/res/feed_canvas_recomm_action_anim_2.png", "http://cdn.example/display/res/feed_canvas_recomm_action_anim_3.png", "http://cdn.example/display/res/feed_canvas_recomm_action_anim_4.png", "http://cdn.example/display/res/feed_canvas_recomm_action_anim_5.png", "http://cdn.example/display/res/feed_canvas_recomm_action_anim_6.png", "http://cdn.example/display/res/feed_canvas_recomm_action_anim_7.png", "http://cdn.example/display/res/feed_canvas_recomm_action_anim_8.png", "http://cdn.example/display/res/feed_canvas_recomm_action_anim_9.png", "http://cdn.example/display/res/feed_canvas_recomm_action_anim_10.png" };
  /**
   * Shared by every call, and set before any load is requested, so a later non-forced call skips
   * the loads even if earlier ones failed.
   */
  private static boolean preloaded = false;
  
  public GdtResourcesForQZone()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public static void preloadAnimations(boolean force)
  {
    // For example, a first call with false loads all ten frames, a second call with false does
    // nothing, and a call with true loads them again.
    if ((force) || (!preloaded))
    {
      preloaded = true;
      for (String url : RECOMM_ACTION_ANIM_URLS) {
        // No listener or options are passed, so this method never sees whether each load succeeds.
        ImageLoader.getInstance().loadImage(url, (ImageLoadListener) null, (Options) null);
      }
    }
  }
}
