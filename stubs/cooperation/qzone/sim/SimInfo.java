// Stand-in for the host app (cooperation.qzone.sim.SimInfo): the data SIM's subscriber id and number.
package cooperation.qzone.sim;

public class SimInfo {

    private final String imsi;
    private final String phoneNum;

    public SimInfo(String imsi, String phoneNum) {
        this.imsi = imsi;
        this.phoneNum = phoneNum;
    }

    public String getIMSI() {
        return imsi;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
