package com.syteria.proxy.vipcomponent;

import NS_MOBILE_COMM.combine_diamond_info;
import NS_MOBILE_COMM.star_info;

import com.syteria.proxy.vipcomponent.model.QzoneVipInfo;

/**
 * The VIP component's data side: keeps the current user's VIP state.
 */
public interface IVipComponentService {
    /**
     * Stores uin's VIP state. starInfo and diamondInfo may be null when only the yellow diamond is
     * known; combineDiamond is the raw combined-diamond text, qqLogin tells a QQ login's update.
     */
    void updateVipInfo(String uin, int vipType, int vipLevel, boolean isAnnualVip, star_info starInfo,
                       combine_diamond_info diamondInfo, String combineDiamond, boolean qqLogin);

    /**
     * Never null: a user nothing is known of is no VIP.
     */
    QzoneVipInfo getCurrentVipInfo();
}
