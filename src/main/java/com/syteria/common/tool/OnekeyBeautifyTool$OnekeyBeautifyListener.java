package com.syteria.common.tool;

import java.util.HashMap;

/**
 * Implemented by the caller, passed to the constructor or set later.
 */
public abstract interface OnekeyBeautifyTool$OnekeyBeautifyListener
{
    public abstract void onBeautifyFinished(int resultCode, HashMap beautifyRecord);

    public abstract void onImageProcessed(String path);
}
