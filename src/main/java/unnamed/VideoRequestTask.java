/*
 * Runnable that builds one video request for a vid and hands it, with request kind 1, to the
 * object TencentVideoModule.a_2 returns for the module. All inputs are captured as final fields at
 * construction, so run works from a fixed snapshot plus the module state and login values it
 * queries. With a ckey, the request carries definition, codes, paging, platform, extras and a
 * login cookie; without one, it carries only the vid.
 */
package unnamed;

import com.syteria.TVK_SDK.mediaplayer.api.TVK_QzoneSDKMgr;
import com.syteria.TVK_SDK.mediaplayer.api.TVK_RequestParas;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.TencentVideoModule;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import mqq.app.MobileQQ;

public class VideoRequestTask
  implements Runnable
{
  final TencentVideoModule module;
  final String pageToken;
  final String extraParams;
  final int requestType;
  final String vid;
  final String ckey;
  final String platform;

  public VideoRequestTask(TencentVideoModule module, String vid, String ckey, int requestType, String pageToken, String platform, String extraParams)
  {
    this.module = module;
    this.vid = vid;
    this.ckey = ckey;
    this.requestType = requestType;
    this.pageToken = pageToken;
    this.platform = platform;
    this.extraParams = extraParams;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    PlayerUtils.log(4, "TencentVideoModule", "request safe vid = " + this.vid);
    // A null vid or a null a_2 result ends the task silently after the first log line, so no
    // request is sent.
    if (this.vid == null)
      return;
    if (TencentVideoModule.a_2(this.module) == null)
      return;
    TVK_RequestParas requestParas;
    if (this.ckey != null)
    {
      int moduleCode = TencentVideoModule.a(this.module);
      int moduleStatus = this.module.b();
      int sdkCode = TVK_QzoneSDKMgr.a();
      int vidCode = TencentVideoModule.a(this.module, this.module.b(this.vid));
      String definitionRes = this.module.c(this.vid);
      // The cookie takes the form "uin=<uin>;skey=<skey>;", with every pair ending in a
      // semicolon.
      String cookie = "uin=" + LoginData.getInstance().getUin() + ";skey=" + LoginData.getInstance().getSkey() + ";";
      // The stored request type passes through module.a and becomes the last argument of the full
      // request constructor.
      int requestCode = this.module.a(this.requestType);
      requestParas = new TVK_RequestParas(this.vid, TencentVideoModule.a_4(this.module), definitionRes, moduleStatus, vidCode, moduleCode, sdkCode, this.ckey, this.pageToken, this.platform, this.extraParams, cookie, requestCode);
      PlayerUtils.log(4, "TencentVideoModule", "request safe vid = " + this.vid + ", normal request situation:ckey!=null request defintion:" + TencentVideoModule.a_4(this.module) + " dfnres:" + definitionRes);
    }
    else
    {
      // Without a ckey only the vid is sent, with null as the second argument, and no cookie or
      // codes are gathered.
      requestParas = new TVK_RequestParas(this.vid, null);
      PlayerUtils.log(4, "TencentVideoModule", "request safe vid = " + this.vid + ", abnormal request situation:ckey==null!");
    }
    TencentVideoModule.a_2(this.module).a(1, requestParas);
  }
}
