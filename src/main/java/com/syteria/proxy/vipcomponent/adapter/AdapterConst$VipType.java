/*
 * Member type codes 0 to 3; a value outside this range matches none of them.
 */
package com.syteria.proxy.vipcomponent.adapter;

public class AdapterConst$VipType{
    public static final int VIP_TYPE_DEFAULT  = 0;//普通会员
    public static final int VIP_TYPE_NORMAL   = 1;//普钻
    public static final int VIP_TYPE_LUXURY   = 2;//豪钻
    public static final int VIP_TYPE_STAR     = 3;//超级明星
}
