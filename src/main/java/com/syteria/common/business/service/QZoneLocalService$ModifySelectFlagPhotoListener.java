package com.syteria.common.business.service;

public abstract interface QZoneLocalService$ModifySelectFlagPhotoListener {
    public abstract boolean onSelectFlagChanged(String paramString, boolean paramBoolean);
}
