/*
 * Click handler that sends a click report and then opens a web page through the scheme manager for
 * a result, with request code 200. The page address comes from the shared config under the H5Url
 * group and EasterEgg key. getConfig is also given a built-in default address.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.util.scheme.QZoneSchemeManager;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class PhotoSelectorOpenListener
  implements View.OnClickListener
{
  final QzonePictureViewer viewer;

  public PhotoSelectorOpenListener(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public void onClick(View view)
  {
    // The report is sent before the page is opened, so the click is counted even if opening does
    // not succeed.
    ClickReport.reportIntEvent(4, "", new int[] { 301, 16, 2 });
    QzoneConfig localQzoneConfig = QzoneConfig.getInstance();
    QZoneSchemeManager.handleSchemeForResult(this.viewer, localQzoneConfig.getConfig("H5Url", "EasterEgg", "http://h5.photos.example/mood/photoselector?_wv=2097155&_proxy=1&qua={qua}"), 200, null);
  }
}
