// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_applist_rsp (JCE wire format): the albums answered to getApplist.
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import NS_MOBILE_PHOTO.Album;

import java.util.ArrayList;

public class mobile_applist_rsp extends JceStruct {
    static ArrayList<Album> cache_albums;

    public ArrayList<Album> albums;

    public mobile_applist_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albums != null) {
            os.write(albums, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_albums == null) {
            cache_albums = new ArrayList<Album>();
            cache_albums.add(new Album());
        }
        albums = (ArrayList<Album>) is.read(cache_albums, 0, false);
    }
}
