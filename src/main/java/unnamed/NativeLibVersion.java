/*
 * Holds the key, version and update mode parsed from the archive name; getAbiKey appends
 * "_handled_abi", as in "libs_handled_abi".
 */
package unnamed;

class NativeLibVersion
{
    public static final int FORCE_UPDATE = 1;
    String key;
    int version;
    int updateMode;

    String getKey()
    {
        return key;
    }

    String getAbiKey()
    {
        return key + "_handled_abi";
    }

    String getDisplayName()
    {
        return key;
    }
}
