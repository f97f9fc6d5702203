// Stand-in for the host app (com.tencent.mobileqq.utils.kapalaiadapter.FileProvider7Helper): points a camera intent at the file to write.
package com.tencent.mobileqq.utils.kapalaiadapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class FileProvider7Helper {

    public static void setSystemCapture(Activity activity, File file, Intent intent) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
