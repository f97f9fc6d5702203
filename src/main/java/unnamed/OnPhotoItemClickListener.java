/*
 * Item-click callback taking the clicked view, a raw list and a position.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public interface OnPhotoItemClickListener {
    public void onItemClick(View view, ArrayList cacheDataList, int position);

}
