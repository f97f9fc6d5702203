package com.syteria.module;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Stands for one component. The component's Module is built from getModuleClassName() the first
 * time it is asked for, and that one instance is kept. A module class that is missing or cannot be
 * built leaves the proxy without a module: every interface it is asked for is then null.
 */
public abstract class Proxy {
    private Module module;
    private boolean loaded;

    public Proxy() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public abstract String getModuleClassName();

    public synchronized Module getModule() {
        if (!this.loaded) {
            this.loaded = true;
            try {
                this.module = (Module) Class.forName(getModuleClassName()).newInstance();
            } catch (ClassNotFoundException e) {
                this.module = null;
            } catch (InstantiationException e) {
                this.module = null;
            } catch (IllegalAccessException e) {
                this.module = null;
            }
        }
        return this.module;
    }

    public Object getServiceInterface() {
        Module module = getModule();
        return module != null ? module.getServiceInterface() : null;
    }

    public Object getUiInterface() {
        Module module = getModule();
        return module != null ? module.getUiInterface() : null;
    }
}
