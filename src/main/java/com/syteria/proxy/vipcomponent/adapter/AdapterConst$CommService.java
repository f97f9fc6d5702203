/*
 * Event source name and two event codes for yellow-diamond updates: an update and its error
 * counterpart.
 */
package com.syteria.proxy.vipcomponent.adapter;

public class AdapterConst$CommService{
    /**
     * getName returns the full binary name ending in AdapterConst$CommService, so moving or
     * renaming the class changes this value.
     */
    public static final String EVENT_SOURCE_NAME = AdapterConst$CommService.class.getName();
    public static final int EVENT_UPDATE_YELLOW_DIAMOND = 11;
    public static final int EVENT_UPDATE_YELLOW_DIAMOND_ERROR = 12;
}
