package com.syteria.preview.service.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cooperation.qzone.remote.SendMsg;

import unnamed.ServiceHandlerStub;

/**
 * Base of the plug-in's services that the host calls over IPC: the host binds and hands each
 * SendMsg to ServiceHandlerStub, which passes it to handleRequest.
 */
public abstract class AbstractBaseService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceHandlerStub(this);
    }

    public abstract void handleRequest(SendMsg sendMsg);
}
