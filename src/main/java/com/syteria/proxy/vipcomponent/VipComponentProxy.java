/*
 * Names the fully qualified module class this proxy stands for, and keeps one shared proxy object
 * that is created when the class loads.
 */
package com.syteria.proxy.vipcomponent;

import com.syteria.module.Proxy;

public class VipComponentProxy extends Proxy {
    @Override
    public String getModuleClassName() {
        // The string must match the module's class name exactly, including case.
        return "com.syteria.module.vipcomponent.VipcomponentModule";
    }
    public static final VipComponentProxy instance = new VipComponentProxy();
    // Callers also read the shared instance as INSTANCE.
    public static final VipComponentProxy INSTANCE = instance;
}
