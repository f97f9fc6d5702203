package unnamed;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumDataOutShare;

import java.util.ArrayList;
import java.util.Map;

/**
 * One page of a parenting album as QZoneParentingPhotoListRequest reads it from the response: the
 * album, its photos and recommended photos, the paging state and the share info.
 */
public class ParentingListData {
    public boolean hasMore;
    public long features;
    public int total;
    public AlbumCacheData albumData;
    public Map<Integer, String> busiParam;
    public String attachInfo;
    public ArrayList photoList;
    public AlbumDataOutShare shareInfo;
    public ArrayList recommendPhotoList;
    public long recommendId;
}
