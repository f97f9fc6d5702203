package com.syteria.component.banner;

import com.syteria.R;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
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
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;
import com.syteria.widget.AsynAutoGifImageView;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.FeedImageView;

import java.util.HashMap;

import mqq.app.MobileQQ;

import unnamed.BannerGifDownloadListener;
import unnamed.AdsBannerHandler;
import unnamed.ClickReportHelper;
import unnamed.NewStyleAdsImageListener;
import unnamed.OperationGifViewCallback;

/**
 * 新样式运营广告横幅 (banner type 19). Built like OperationAdsBanner; the loaded picture is put in
 * place and the banner shown from the main handler.
 */
public class NewStyleOperationAdsBanner extends Banner
{
    public static String TAG = "NewStyleOperationAdsBanner";

    private FrameLayout rootLayout;

    private AsynAutoGifImageView gifImageView;
    private AsynAutoGifImageView secondGifImageView;
    private ImageView imageView;
    private ImageView roundedImageView;
    private ImageView closeButton;
    private BannerStruct bannerStruct;
    public boolean clicked;

    public boolean shouldReport = true;

    /**
     * Handler on the main looper; the image and GIF callbacks post their view updates to it.
     */
    private Handler mainHandler = new AdsBannerHandler(this, Looper.getMainLooper());

    public static AsynAutoGifImageView getGifView(NewStyleOperationAdsBanner banner)
    {
        return banner.gifImageView;
    }

    public static AsynAutoGifImageView getSecondGifView(NewStyleOperationAdsBanner banner)
    {
        return banner.secondGifImageView;
    }

    public static ImageView getImageView(NewStyleOperationAdsBanner banner)
    {
        return banner.imageView;
    }

    public static ImageView getRoundedImageView(NewStyleOperationAdsBanner banner)
    {
        return banner.roundedImageView;
    }

    public static Handler getMainHandler(NewStyleOperationAdsBanner banner)
    {
        return banner.mainHandler;
    }

    /**
     * Message 0 of the main handler shows the banner.
     */
    public static void onScheduledMessage(NewStyleOperationAdsBanner banner)
    {
        banner.showBanner();
    }

    public NewStyleOperationAdsBanner(Context context)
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
            rootLayout = (FrameLayout) stub.inflate();
            if (rootLayout != null)
            {
                gifImageView = (AsynAutoGifImageView) rootLayout.findViewById(R.id.new_style_ads_gif);
                secondGifImageView = (AsynAutoGifImageView) rootLayout.findViewById(R.id.new_style_ads_second_gif);
                imageView = (ImageView) rootLayout.findViewById(R.id.new_style_ads_image);
                roundedImageView = (ImageView) rootLayout.findViewById(R.id.new_style_ads_mark);
                closeButton = (ImageView) rootLayout.findViewById(R.id.new_style_ads_close);

                if (gifImageView != null && imageView != null && closeButton != null)
                {
                    rootLayout.setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View view)
                        {
                            if (bannerStruct != null)
                            {
                                handleAdClick();
                            }
                        }
                    });
                    rootLayout.setVisibility(View.GONE);

                    ready = true;
                }
            }
        }
    }

    /**
     * Called once the picture or GIF is in place; shows the banner when ad data is bound.
     */
    public void showBanner()
    {
        if (ready && bannerStruct != null)
        {
            tryShow();
        }
    }

    @Override
    public void setBannerVisible(boolean visible)
    {
        if (ready)
        {
            rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible)
            {
                hidden = false;

                if (getContext() instanceof QZoneFriendFeedActivity
                        && bannerStruct != null && bannerStruct.adBannerData != null)
                {
                    // One-shot switch, as in OperationAdsBanner.
                    if (shouldReport)
                    {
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
        return ready && rootLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void bindData(BannerAdInfo bannerAdInfo)
    {
        BannerStruct bannerData = (BannerStruct) bannerAdInfo;
        if (bannerData != null && bannerData.adBannerData != null && ready)
        {
            bannerStruct = bannerData;

            if (bannerStruct.adBannerData.hasCloseButton)
            {
                closeButton.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View view)
                    {
                        if (ready && bannerStruct != null)
                        {
                            hide();
                            gifImageView.clearGif();
                            clicked = true;
                            QBossReportManager.getInstance().reportType3(bannerStruct.adBannerData.strTraceInfo, null);
                        }
                    }
                });

                hidden = true;
            }

            if (!TextUtils.isEmpty(bannerData.adBannerData.strPicUrl))
            {
                String bannerUrl = bannerStruct.adBannerData.strPicUrl;

                if (bannerUrl.endsWith("gif"))
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    {
                        gifImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }

                    imageView.setVisibility(View.GONE);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView.setAdjustViewBounds(false);
                    gifImageView.setAsynGifImage(bannerUrl,
                            new OperationGifViewCallback(this), new BannerGifDownloadListener(this));

                    gifImageView.startGif();
                }
                else
                {
                    // Loaded off screen; the listener puts the picture in imageView.
                    AsyncImageView loader = new FeedImageView(getContext());
                    loader.setAsyncImageListener(new NewStyleAdsImageListener(this));
                    loader.setAsyncImage(bannerUrl);
                }
            }
        }
    }

    @Override
    public int getBannerId()
    {
        return 19;
    }

    @Override
    public int getBannerPosition()
    {
        return 700;
    }

    private void handleAdClick()
    {
        clicked = true;

        QBossReportManager.getInstance().reportType2(bannerStruct.adBannerData.strTraceInfo, null);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key1", "adbanner");

        SchemeInfo schemeInfo = new SchemeInfo(bannerStruct.adBannerData.schemeUrl);
        schemeInfo.jumpUrl = bannerStruct.adBannerData.strJmpUrl;
        schemeInfo.params = params;

        QZoneSchemeManager.handleScheme(getContext(), schemeInfo);

        ClickReportHelper.reportClickDetail(getBannerId(), 0, true,
                String.valueOf(bannerStruct.adBannerData.iAdID), true);
    }
}
