/*
 * One row of the trip timeline: its row and view type, the texts getView shows, its selection flag
 * and the area it stands for, which stays null for divider and footer rows; texts start empty
 * rather than null.
 */
package unnamed;

import com.syteria.album.data.model.PhotoPoiArea;

public class TravelPhotoItem
{
    
    public TravelPhotoItem(TravelPhotoAdapter travelphotoadapter)
    {
        adapter = travelphotoadapter;
        title = "";
        dateLabel = "";
        dayLabel = "";
        selected = false;
    }

    boolean selected;
    int type;
    int viewType;
    String title;
    String dateLabel;
    String dayLabel;
    PhotoPoiArea area;
    final TravelPhotoAdapter adapter;
}
