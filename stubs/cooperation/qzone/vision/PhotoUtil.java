// Stand-in for the host app (cooperation.qzone.vision.PhotoUtil): the host's native vision library, which is not here.
package cooperation.qzone.vision;

public class PhotoUtil {

    public static boolean initLib() {
        return false;
    }

    public static boolean isLibLoaded() {
        return false;
    }
}
