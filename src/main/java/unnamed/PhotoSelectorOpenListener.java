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
  
  public void onClick(View paramView)
  {
    // The click is reported before the selector page opens.
    int[] arrayOfInt = { 301, 16, 2 };
    ClickReport.reportIntEvent(4, "", arrayOfInt);
    QzoneConfig localQzoneConfig = QzoneConfig.getInstance();
    // The page address comes from config, with the built-in default when none is set. The viewer
    // receives the result under request code 200.
    String str1 = localQzoneConfig.getConfig("H5Url", "EasterEgg", "http://h5.photos.example/mood/photoselector?_wv=2097155&_proxy=1&qua={qua}");
    QZoneSchemeManager.handleSchemeForResult(this.viewer, str1, 200, null);
  }
}
