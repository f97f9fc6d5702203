// Stand-in for the host app (cooperation.qzone.util.DataUtils): closes streams quietly.
package cooperation.qzone.util;

import java.io.Closeable;
import java.io.IOException;

public class DataUtils {

    public static void closeDataObject(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing more to do with a stream that will not close
            }
        }
    }
}
