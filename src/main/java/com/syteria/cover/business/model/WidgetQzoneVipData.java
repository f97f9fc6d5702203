package com.syteria.cover.business.model;

/**
 * What the yellow-diamond (VIP) cover widget shows for one user: the VIP state and level, the
 * growth progress, the annual and nameplate state, the star and combined-diamond state handed on
 * to the VIP component, and the page a click opens.
 */
public class WidgetQzoneVipData {

    /** The user the widget belongs to, and the logged-in viewer. */
    public long uin;
    public long currentUin;

    public boolean isVip;
    public boolean isSuperVip;
    public int vipType;
    public int vipLevel;
    public int level;
    public boolean isGray;
    public boolean isSelf;
    public String memberIcon;

    /** Non-zero when the user is an annual VIP; annualInfo is the text shown for it ("0": none). */
    public int annualVip;
    public boolean isAnnualVip;
    public String annualInfo;

    /** 1 bronze, 2 silver, 3 gold; any other value has no nameplate. */
    public int nameplateType;
    public String levelText;
    public int titleNumber;
    public int progressPercent;

    public int starLevel;
    public int starType;
    public boolean isStarVip;
    public boolean isStarYearVip;

    public int diamondLevel;
    public int diamondType;
    public boolean isDiamondVip;
    public boolean isDiamondYearVip;
    public String extInfo;

    public String vipUrl;
}
