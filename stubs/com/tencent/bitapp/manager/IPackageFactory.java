// Stand-in for the host app (com.tencent.bitapp.manager.IPackageFactory): gives the runtime the plug-in's native modules and views.
package com.tencent.bitapp.manager;

import com.facebook.react.ReactPackage;

public interface IPackageFactory {

    ReactPackage createPackage();
}
