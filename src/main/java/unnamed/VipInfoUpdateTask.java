/*
 * Runnable that pushes the VIP data held by the controller to the vip component service. It packs
 * the star and diamond fields into their message structs, turns booleans into bytes and annualVip
 * into a boolean, and calls updateVipInfo with the uin as a string and the vipType given at
 * construction. Every field is read through getVipData when the task runs, so the values sent are
 * those current at run time, not at creation.
 */
package unnamed;

import NS_MOBILE_COMM.combine_diamond_info;
import NS_MOBILE_COMM.star_info;

import com.syteria.cover.business.QZoneWidgetQZoneVipController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.IVipComponentService;
import com.syteria.proxy.vipcomponent.VipComponentProxy;

import mqq.app.MobileQQ;

public class VipInfoUpdateTask
  implements Runnable
{
  final QZoneWidgetQZoneVipController controller;
  /**
   * Supplied by the creator; run sends this value rather than any type held in the VIP data.
   */
  final int vipType;
  
  public VipInfoUpdateTask(QZoneWidgetQZoneVipController paramQZoneWidgetQZoneVipController, int paramInt)
  {
    this.controller = paramQZoneWidgetQZoneVipController;
    this.vipType = paramInt;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // Flags become bytes, true as 1 and false as 0, and are passed in the order level, type, vip
    // flag, year-vip flag, the same order used for the diamond struct below.
    star_info localstar_info = new star_info(QZoneWidgetQZoneVipController.getVipData(this.controller).starLevel, QZoneWidgetQZoneVipController.getVipData(this.controller).starType, (byte)(QZoneWidgetQZoneVipController.getVipData(this.controller).isStarVip ? 1 : 0), (byte)(QZoneWidgetQZoneVipController.getVipData(this.controller).isStarYearVip ? 1 : 0));
    combine_diamond_info localcombine_diamond_info = new combine_diamond_info(QZoneWidgetQZoneVipController.getVipData(this.controller).diamondLevel, QZoneWidgetQZoneVipController.getVipData(this.controller).diamondType, (byte)(QZoneWidgetQZoneVipController.getVipData(this.controller).isDiamondVip ? 1 : 0), (byte)(QZoneWidgetQZoneVipController.getVipData(this.controller).isDiamondYearVip ? 1 : 0));
    // The service is looked up from the proxy singleton on every run.
    Object localObject = VipComponentProxy.instance.getServiceInterface();
    String str = String.valueOf(QZoneWidgetQZoneVipController.getVipData(this.controller).uin);
    int i = this.vipType;
    int j = QZoneWidgetQZoneVipController.getVipData(this.controller).vipLevel;
    boolean bool;
    // Any nonzero annualVip counts as annual, so 2 maps to true just like 1.
    if (QZoneWidgetQZoneVipController.getVipData(this.controller).annualVip != 0) {
      bool = true;
    } else {
      bool = false;
    }
    ((IVipComponentService)localObject).updateVipInfo(str, i, j, bool, localstar_info, localcombine_diamond_info, QZoneWidgetQZoneVipController.getVipData(this.controller).extInfo, true);
  }
}
