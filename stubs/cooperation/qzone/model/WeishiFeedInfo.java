// Stand-in for the host app (cooperation.qzone.model.WeishiFeedInfo): a Weishi (short video) feed as the host passes it to the video layer.
package cooperation.qzone.model;

import java.io.Serializable;

public class WeishiFeedInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public VideoInfo videoInfo;
    public int mIsFrom;
}
