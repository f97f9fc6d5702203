/*
 * Caches the child views of one photo grid cell, each looked up once by id from the cell's root
 * view, plus the cell's position and whether it is the add button; the listeners read these public
 * fields from the holder stored as a view's tag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncMarkGifImageView;

import mqq.app.MobileQQ;

public class DynamicPhotoViewHolder {
    public ImageView deleteIcon;
    /**
     * Set for the add-photo cell; the spring handler expects no such holder in the adapter's list.
     */
    public boolean isAddButton;
    public View itemView;
    public TextView labelText;
    public ViewGroup overlayContainer;
    public ViewGroup photoContainer;
    public AsyncMarkGifImageView photoView;
    /**
     * Adapter position of the cell; click listeners pass it to the grid and the photo listener, so
     * it must be updated whenever the cell is re-bound.
     */
    public int position;
    public ProgressBar progressBar;
    public TextView sizeText;
    public TextView timeText;
    public ImageView typeIcon;

    public DynamicPhotoViewHolder(View view) {
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.itemView = view;
        // Each lookup is cast to its expected widget type, so a layout whose ids name other view
        // types fails here with a ClassCastException, while an id missing from the layout leaves
        // the field null.
        this.photoView = ((AsyncMarkGifImageView) view.findViewById(2131372270));
        this.photoContainer = ((ViewGroup) view.findViewById(2131372271));
        this.deleteIcon = ((ImageView) view.findViewById(2131372272));
        this.overlayContainer = ((ViewGroup) view.findViewById(2131372276));
        this.labelText = ((TextView) view.findViewById(2131372278));
        this.typeIcon = ((ImageView) view.findViewById(2131372273));
        this.sizeText = ((TextView) view.findViewById(2131372274));
        this.timeText = ((TextView) view.findViewById(2131372275));
        this.progressBar = ((ProgressBar) view.findViewById(2131372279));
    }
}
