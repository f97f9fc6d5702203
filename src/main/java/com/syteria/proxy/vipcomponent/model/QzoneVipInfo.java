package com.syteria.proxy.vipcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The current user's VIP state: yellow diamond (vipType 0 none, 1 VIP, 2 super VIP, with its
 * level and annual flag), star VIP level, and the combined diamond.
 */
public class QzoneVipInfo {
    private String uin;
    private int vipType;
    private int vipLevel;
    private boolean isAnnualVip;
    private int starLevel;
    private int comDiamondType;
    private int comDiamondLevel;
    private boolean isComDiamondAnnualVip;

    public QzoneVipInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public String getUin() {
        return this.uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public int getVipType() {
        return this.vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getVipLevel() {
        return this.vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public boolean isAnnualVip() {
        return this.isAnnualVip;
    }

    public void setAnnualVip(boolean annualVip) {
        this.isAnnualVip = annualVip;
    }

    public int getStarLevel() {
        return this.starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public int getComDiamondType() {
        return this.comDiamondType;
    }

    public void setComDiamondType(int comDiamondType) {
        this.comDiamondType = comDiamondType;
    }

    public int getComDiamondLevel() {
        return this.comDiamondLevel;
    }

    public void setComDiamondLevel(int comDiamondLevel) {
        this.comDiamondLevel = comDiamondLevel;
    }

    public boolean isComDiamondAnnualVip() {
        return this.isComDiamondAnnualVip;
    }

    public void setComDiamondAnnualVip(boolean annual) {
        this.isComDiamondAnnualVip = annual;
    }
}
