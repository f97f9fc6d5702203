/*
 * Click handler for the advertisement banner. When the url is non-empty, it opens the url with
 * WebLauncher in the banner view's context and sends the report call NamingAdvView uses for
 * exposure, here with false, carrying the ad info, the current uin and the owner's handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.preview.service.PictureManager;

/**
 * Opens the advertisement link and reports the click.
 */
class NamingAdvClickListener implements View.OnClickListener {

    final NamingAdvView owner;
    final String url;
    final String adInfo;

    NamingAdvClickListener(NamingAdvView owner, String url, String adInfo) {
        this.owner = owner;
        this.url = url;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(url)) {
            WebLauncher.open(url, owner.view.getContext(), null);
            PictureManager.getInstance().getSender()
                    .sendReportExposeOrClick(adInfo, String.valueOf(LoginData.getInstance().getUin()), false, owner.handler);
        }
    }
}
