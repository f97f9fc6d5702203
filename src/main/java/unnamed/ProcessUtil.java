package unnamed;

import com.syteria.app.QZoneAppInterface;
import com.tencent.common.config.AppSetting;

import cooperation.qzone.QUA;

/**
 * What the running build is: its channel and build number from the QUA string
 * (V1_AND_SQ_version_code_LC_D), and the host's app id and CI build information.
 */
public class ProcessUtil
{
  public static String getCurrentName()
  {
    return QZoneAppInterface.PLUGIN_LC;
  }

  public static String getVersion()
  {
    String[] qua = QUA.getQUA3().split("_");
    return qua.length > 4 ? qua[4] : "";
  }

  public static String getBuildInfo()
  {
    return AppSetting.buildInfo;
  }

  public static int getAppId()
  {
    return AppSetting.APP_ID;
  }
}
