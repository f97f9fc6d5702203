/*
 * Shows a single LocalPhotoVideoMemoryFragment inside the f_qz_photo_video_memory layout. When the
 * activity is recreated, it reuses the fragment the FragmentManager already holds under
 * FRAGMENT_TAG instead of adding a second one.
 */
package com.syteria.album.business.albumlist.activity;

import com.syteria.R;

import android.app.Fragment;
import android.os.Bundle;

import com.syteria.common.activities.base.BaseActivityForFragment;

import unnamed.LocalPhotoVideoMemoryFragment;

public class QzonePhotoVideoMemoryListActivity extends BaseActivityForFragment {
    private static final String TAG = "QzonePhotoVideoMemoryListActivity";

    private static final String FRAGMENT_TAG = "PhotoVideoMemoryFragment";

    private LocalPhotoVideoMemoryFragment memoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.f_qz_photo_video_memory);
        // After recreation the manager restores earlier fragments on its own, so looking up by tag
        // first avoids stacking a duplicate over the restored one.
        Fragment fragment = this.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null && fragment instanceof LocalPhotoVideoMemoryFragment) {
            memoryFragment = (LocalPhotoVideoMemoryFragment)fragment;
        } else {
            memoryFragment = new LocalPhotoVideoMemoryFragment();
            this.getFragmentManager().beginTransaction()
                .add(R.id.f_qz_photo_session, memoryFragment, FRAGMENT_TAG)
                .commit();
        }
    }
}
