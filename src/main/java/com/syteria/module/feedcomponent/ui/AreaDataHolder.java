package com.syteria.module.feedcomponent.ui;

/**
 * Data loaded off the main thread for one SubArea (a picture, for example), handed to the main
 * handler, applied to the area with setAreaData and then given back with recyleAreaDataHolder.
 */
public abstract class AreaDataHolder {
    public abstract SubArea getSubArea();
}
