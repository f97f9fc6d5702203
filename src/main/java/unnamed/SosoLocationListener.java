package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.app.soso.SosoInterface;

import mqq.app.MobileQQ;

/**
 * One location request (lat/lon with the raw wifi and cell readings, no cached fix) whose end
 * comes to onLocationResult.
 */
public abstract class SosoLocationListener extends SosoInterface.OnLocationListener {

    public SosoLocationListener(String tag, boolean askGps) {
        super(0, true, true, 0L, false, askGps, tag);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onLocationFinish(int errorCode, SosoInterface.SosoLbsInfo info) {
        onLocationResult(errorCode, info);
    }

    public abstract void onLocationResult(int retcode, SosoInterface.SosoLbsInfo sosoLbsInfo);
}
