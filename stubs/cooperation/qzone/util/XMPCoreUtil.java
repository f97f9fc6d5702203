// Stand-in for the host app (cooperation.qzone.util.XMPCoreUtil): loads the XMP library the host downloads; told through the listener whether it loaded.
package cooperation.qzone.util;

public class XMPCoreUtil {

    public interface XMPCoreJarLoadListener {
        void loadState(boolean loaded);
    }
}
