/*
 * Looks up, once at construction, every sub-view of a row that holds a header and three photo
 * cells. It keeps one array per kind of sub-view, indexed by cell 0 to 2. The arrays are public
 * and sized three, the same count PhotoItemList holds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.album.business.albumlist.ui.VideoHeaderCell;
import com.syteria.widget.AsyncImageView;

class PhotoRowCellsHolder {
    public VideoHeaderCell videoHeader;
    public ViewGroup headerContainer;
    /**
     * Every array has length three; index i of each array belongs to the same cell.
     */
    public ViewGroup[] photoFrames = new ViewGroup[3];
    public AsyncImageView[] photoImages = new AsyncImageView[3];
    public ViewGroup[] photoOverlays = new ViewGroup[3];
    public TextView[] photoTitles = new TextView[3];
    public ViewGroup[] infoPanels = new ViewGroup[3];
    public TextView[] infoTexts = new TextView[3];
    public ImageView[] badgeIcons = new ImageView[3];
    public TextView[] countTexts = new TextView[3];
    public ViewGroup[] bottomPanels = new ViewGroup[3];
    public CheckBox[] selectCheckBoxes = new CheckBox[3];
    public TextView[] dateTexts = new TextView[3];
    public ImageView[] typeIcons = new ImageView[3];
    
    public PhotoRowCellsHolder(View view) {
        // Initialize header
        this.headerContainer = (ViewGroup) view.findViewById(1);
        this.videoHeader = (VideoHeaderCell) view.findViewById(200);
        
        // Initialize photo cells (3 per row)
        for (int i = 0; i < 3; i++) {
            this.photoFrames[i] = (ViewGroup) view.findViewById(400 + i);
            this.photoImages[i] = (AsyncImageView) view.findViewById(500 + i);
            this.photoOverlays[i] = (ViewGroup) view.findViewById(600 + i);
            this.photoTitles[i] = (TextView) view.findViewById(700 + i);
            this.infoPanels[i] = (ViewGroup) view.findViewById(800 + i);
            this.infoTexts[i] = (TextView) view.findViewById(900 + i);
            this.badgeIcons[i] = (ImageView) view.findViewById(1000 + i);
            this.countTexts[i] = (TextView) view.findViewById(1100 + i);
            this.bottomPanels[i] = (ViewGroup) view.findViewById(1200 + i);
            this.selectCheckBoxes[i] = (CheckBox) view.findViewById(1300 + i);
            this.dateTexts[i] = (TextView) view.findViewById(1400 + i);
            this.typeIcons[i] = (ImageView) view.findViewById(1500 + i);
        }
    }
}
