// Stand-in for the server protocol struct FileUpload.stPoi (JCE wire format).
package FileUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class stPoi extends JceStruct {
    public String poi_address = "";
    public String poi_id = "";
    public String poi_name = "";
    public String poi_x = "";
    public String poi_y = "";
    public int show_poi = 0;

    public stPoi() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (poi_address != null) {
            os.write(poi_address, 0);
        }
        if (poi_id != null) {
            os.write(poi_id, 1);
        }
        if (poi_name != null) {
            os.write(poi_name, 2);
        }
        if (poi_x != null) {
            os.write(poi_x, 3);
        }
        if (poi_y != null) {
            os.write(poi_y, 4);
        }
        os.write(show_poi, 5);
    }

    @Override
    public void readFrom(JceInputStream is) {
        poi_address = is.read(poi_address, 0, false);
        poi_id = is.read(poi_id, 1, false);
        poi_name = is.read(poi_name, 2, false);
        poi_x = is.read(poi_x, 3, false);
        poi_y = is.read(poi_y, 4, false);
        show_poi = is.read(show_poi, 5, false);
    }
}
