package com.syteria.module.vipcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.Module;
import com.syteria.proxy.vipcomponent.IVipComponentService;
import com.syteria.proxy.vipcomponent.IVipComponentUI;

import mqq.app.MobileQQ;

/**
 * The VIP component that VipComponentProxy loads by name.
 */
public class VipcomponentModule extends Module {
    private final IVipComponentService vipService;
    private final IVipComponentUI vipUi;

    public VipcomponentModule() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.vipService = new VipComponentServiceImpl();
        this.vipUi = new VipComponentUiImpl();
    }

    @Override
    public String getModuleClassName() {
        return null;
    }

    @Override
    public String getName() {
        return "VipcomponentModule";
    }

    @Override
    public Object getServiceInterface() {
        return this.vipService;
    }

    @Override
    public Object getUiInterface() {
        return this.vipUi;
    }

    @Override
    public int getVersion() {
        return 0;
    }
}
