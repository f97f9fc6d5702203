package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.ExtendImageView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources;
import java.util.Map;

/**
 * What the feed's video views get from the app that hosts them: its resources, its settings and
 * reports (externalFunc), and screen and network facts. Set once by init().
 */
public class FeedVideoEnv
{
  /**
   * When set, video views keep hardware acceleration off and never start inline playback.
   */
  public static boolean CLOSE_HARDWARE_ACCELERATED = false;
  /**
   * When set, video views don't take a new surface.
   */
  public static boolean disableSurface = false;
  public static FeedResources feedResources;
  public static PlayerResources playerResources;
  public static ExternalFunc externalFunc;
  /**
   * A feed video's cover without a size of its own: the screen width at 16:9. Set by init().
   */
  public static int defaultCoverWidth;
  public static int defaultCoverHeight;
  /**
   * Radius of the rounded corners of a video surface. Set by init().
   */
  public static int cornerRadius;
  /**
   * Side of the cover picture in a full-screen video's title bar, height of the description
   * strip under a feed video and of the controller's bar. Set by init().
   */
  public static int coverImageSize;
  public static int descriptionHeight;
  public static int controllerBarHeight;
  public static ImageLoader imageLoader = new ImageLoader();

  public static void init(FeedResources paramFeedResources, PlayerResources paramPlayerResources, ExternalFunc paramExternalFunc)
  {
    feedResources = paramFeedResources;
    playerResources = paramPlayerResources;
    externalFunc = paramExternalFunc;
    defaultCoverWidth = getScreenWidth();
    defaultCoverHeight = defaultCoverWidth * 9 / 16;
    cornerRadius = dpToPx(4.0F);
    coverImageSize = dpToPx(40.0F);
    descriptionHeight = dpToPx(30.0F);
    controllerBarHeight = dpToPx(40.0F);
  }

  public static Context getAppContext()
  {
    return BaseApplicationImpl.getApplication();
  }

  public static int dpToPx(float paramFloat)
  {
    return Math.round(getAppContext().getResources().getDisplayMetrics().density * paramFloat);
  }

  public static int getScreenWidth()
  {
    return getAppContext().getResources().getDisplayMetrics().widthPixels;
  }

  public static boolean isWifiConnected()
  {
    ConnectivityManager localConnectivityManager = (ConnectivityManager)getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    if (localConnectivityManager == null) {
      return false;
    }
    NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
    return (localNetworkInfo != null) && (localNetworkInfo.isConnected()) && (localNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI);
  }

  /**
   * Loads a picture into a new view, which comes with wrap-content layout params.
   */
  public static class ImageLoader
  {
    public ExtendImageView loadImage(Context paramContext, PictureUrl paramPictureUrl)
    {
      AsyncImageView localAsyncImageView = new AsyncImageView(paramContext);
      localAsyncImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      if ((paramPictureUrl != null) && (paramPictureUrl.url != null)) {
        localAsyncImageView.setAsyncImage(paramPictureUrl.url);
      }
      return localAsyncImageView;
    }
  }

  /**
   * The host app's side of the video views: its settings, its reports, its toasts and dialogs.
   */
  public static abstract interface ExternalFunc
  {
    public abstract String getWnsConfig(String paramString1, String paramString2, String paramString3);

    public abstract void reportClick(String paramString1, String paramString2, String paramString3);

    public abstract void reportToLp00064(int paramInt1, int paramInt2, int paramInt3);

    public abstract void reportMTA(String paramString, Map<String, String> paramMap);

    public abstract boolean isFreeTraffic();

    public abstract boolean isDebugVersion();

    public abstract void showDebugDialog(Context paramContext, String paramString);

    public abstract void showToast(String paramString);

    public abstract void hideWindowPlay();

    public abstract void hidePlayTips();

    public abstract boolean getCurrentLoadingImgStatus();

    public abstract void onVideoClick();

    public abstract void onAutoPlayClick();

    /**
     * The app's facts (version, device, network) that go with the player's requests.
     */
    public abstract Map<String, String> getEnvParams();
  }
}
