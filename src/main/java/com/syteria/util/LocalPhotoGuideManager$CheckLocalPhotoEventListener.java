package com.syteria.util;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;

import java.util.ArrayList;

/**
 * Callback for the result of a local photo event check.
 */
public interface LocalPhotoGuideManager$CheckLocalPhotoEventListener {

   /**
    * hasEvents reflects the list passed to notifyEvents; groups is the manager's current
    * groupList.
    */
   void onCheckResult(boolean hasEvents, ArrayList<LocalPhotoEventGroupCacheData> groups);
}
