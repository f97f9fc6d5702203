// Stand-in for the host app (com.tencent.mobileqq.transfile.URLDrawableHelper): where the host's image loader keeps its cache.
package com.tencent.mobileqq.transfile;

import java.io.File;

public class URLDrawableHelper {

    public static File cacheDir;
}
