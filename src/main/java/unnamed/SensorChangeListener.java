package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.util.sensor.GifPlayController;

import mqq.app.MobileQQ;

/**
 * Stores the latest accelerometer or magnetometer reading in the controller and lets it work out
 * the new orientation.
 */
public class SensorChangeListener implements SensorEventListener {
    final GifPlayController controller;

    public SensorChangeListener(GifPlayController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            GifPlayController.setGravity(this.controller, event.values);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            GifPlayController.setGeomagnetic(this.controller, event.values);
        }
        GifPlayController.refreshOrientation(this.controller);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
