package unnamed;

/**
 * The device's GPS switch as the friend feed page last read it: 1 on, 0 off.
 */
public class GpsState {
    private static GpsState instance;

    public int gpsSwitch;

    public static synchronized GpsState getInstance() {
        if (instance == null) {
            instance = new GpsState();
        }
        return instance;
    }
}
