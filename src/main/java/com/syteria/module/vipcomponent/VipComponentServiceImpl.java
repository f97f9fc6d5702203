package com.syteria.module.vipcomponent;

import NS_MOBILE_COMM.combine_diamond_info;
import NS_MOBILE_COMM.star_info;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.IVipComponentService;
import com.syteria.proxy.vipcomponent.model.QzoneVipInfo;

import mqq.app.MobileQQ;

/**
 * Keeps the last VIP state reported for the logged-in user. A later update replaces it.
 */
public class VipComponentServiceImpl implements IVipComponentService {
    private QzoneVipInfo currentVipInfo = new QzoneVipInfo();

    public VipComponentServiceImpl() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public synchronized void updateVipInfo(String uin, int vipType, int vipLevel, boolean isAnnualVip, star_info starInfo,
                                           combine_diamond_info diamondInfo, String combineDiamond, boolean qqLogin) {
        QzoneVipInfo info = new QzoneVipInfo();
        info.setUin(uin);
        info.setVipType(vipType);
        info.setVipLevel(vipLevel);
        info.setAnnualVip(isAnnualVip);
        if (starInfo != null) {
            info.setStarLevel(starInfo.starlevel);
        }
        if (diamondInfo != null) {
            info.setComDiamondType(diamondInfo.diamondtype);
            info.setComDiamondLevel(diamondInfo.diamondlevel);
            info.setComDiamondAnnualVip(diamondInfo.isyearvip != 0);
        }
        this.currentVipInfo = info;
    }

    @Override
    public synchronized QzoneVipInfo getCurrentVipInfo() {
        return this.currentVipInfo;
    }
}
