package com.syteria.proxy.covercomponent.ui;

import cooperation.qzone.model.CoverCacheData;

/**
 * Hears that a cover container now shows newCover instead of oldCover.
 */
public interface IOnCoverChangedListener {

    void onCoverChanged(CoverCacheData oldCover, CoverCacheData newCover);
}
