/*
 * Shows an operations ad banner built from a BannerStruct. inflate2 inflates the stub, finds the
 * gif image view and the close button, creates listeners that each hold this banner, and sets
 * ready. bindData then stores the ad and starts loading its picture. setBannerVisible refuses to
 * show the banner until a picture has loaded, and it sends exposure reports when the banner is
 * shown in the friend-feed activity. The static accessors give code outside the class read access
 * to private state and a way to run the click handling, so calls must go inflate2, bindData, then
 * setBannerVisible.
 */
package com.syteria.component.banner;

import com.syteria.R;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import unnamed.BannerAdInfo;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.util.QZLog;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;
import com.syteria.widget.AsynAutoGifImageView;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;
import com.syteria.widget.FeedImageView;
import com.tencent.component.media.image.drawable.AutoGifDrawable;
import com.tencent.mobileqq.utils.ViewUtils;

import java.util.HashMap;

import mqq.app.MobileQQ;

import unnamed.OperationAdsClickListener;
import unnamed.ClickReportHelper;
import unnamed.OperationAdsImageListener;
import unnamed.OperationAdsGifListener;
import unnamed.OperationAdsGifCallback;

/**
 * 运营广告横幅
 */
public class OperationAdsBanner extends Banner
{
    /**
     * Inflated from the stub; its visibility is what isBannerVisible reports.
     */
    private FrameLayout rootLayout;

    private AsynAutoGifImageView gifImageView;
    private ImageView closeButton;
    private BannerStruct bannerStruct;
    /**
     * Set to true by handleAdClick; nothing in this class resets it.
     */
    public boolean clicked;

    private AutoGifDrawable.GifDownloadCallBackListener gifDownloadListener;
    private AsyncImageable$AsyncImageListener imageListener;

    private View.OnClickListener closeListener;

    /**
     * When false, the next qualifying showing skips both exposure reports and sets this back to
     * true, so each clearing skips exactly one showing.
     */
    public boolean shouldReport = true;

    /**
     * Screen density taken in inflate2; stays 0 until the banner is inflated.
     */
    private float scale = 0;

    public static float getDensity(OperationAdsBanner operationAdsBanner)
    {
        return operationAdsBanner.scale;
    }

    public static FrameLayout getContentLayout(OperationAdsBanner operationAdsBanner)
    {
        return operationAdsBanner.rootLayout;
    }

    public static BannerStruct getAdData(OperationAdsBanner operationAdsBanner)
    {
        return operationAdsBanner.bannerStruct;
    }

    public static AsynAutoGifImageView getGifView(OperationAdsBanner operationAdsBanner) 
    {
        return operationAdsBanner.gifImageView;
    }

    /**
     * Runs handleAdClick, so it needs an ad bound by bindData first.
     */
    public static void performClick(OperationAdsBanner operationAdsBanner) 
    {
        operationAdsBanner.handleAdClick();
    }
    
    public OperationAdsBanner(Context context)
    {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void inflate2(ViewStub stub)
    {
        if (stub != null)
        {
            // A ViewStub can be inflated only once, so calling inflate2 twice with the same stub
            // fails.
            rootLayout = (FrameLayout) stub.inflate();
            if (rootLayout != null)
            {
                gifImageView = (AsynAutoGifImageView) rootLayout.findViewById(
                        R.id.gdn_ads_gifImageView);
                closeButton = (ImageView) rootLayout.findViewById(R.id.gdn_ads_close);

                // Built once per inflate; bindData reuses these same instances for every ad it
                // binds.
                closeListener = new OperationAdsClickListener(this);
                imageListener = new OperationAdsImageListener(this);
                gifDownloadListener = new OperationAdsGifListener(this);

                scale = ViewUtils.getDensity();

                // The banner counts as inflated only when both the image and the close button were
                // found, and it starts hidden until setBannerVisible(true).
                if (gifImageView != null && closeButton != null)
                {
                    rootLayout.setVisibility(View.GONE);

                    ready = true;
                }
            }
        }
    }

    @Override
    public void setBannerVisible(boolean visible)
    {
        if (ready)
        {
            // A request to show is dropped while the gif view has neither a drawable nor a gif
            // image, that is, before any picture has loaded. A request to hide always goes
            // through.
            if (gifImageView != null && visible && gifImageView.getDrawable() == null
                    && gifImageView.getGifImage() == null)
            {
                QZLog.warn("BUG_NULL_BANNER_BG", "OperationAdsBanner image uninitialized.");

                return;
            }

            rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible)
            {
                // Showing clears hidden; only bindData sets it again, and only for ads that
                // have a close button.
                hidden = false;

                // Exposure reports need both the friend-feed activity and a bound ad; elsewhere
                // showing only changes visibility.
                if (getContext() instanceof QZoneFriendFeedActivity
                        && bannerStruct != null && bannerStruct.adBannerData != null)
                {
                    if (shouldReport)
                    {
                        // Reports the ad's trace info, then its id under banner id 5.
                        QBossReportManager.getInstance().reportType1(
                                bannerStruct.adBannerData.strTraceInfo, null);

                        ClickReportHelper.reportClickWithId(getBannerId(), false, bannerStruct.adBannerData.iAdID);
                    }
                    else
                    {
                        shouldReport = true;
                    }
                }
            }
        }
    }

