// Stand-in for the host app (cooperation.qzone.util.gifCoderWnsConfig): the device class the GIF coder and album recommendation tune to: 1 low, 2 middle, 3 high, from memory and CPU.
package cooperation.qzone.util;

public class gifCoderWnsConfig {

    public static int getCurrentDeviceLevel() {
        int level = Math.min(QzoneHardwareRestriction.getMemLevel(), QzoneHardwareRestriction.getCpuLevel());
        return level <= 1 ? 1 : level == 2 ? 2 : 3;
    }

    public static int getDeviceLevel() {
        return getCurrentDeviceLevel();
    }
}
