/*
 * Shows an optional image banner on the photo page. Construction reports to VipReminderService
 * with code 6 for VIP users and 2 otherwise. bind inflates the stub, finds the bar, image and
 * container, and starts loading the banner. The image appears either at once or later through
 * ImageLoadCallback. bottomBar and image are shared with the callback and the click listeners, so
 * bind must run first.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syteria.common.account.LoginData;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.reminder.service.VipReminderService;
import com.syteria.util.ViewUtils;

public class VipBarBinder {

    BasePhotoModelController host;

    /**
     * These static accessors let ImageLoadCallback reach the private image view and resizeImage.
     */
    public static ImageView getImage(VipBarBinder binder) {
        return binder.image;
    }

    public static void relayout(VipBarBinder binder, int h, int w) {
        binder.resizeImage(h, w);
    }

    private ViewStub stub;
    RelativeLayout bottomBar;
    private ImageView image;
    private View container;
    private VipReminderService reporter;

    public VipBarBinder(@NonNull BasePhotoModelController photoModelController) {
        host = photoModelController;
        initReport();
    }

    private void initReport() {
        if (reporter == null) {
            reporter = VipReminderService.getInstance();
        }
        if (host.isVip()) {
            reporter.report(LoginData.getInstance().getUin(), 6, 3, "");
        } else {
            reporter.report(LoginData.getInstance().getUin(), 2, 5, "");
        }

    }

    //绑定数据到 binder
    public void bind(VipBarInfo barInfo) {
        // Without a banner URL nothing is inflated or bound, and the bar keeps its current state.
        if (barInfo != null && !TextUtils.isEmpty(barInfo.imageUrl)) {
            stub = (ViewStub) host.getContentView().findViewById(2131433045);
            // After the first inflate the stub leaves the view tree, so later binds find null and
            // reuse the views that are already inflated.
            if (stub != null) {
                stub.inflate();
            }

            bottomBar = (RelativeLayout) host.getContentView().findViewById(2131432958);
            image = (ImageView) host.getContentView().findViewById(2131432959);
            container = host.getContentView().findViewById(2131432960);
            if (image != null) {
                // Clearing and hiding first stops an earlier banner from showing while the new one
                // loads.
                image.setImageDrawable(null);
                image.setVisibility(View.GONE);

                Drawable d = ImageLoader.getInstance().loadImage(barInfo.imageUrl, new ImageLoadCallback(this));

                // A drawable returned here is shown right away. When it is null, the image stays
                // hidden until ImageLoadCallback delivers one.
                if (d != null) {
                    image.setImageDrawable(d);
                    int height = d.getIntrinsicHeight();
                    int width = d.getIntrinsicWidth();
                    image.setVisibility(View.VISIBLE);
                    resizeImage(height, width);
                }
                // Exposure is reported whenever the image view exists, even before the image has
                // arrived.
                QBossReportManager.getInstance().reportExpose(barInfo.id,  LoginData.getInstance().getUinString());
                image.setOnClickListener(new VipBarImageClickListener(this, barInfo));
            }
            if (container != null) {
                container.setOnClickListener(new VipBarClickListener(this, barInfo));
            }
        }
    }

    private void resizeImage(int height, int width) {
        int maxwidth = ViewUtils.getScreenWidth();
        // Height is scaled to full screen width, keeping the aspect ratio: a 600-wide, 200-high
        // drawable on a 1080-pixel screen gives 200 * 1080 / 600 = 360.
        height = height * maxwidth / width;

        RelativeLayout.LayoutParams imagePara = new RelativeLayout.LayoutParams(maxwidth, height);
        if (image != null) {
            image.setLayoutParams(imagePara);
            if (bottomBar != null) {
                RelativeLayout.LayoutParams barPara = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();
                // The bar takes the image's height. Non-VIP users also get a 56 dp bottom margin,
                // while VIP users keep the existing margin.
                barPara.height = height;
                if (!host.isVip()) {
                    barPara.bottomMargin = ViewUtils.dip2px(56F);
                }

                bottomBar.setLayoutParams(barPara);
                bottomBar.setVisibility(View.VISIBLE);
            }
        }
    }

}