    @Override
    public boolean isBannerVisible()
    {
        // Checking ready first keeps a null rootLayout from being read.
        return ready && rootLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void bindData(BannerAdInfo bannerAdInfo)
    {
        // A BannerAdInfo that is not a BannerStruct throws ClassCastException here, before any
        // check. A null passes the cast and is then ignored.
        BannerStruct bannerData = (BannerStruct) bannerAdInfo;
        // Null data, data without adBannerData, or a banner that is not inflated are ignored, and the
        // previously bound ad is kept.
        if (bannerData != null && bannerData.adBannerData != null && ready)
        {
            bannerStruct = bannerData;

            // Without a close button, hidden keeps its previous value and no close listener is
            // attached.
            if (bannerStruct.adBannerData.hasCloseButton)
            {
                if (closeButton != null)
                {
                    closeButton.setOnClickListener(closeListener);
                }

                hidden = true;
            }

            // A null or empty URL leaves both image paths untouched, so the earlier picture stays.
            if (!TextUtils.isEmpty(bannerData.adBannerData.strPicUrl))
            {
                String bannerUrl = bannerStruct.adBannerData.strPicUrl;

                // The match is case-sensitive and needs no dot: "a.GIF" takes the static-image
                // path, while "xgif" takes the gif path.
                if (bannerUrl.endsWith("gif"))
                {
                    // Software layers exist only from API 11, so older devices skip this call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    {
                        gifImageView.setLayerType(
                                View.LAYER_TYPE_SOFTWARE, null);
                    }

                    gifImageView.setAdjustViewBounds(false);
                    gifImageView.setAsynGifImage(bannerUrl,
                            new OperationAdsGifCallback(this), gifDownloadListener);

                    gifImageView.startGif();
                }
                else
                {
                    // A new FeedImageView is made on each bind and is never added to a layout
                    // here; the loaded picture reaches the banner only through imageListener.
                    AsyncImageView imageView = new FeedImageView(getContext());
                    imageView.setAsyncImageListener(imageListener);
                    imageView.setAsyncImage(bannerStruct.adBannerData.strPicUrl);
                }
            }
        }
    }

    @Override
    public int getBannerId()
    {
        // This id tags every report sent from this banner.
        return 5;
    }

    @Override
    public int getBannerPosition()
    {
        return 700;
    }

    /**
     * Needs bindData to have stored an ad first, because bannerStruct.adBannerData is read without a
     * null check.
     */
    private void handleAdClick()
    {
        // Marked before the reports and the navigation, so it is already set even if a later step
        // throws.
        clicked = true;

        QBossReportManager.getInstance().reportType2(bannerStruct.adBannerData.strTraceInfo, null);

        HashMap<String, String> params = new HashMap<String, String>();
        // This single parameter travels with the scheme to QZoneSchemeManager.
        params.put("key1", "adbanner");

        // Both the scheme URL and the jump URL are carried, and handleScheme decides which one it
        // uses.
        SchemeInfo schemeInfo = new SchemeInfo(bannerStruct.adBannerData.schemeUrl);
        schemeInfo.jumpUrl = bannerStruct.adBannerData.strJmpUrl;
        schemeInfo.params = params;

        QZoneSchemeManager.handleScheme(getContext(), schemeInfo);

        // The ad id is sent as text; for example, iAdID 42 becomes "42".
        ClickReportHelper.reportClickDetail(getBannerId(), 0, true,
                String.valueOf(bannerStruct.adBannerData.iAdID), true);
    }
}
