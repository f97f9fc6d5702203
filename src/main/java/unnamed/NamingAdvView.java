/*
 * Holds an inflated banner view and shows or hides it for the current item. When the ad info and
 * logo are both present, a photo item makes the container visible, sends an exposure report,
 * attaches NamingAdvClickListener and sizes the container and image to the screen width, while any
 * other item hides the container. Missing ad info or logo leaves the view as it was.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syteria.common.account.LoginData;
import com.syteria.preview.service.PictureManager;
import com.syteria.widget.AsyncImageView;

import cooperation.qzone.util.QZLog;
import com.syteria.util.ViewUtils;

/**
 * View holding the naming advertisement banner; reports its exposure and sizes it to the screen width.
 */
public class NamingAdvView {

    View view;
    /**
     * Handler passed to both the exposure report and the click report.
     */
    Handler handler;

    public NamingAdvView(Context context, Handler handler) {
        this.view = LayoutInflater.from(context).inflate(2130904280, null);
        this.handler = handler;
    }

    public View getView() {
        return this.view;
    }

    public void showNamingAdv(String adInfo, String logo, String jumpUrl, boolean isPhotoItem) {
        QZLog.i("QzonePictureViewer", "showOrHideNamingAdv logo:" + logo + " traceInfo:" + adInfo + " url:" + jumpUrl + " isPhotoItem:" + isPhotoItem);
        // This return comes before the photo check, so the container keeps whatever visibility it
        // already had.
        if (TextUtils.isEmpty(adInfo) || TextUtils.isEmpty(logo)) {
            return;
        }

        LinearLayout container = (LinearLayout) view.findViewById(2131433394);
        if (isPhotoItem) {
            container.setVisibility(View.VISIBLE);
            PictureManager.getInstance().getSender()
                    .sendReportExposeOrClick(adInfo, String.valueOf(LoginData.getInstance().getUin()), true, handler);
            
            container.setOnClickListener(new NamingAdvClickListener(this, jumpUrl, adInfo));

            int screenWidth = ViewUtils.getScreenWidth();
            // banner height scales with the screen width (98 units per 750)
            int adHeight = (int) ((((double) screenWidth) * 1.0d) / 750.0d * 98.0d);

            // For example, a 1080-pixel-wide screen gives 1080 / 750 * 98 = 141.12, truncated to
            // 141, which is used for both the container and the image.
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = adHeight;
            container.setLayoutParams(layoutParams);

            AsyncImageView imgAdv = (AsyncImageView) view.findViewById(2131433395);
            ViewGroup.LayoutParams imgParams = imgAdv.getLayoutParams();
            imgParams.width = screenWidth;
            imgParams.height = adHeight;
            imgAdv.setLayoutParams(imgParams);
            // The processor gets the same width and height as the image view.
            imgAdv.setAsyncImageProcessor(new DrawableEffectProcessor(screenWidth, adHeight));
            imgAdv.setAsyncImage(logo);
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
