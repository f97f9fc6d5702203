/*
 * Click handler that opens the detail page for the secret feed of a tapped row and sends a click
 * report, unless the feed's local info has fakeType 0.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QzoneSecretFeedViewHolder;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.scheme.QZoneSchemeManager;

import mqq.app.MobileQQ;

/**
 * Opens the detail page of the current secret feed.
 */
public class SecretFeedDetailClickListener implements View.OnClickListener
{
  final QzoneSecretFeedViewHolder holder;
  
  public SecretFeedDetailClickListener(QzoneSecretFeedViewHolder holder)
  {
    this.holder = holder;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Clicks whose tag is not a QzoneSecretFeedViewHolder, or whose holder has no feed bound, are
   * ignored.
   */
  @Override
  public void onClick(View v)
  {
    Object tag = v.getTag();
    if (!(tag instanceof QzoneSecretFeedViewHolder))
    {
      return;
    }
    // The feed comes from the holder in the clicked view's tag, while the context used to open the
    // page comes from the holder given to the constructor.
    QzoneSecretFeedViewHolder holder = (QzoneSecretFeedViewHolder) tag;
    boolean demo = false;
    BusinessFeedData feed = QzoneSecretFeedViewHolder.getFeed(holder);
    if (feed == null) {
      return;
    }
    
    String url = "http://h5.qzone.qq.com/secret/detail/{cellid}/secret?_proxy=1&_wv=1";
    // A non-null actionurl from the feed's common info replaces the built-in default address,
    // which this code passes on with its placeholder unresolved.
    if (feed.getFeedCommInfo().actionurl != null)
    {
      url = feed.getFeedCommInfo().actionurl;
    }
    
    if (feed.getLocalInfoV2() != null && feed.getLocalInfoV2().fakeType == 0)
    {
      demo = true;
    }
    
    if (demo == false)
    {
      // The page is opened before the click report is sent, and neither happens for a fakeType 0
      // feed.
      QZoneSchemeManager.handleScheme(url, this.holder.context, null);
      ClickReport.reportThreeStrings("302", "71", "");
    }
  }
}
