/*
 * Request type codes run from 0 to 5 with no gaps. Two of them report, and the rest fetch
 * reminders for different pages.
 */
package com.syteria.proxy.vipcomponent.adapter;

public class AdapterConst$RequestType{
    public static final int REQ_GET_VIP_REMINDER = 0;
    public static final int REQ_REPORT_VIP_REMINDER = 1;
    public static final int REQ_REPORT_PAY_FAILED_REMINDER = 2;
    public static final int REQ_GET_VIDEOPAGE_REMINDER = 3;
    public static final int REQ_GET_DETAILPAGE_VIPREMINDER = 4;
    /**
     * A new type should take the next free number, 6, to stay distinct.
     */
    public static final int REQ_GET_PHOTOLISTPAGE_VIP_REMINDER = 5;
}
