/*
 * Holds process-wide dynamic-album state behind a singleton: a list of selected photos, an upload
 * queue, and selection limits read from QzoneConfig once at construction. Callers fill the lists
 * with setSelectedPhotos and updateUploadQueue and take them back with the drain methods, which
 * return a copy and then empty the stored list, so each item is handed out once.
 */
package com.syteria.album.ui.activity;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import common.config.service.QzoneConfig;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.DynamicAlbumServiceSingleton;

public class QzoneDynamicAlbumService {
   protected String tag;
   private int minSelectCount;
   private int maxSelectCount;
   private ArrayList selectedPhotos;
   private ArrayList uploadQueue;
   private static final Singleton sSingleton = new DynamicAlbumServiceSingleton();

   public QzoneDynamicAlbumService(DynamicAlbumServiceSingleton singleton) {
      this();
   }

   private QzoneDynamicAlbumService() {
      if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
      this.tag = "";
      this.minSelectCount = 3;
      this.maxSelectCount = 30;
      this.selectedPhotos = new ArrayList();
      this.uploadQueue = new ArrayList();
      this.tag = this.getClass().getSimpleName();

      // With "50,5" the limits become max 50 and min 5. A single value such as "30" throws at
      // limits[1], and a non-number throws NumberFormatException; either case lands in the catch.
      try {
         // Config value is "max,min"
         String[] limits = QzoneConfig.getInstance()
            .getConfig("PhotoUpload", "setDynamicAlbumSelectLimit", "30,3")
            .split(",");
         this.maxSelectCount = Integer.valueOf(limits[0]);
         this.minSelectCount = Integer.valueOf(limits[1]);
      } catch (Exception e) {
         // Both limits are reset because max may already hold a parsed value when only the min
         // entry is missing or bad.
         this.maxSelectCount = 30;
         this.minSelectCount = 3;
      }
   }

   public static QzoneDynamicAlbumService getInstance() {
      return (QzoneDynamicAlbumService)sSingleton.get(null);
   }

   public void setSelectedPhotos(ArrayList photos) {
      // The caller's list object itself is kept, so a later drainSelectedPhotos clears that same
      // list.
      this.selectedPhotos = photos;
   }

   public void updateUploadQueue(ArrayList list) {
      // A null or empty list clears the queue instead of being appended; non-empty lists
      // accumulate, duplicates included.
      if (list != null && list.size() != 0) {
         this.uploadQueue.addAll(list);
      } else {
         this.uploadQueue.clear();
      }
   }

   public ArrayList drainSelectedPhotos() {
      ArrayList list = new ArrayList<>();
      list.addAll(this.selectedPhotos);
      this.selectedPhotos.clear();
      return list;
   }

   public ArrayList drainUploadQueue() {
      ArrayList list = new ArrayList<>();
      list.addAll(this.uploadQueue);
      this.uploadQueue.clear();
      return list;
   }

   public int getMinSelectCount() {
      return this.minSelectCount;
   }

   public int getMaxSelectCount() {
      return this.maxSelectCount;
   }

   public int getSelectedCount() {
      return this.selectedPhotos.size();
   }

   public int getUploadQueueSize() {
      return this.uploadQueue.size();
   }
}
