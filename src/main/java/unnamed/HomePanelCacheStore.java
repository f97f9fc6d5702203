package unnamed;

import android.content.Context;

import com.syteria.homepage.ui.component.newpanel.HomePanelList;

import cooperation.qzone.util.QZLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps the logged-in user's home page panel list in a file of its own, one file per uin.
 */
class HomePanelCacheStore {

    private static File file(Context context, long uin) {
        return new File(context.getFilesDir(), "home_panel_list_" + uin);
    }

    static void saveHostPanelList(Context context, long uin, HomePanelList list) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file(context, uin)));
            out.writeObject(list);
        } catch (Exception e) {
            QZLog.e("HostPanelCacheManager", "save host panel list failed", e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Null when nothing was saved for the uin or the file can't be read.
     */
    static HomePanelList loadHostPanelList(Context context, long uin) {
        File f = file(context, uin);
        if (!f.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(f);
            in = new ObjectInputStream(fis);
            return (HomePanelList) in.readObject();
        } catch (Exception e) {
            QZLog.e("HostPanelCacheManager", "load host panel list failed", e);
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                } else if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
