package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;
import com.syteria.personalize.model.CustomNaviCacheData;

import mqq.app.MobileQQ;

/**
 * The banner under the home page header that tells of new photos in the owner's albums. It goes
 * away when asked, when the page is left, and when the album page (request code 2) comes back.
 */
public class AlbumPanel extends BaseSummaryPanel {
    public WebView webView;
    public String url;

    private TextView bannerView;

    public AlbumPanel(Context context, long hostUin) {
        super(context, hostUin);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void bindView(View container, QzoneHomePageBaseFragment fragment) {
        if (bannerView == null && container instanceof ViewGroup) {
            bannerView = new TextView(context);
            bannerView.setVisibility(View.GONE);
            ((ViewGroup) container).addView(bannerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void applyNaviCache(CustomNaviCacheData cache) {
    }

    @Override
    public void updateSummary(BusinessUserInfoData entranceInfo) {
        if (bannerView == null) {
            return;
        }
        if (entranceInfo != null && entranceInfo.albumRedCount > 0) {
            bannerView.setText(String.valueOf(entranceInfo.albumRedCount));
            bannerView.setVisibility(View.VISIBLE);
        } else {
            hideBanner();
        }
    }

    public void hideBanner() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    public void collapse() {
        hideBanner();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            hideBanner();
        }
    }
}
