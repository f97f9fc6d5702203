/*
 * Tracks four lists of days, close and exposure, each for album and dynamic sources, and persists
 * each list as a string set in private SharedPreferences. The constructor loads all four lists
 * once. Each add call normalises its timestamps with LocalPhotoRecommendUtil.getWindowStartTime,
 * merges new values, sorts them newest first with DescendingComparator, trims to the 30 latest and
 * writes back the one list that changed. The is* queries normalise their argument the same way and
 * test membership. Loading and saving happen only on API level 11 and above.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CloseDayManager {
   private static final int MAX_DAYS = 30;
   private static CloseDayManager instance;
   /**
    * Type codes 0 to 3 pick the list and preference key in both addDays and saveToPrefs, so the
    * two switches must stay in step.
    */
   private static final int TYPE_CLOSE_ALBUM = 0;
   private static final String PREF_NAME = "LocalPhotoCloseDay";
   private static final int TYPE_CLOSE_DYNAMIC = 1;
   private static final String KEY_CLOSE_ALBUM = "share_pref_close_day_from_album_key";
   private static final int TYPE_EXPOSURE_ALBUM = 2;
   private static final String KEY_CLOSE_DYNAMIC = "share_pref_close_day_from_dynamic_key";
   private static final int TYPE_EXPOSURE_DYNAMIC = 3;
   private static final String KEY_EXPOSURE_ALBUM = "share_pref_day_exposure_from_album_key";
   private static final String KEY_EXPOSURE_DYNAMIC = "share_pref_day_exposure_from_dynamic_key";
   private static final String TAG = CloseDayManager.class.getName();
   /**
    * After any add that changes it, a list is sorted descending, has no duplicates and holds at
    * most 30 entries. Right after loading, its order follows the stored set.
    */
   private ArrayList closeAlbumDays = new ArrayList();
   private ArrayList closeDynamicDays = new ArrayList();
   private ArrayList exposureAlbumDays = new ArrayList();
   private ArrayList exposureDynamicDays = new ArrayList();


   private CloseDayManager() {
      this.loadFromPrefs();
   }

   /**
    * Lazily creates the shared instance inside a class-level lock on first use. The constructor
    * reads preferences.
    */
   public static CloseDayManager getInstance() {
      if(instance == null) {
         synchronized(CloseDayManager.class) {
            if(instance == null) {
               instance = new CloseDayManager();
            }
         }
      }

      return instance;
   }
   
   
   @TargetApi(Build.VERSION_CODES.HONEYCOMB)
   private synchronized void loadFromPrefs() 
   {
      // getStringSet needs API level 11, so below it the lists start empty and nothing is read.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
      {
         SharedPreferences prefs = BaseApplicationImpl.getContext().getSharedPreferences("LocalPhotoCloseDay", Context.MODE_PRIVATE);
         
         try 
         {         
            // A missing key yields an empty set, which leaves that list empty.
            Set<String> stringSet = prefs.getStringSet("share_pref_close_day_from_album_key", new HashSet<String>());
            for(String day : stringSet) {
               // Values are stored as decimal strings and parsed back to Long.
               this.closeAlbumDays.add(Long.valueOf(Long.parseLong(day)));
            }

            stringSet = prefs.getStringSet("share_pref_close_day_from_dynamic_key", new HashSet<String>());
            for(String day : stringSet) {
               this.closeDynamicDays.add(Long.valueOf(Long.parseLong(day)));
            }

            stringSet = prefs.getStringSet("share_pref_day_exposure_from_album_key", new HashSet<String>());
            for(String day : stringSet) {
               this.exposureAlbumDays.add(Long.valueOf(Long.parseLong(day)));
            }

            stringSet = prefs.getStringSet("share_pref_day_exposure_from_dynamic_key", new HashSet<String>());
            for(String day : stringSet) {
               this.exposureDynamicDays.add(Long.valueOf(Long.parseLong(day)));
            }
         }
         
          catch (Exception e) 
         {
            // A string that fails to parse ends the load there. Lists already read keep their
            // values; the current one keeps what it got so far, and the rest stay empty.
            QZLog.e(TAG, "invalid day info transfer");
         }
      }
   }

   private synchronized void addDays(List days, int type) {
      // A null or empty list, or an unknown type, changes nothing and writes nothing.
      if(days != null && days.size() != 0) {
         ArrayList target;
         boolean changed = false;
         switch (type) 
         {
            case 0:
               target = this.closeAlbumDays;
               break;
            case 1:
               target = this.closeDynamicDays;
               break;
            case 2:
               target = this.exposureAlbumDays;
               break;
            case 3: 
               target = this.exposureDynamicDays;
               break;
            default:
               target = null;
         }

         if(target != null) {
            for(Long day : (List<Long>) days) {
               if(day != null) {
                  // Each timestamp is replaced by the value getWindowStartTime returns for it, and
                  // timestamps that map to the same value are kept once.
                  long windowStart = LocalPhotoRecommendUtil.getWindowStartTime(day.longValue(), 1, LocalPhotoConstants.H);
                  // contains on the boxed long compares by value through Long.equals.
                  if(!target.contains(windowStart)) {
                     target.add(Long.valueOf(windowStart));
                     changed = true;
                  }
               }
            }

            if(changed) {
               Collections.sort(target, new DescendingComparator(this));
               // keep only the 30 most recent days
               if(target.size() > 30) {
                  ArrayList overflow = new ArrayList();

                  // The sort put the oldest entries at the tail. Example: with 32 entries, indices
                  // 30 and 31 are collected and removed.
                  for(int index = 30; index < target.size(); ++index) {
                     overflow.add(target.get(index));
                  }

                  // removeAll removes by equality, which is exact here because the list holds no
                  // duplicates.
                  target.removeAll(overflow);
               }

               // Only the list that changed is written back.
               this.saveToPrefs(type);
            }
         }
      }

   }

   /**
    * The single-day adders wrap the value in a one-element list and follow the same path as the
    * list adders.
    */
   public void addCloseAlbumDay(Long day) {
      List days = new ArrayList();
      days.add(day);
      this.addCloseAlbumDays(days);
   }

   public void addCloseAlbumDays(List days) {
      this.addDays(days, 0);
   }

   public void addCloseDynamicDay(Long day) {
      List days = new ArrayList();
      days.add(day);
      this.addCloseDynamicDays(days);
   }

   public void addCloseDynamicDays(List days) {
      this.addDays(days, 1);
   }

   public void addExposureAlbumDays(List days) {
      this.addDays(days, 2);
   }

   public void addExposureAlbumDay(Long day) {
      List days = new ArrayList();
      days.add(day);
      this.addExposureAlbumDays(days);
   }

   public void addExposureDynamicDays(List days) {
      this.addDays(days, 3);
   }

   public void addExposureDynamicDay(Long day) {
      List days = new ArrayList();
      days.add(day);
      this.addExposureDynamicDays(days);
   }

   @TargetApi(Build.VERSION_CODES.HONEYCOMB)
   private synchronized void saveToPrefs(int type) 
   {
	      // source stays null for an unknown type, and then nothing is written.
	      ArrayList source = null;
	      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
	      {
	              SharedPreferences prefs = BaseApplicationImpl.getContext().getSharedPreferences("LocalPhotoCloseDay", Context.MODE_PRIVATE);
	        	  // The whole list is written as a fresh set of decimal strings, replacing the
	        	  // stored value for the key.
	        	  Set<String> values = new HashSet<String>();
	        	  String key;
	        	  switch (type) 
	        	  {
	        	  	  case 0:
	        	  		  source = this.closeAlbumDays;
	        	  		  key = "share_pref_close_day_from_album_key";
	        	  		  break;
	        	  	  case 1:
	        	  		  source = this.closeDynamicDays;
	        	  		  key = "share_pref_close_day_from_dynamic_key";
	        	  		  break;
	        	  	  case 2:
	        	  		  source = this.exposureAlbumDays;
	        	  		  key = "share_pref_day_exposure_from_album_key";
	        	  		  break;
	        	  	  case 3:
	        	  		  source = this.exposureDynamicDays;
	        	  		  key = "share_pref_day_exposure_from_dynamic_key";
	        	  		  break;
	    			
	        	  	  default:
	        	  		  key = null;
	    				break;
	        	  }

	        	  if (null != source) 
	        	  {
	        		  for(Long day : (ArrayList<Long>) source) 
	        		  {
	        			  values.add(String.valueOf(day));
	        		  }
	        		  
	        		  // commit writes synchronously, and its boolean result is not checked.
	        		  prefs.edit().putStringSet(key, values).commit();
	        	  }
	        }
   }

   public boolean isCloseAlbumDay(long time) {
      // If t1 was added and stored as w, any t2 whose getWindowStartTime result also equals w
      // returns true here.
      long windowStart = LocalPhotoRecommendUtil.getWindowStartTime(time, 1, LocalPhotoConstants.H);
      return this.closeAlbumDays.contains(windowStart);
   }

   public boolean isCloseDynamicDay(long time) {
      long windowStart = LocalPhotoRecommendUtil.getWindowStartTime(time, 1, LocalPhotoConstants.H);
      return this.closeDynamicDays.contains(windowStart);
   }

   public boolean isExposureAlbumDay(long time) {
      long windowStart = LocalPhotoRecommendUtil.getWindowStartTime(time, 1, LocalPhotoConstants.H);
      return this.exposureAlbumDays.contains(windowStart);
   }

   public boolean isExposureDynamicDay(long time) {
      long windowStart = LocalPhotoRecommendUtil.getWindowStartTime(time, 1, LocalPhotoConstants.H);
      return this.exposureDynamicDays.contains(windowStart);
   }

}
