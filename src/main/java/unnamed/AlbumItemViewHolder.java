/*
 * Finds the views of one list row that shows up to three album entries side by side, and keeps
 * them in public fields so an adapter can fill the row without searching the view tree again. The
 * constructor takes the inflated row and looks up each view once by numeric id: the row and its
 * title by fixed ids, and each per-column view by a base id plus the column index.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class AlbumItemViewHolder {
    public ViewGroup rootLayout;
    public TextView titleText;
    /**
     * Each array has one slot per column, index 0 to 2, filled by the loop in the constructor; if
     * a view is missing from the row, its slot holds null.
     */
    public ViewGroup[] itemLayouts = new ViewGroup[3];
    public AsyncImageView[] coverImages = new AsyncImageView[3];
    public ViewGroup[] ownerLayouts = new ViewGroup[3];
    public TextView[] ownerNames = new TextView[3];
    public ViewGroup[] dateLayouts = new ViewGroup[3];
    public TextView[] dateTexts = new TextView[3];
    public ImageView[] thumbnails = new ImageView[3];
    public TextView[] countTexts = new TextView[3];
    public ViewGroup[] footerLayouts = new ViewGroup[3];
    public CheckBox[] checkBoxes = new CheckBox[3];
    public TextView[] footerTexts = new TextView[3];

    public AlbumItemViewHolder(View view) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // The ids are the ones QZonePersonalAlbumRecentAdapter.createItemView gives the row and its
        // title.
        rootLayout = (ViewGroup) view.findViewById(1);
        titleText = (TextView) view.findViewById(200);
        
        // Each kind of view has its own block of a hundred ids, so column i of a kind is base + i:
        // column 2's cover image is 502 and its checkbox is 1302.
        for (int i = 0; i < 3; i++) {
            itemLayouts[i] = (ViewGroup) view.findViewById(i+400);
            coverImages[i] = (AsyncImageView) view.findViewById(i+500);
            ownerLayouts[i] = (ViewGroup) view.findViewById(i+600);
            ownerNames[i] = (TextView) view.findViewById(i+700);
            dateLayouts[i] = (ViewGroup) view.findViewById(i+800);
            dateTexts[i] = (TextView) view.findViewById(i+900);
            thumbnails[i] = (ImageView) view.findViewById(i+1000);
            countTexts[i] = (TextView) view.findViewById(i+1100);
            footerLayouts[i] = (ViewGroup) view.findViewById(i+1200);
            checkBoxes[i] = (CheckBox) view.findViewById(i+1300);
            footerTexts[i] = (TextView) view.findViewById(i+1400);
        }
    }
}
