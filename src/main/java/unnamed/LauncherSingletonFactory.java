/*
 * Feeds the Singleton base class: create casts its argument to Void and builds a new
 * PhotoPickerLauncher, which getInstance returns.
 */
package unnamed;

import cooperation.qzone.util.Singleton;

final class LauncherSingletonFactory extends Singleton
{
    protected Object create(Object object) {
        return createLauncher((Void) object);
    }

    protected PhotoPickerLauncher createLauncher(Void v)
    {
        return new PhotoPickerLauncher();
    }

}
