/*
 * Custom member type codes 0 and 1 are also values in AdapterConst$VipType, so keep the two sets
 * apart.
 */
package com.syteria.proxy.vipcomponent.adapter;

/**
 * 空间里自定义会员类型，非vip，黄钻等业务类型
 */
public class AdapterConst$CustomVipType {
	//普通自定义会员类型
	public static final int commonCustomVipType     = 0;
    public static final int kingGloryCustomVipType  = 1;
}
