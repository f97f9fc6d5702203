/*
 * Filter for the Wx root listing. It accepts a path only if it is a directory whose name is
 * non-empty and longer than 25 characters, so a 26-character name passes and a 25-character one
 * does not.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileFilter;

/*
 * 过滤微信缓存目录下面的文件(只保留名字长度>25的目录)
 */
class WxDirFilter implements FileFilter {

    final WxCachePhotoScanner scanner;

    WxDirFilter(WxCachePhotoScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public boolean accept(File pathname) {
        String name = pathname.getName();
        return !TextUtils.isEmpty(name) && name.length() > 25 && pathname.isDirectory();
    }
}
