package com.syteria.module.covercomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.Module;
import com.syteria.proxy.covercomponent.ICoverComponentService;
import com.syteria.proxy.covercomponent.ICoverComponentUI;

import mqq.app.MobileQQ;

/**
 * The cover component that CoverComponentProxy loads by name.
 */
public class CovercomponentModule extends Module {
    private final ICoverComponentService coverService;
    private final ICoverComponentUI coverUi;

    public CovercomponentModule() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.coverService = new CoverComponentServiceImpl();
        this.coverUi = new CoverComponentUiImpl();
    }

    @Override
    public String getModuleClassName() {
        return null;
    }

    @Override
    public String getName() {
        return "CovercomponentModule";
    }

    @Override
    public Object getServiceInterface() {
        return this.coverService;
    }

    @Override
    public Object getUiInterface() {
        return this.coverUi;
    }

    @Override
    public int getVersion() {
        return 0;
    }
}
