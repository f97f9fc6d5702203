package com.syteria.util;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;

import java.util.ArrayList;

/**
 * Callback for the result of a recommendation check.
 */
public interface LocalPhotoRecommendManager$CheckLocalPhotoEventListener {

   /**
    * groups holds at most one group; hasGroups reflects the full recommendGroups before trimming.
    */
   void onCheckResult(boolean hasGroups, ArrayList<LocalPhotoEventGroupCacheData> groups);
}
