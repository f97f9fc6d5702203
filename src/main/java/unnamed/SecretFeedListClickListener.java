/*
 * Click handler that sends a click report and then opens the secret feed list page. The page
 * address comes from the config service, with a built-in fallback. The holder only supplies the
 * context.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QzoneSecretFeedViewHolder;
import com.syteria.network.report.ClickReport;
import com.syteria.util.scheme.QZoneSchemeManager;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class SecretFeedListClickListener implements View.OnClickListener
{
  final QzoneSecretFeedViewHolder holder;

  public SecretFeedListClickListener(QzoneSecretFeedViewHolder holder)
  {
    this.holder = holder;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View v)
  {
    ClickReport.reportThreeStrings("302", "70", "");
    // The fallback address contains a host placeholder that this code passes on unresolved.
    QZoneSchemeManager.handleScheme(QzoneConfig.getInstance().getConfig("ScretShuoShuo", "OpenSecretFeedListH5Url",
        "https://h5.qzone.qq.com/secret/list/{hostuin}/secret?_proxy=1&_wv=3"), holder.context, null);
  }
}
