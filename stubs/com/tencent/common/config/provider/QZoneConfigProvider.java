// Stand-in for the host app (com.tencent.common.config.provider.QZoneConfigProvider): the address of the host's qzone configuration table, a content provider of the host.
package com.tencent.common.config.provider;

import android.net.Uri;

public class QZoneConfigProvider {

    /** The configuration table's content uri. */
    public static final Uri a = Uri.parse("content://com.tencent.common.config.provider.QZoneConfigProvider/qzone_config");
}
