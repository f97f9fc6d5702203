// Stand-in for the host app (cooperation.qzone.QZoneCrashHandler): the host's crash handler; keeps the text being measured so a crash report can name it.
package cooperation.qzone;

public class QZoneCrashHandler {

    public static volatile CharSequence lastCrashedMeasuredText;
}
