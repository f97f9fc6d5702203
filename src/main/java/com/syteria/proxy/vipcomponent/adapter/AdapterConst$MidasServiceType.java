/*
 * Service type codes are numbered from 1, so 0 matches none of them.
 */
package com.syteria.proxy.vipcomponent.adapter;

public class AdapterConst$MidasServiceType{
    public static final int TYPE_NORMAL = 1; //普通开通
    public static final int TYPE_UPDATA = 2; //升级开通．
    public static final int TYPE_PROVIDE = 3;//代开通．
}
