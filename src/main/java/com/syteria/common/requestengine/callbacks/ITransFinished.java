package com.syteria.common.requestengine.callbacks;

import com.syteria.common.requestengine.request.Request;

/**
 * The service that sent a request; the request engine hands the finished request back to it, on
 * the engine's thread, before the caller's callback runs.
 */
public interface ITransFinished {

    void transFinished(Request request);
}
