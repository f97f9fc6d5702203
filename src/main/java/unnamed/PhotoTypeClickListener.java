/*
 * Click listener that, for an item whose photoType is 2, hides the clicked view and switches the
 * adapter's viewer to display mode 2.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.model.PhotoInfo;

//LIVE_PHOTO点击时更换显示静态图和动态图
class PhotoTypeClickListener implements View.OnClickListener
{

    PhotoTypeClickListener(PanoramaAdapter panoramaAdapter)
    {
        adapter = panoramaAdapter;
    }

    @Override
    public void onClick(View view)
    {
        // The view's tag must hold the item position as a number or numeric text; a non-numeric
        // tag makes Integer.valueOf throw, and a null tag fails on toString.
        PhotoInfo photoInfo = (PhotoInfo)adapter.getItem(Integer.valueOf(view.getTag().toString()).intValue());
        if (photoInfo != null && 2 == photoInfo.photoType)
        {
            // The toggle disappears once display mode 2 is chosen.
            view.setVisibility(View.GONE);
            PanoramaAdapter.getViewer(adapter).switchDisplayMode(2);
        }
    }

    final PanoramaAdapter adapter;
}
