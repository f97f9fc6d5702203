package com.syteria.common.business.service;

import com.syteria.common.event.Observable;
import com.syteria.common.requestengine.callbacks.ITransFinished;
import com.syteria.common.requestengine.request.Request;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Base of the data services that send requests through the request engine: a finished request
 * comes back to onRequestFinished. The service registry runs onInit once per service. A service
 * named by its subclass posts its events to the EventCenter under that name.
 */
public abstract class QzoneBaseDataService extends Observable implements ITransFinished {

    private boolean hadInit;

    public QzoneBaseDataService() {
        this(null);
    }

    public QzoneBaseDataService(String name) {
        super(name);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void transFinished(Request request) {
        onRequestFinished(request);
    }

    protected void onRequestFinished(Request request) {
    }

    public void onInit(long startupTime) {
    }

    public boolean isHadInit() {
        return hadInit;
    }

    public void setHadInit(boolean hadInit) {
        this.hadInit = hadInit;
    }
}
