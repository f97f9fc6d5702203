// Stand-in for the host app's persistent store (ExternalPersistence): it returns what the store holds under a key, and no code of the plug-in writes it, so it holds nothing here.
package com.syteria.commoncode.module.verticalvideolayer;

public class ExternalPersistence {

    private static final ExternalPersistence INSTANCE = new ExternalPersistence();

    public static ExternalPersistence getInstance() {
        return INSTANCE;
    }

    /** The value stored under key, as type; the store is empty, so null. */
    public Object get(String key, Class type) {
        return null;
    }
}
