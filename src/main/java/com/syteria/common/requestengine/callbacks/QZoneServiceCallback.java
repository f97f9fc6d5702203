package com.syteria.common.requestengine.callbacks;

import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.adapter.feedcomponent.IServiceCallback;

/**
 * Gets the result of a request on the main thread once the request engine has finished it.
 */
public interface QZoneServiceCallback extends IServiceCallback {

    void onResult(IResult result);
}
