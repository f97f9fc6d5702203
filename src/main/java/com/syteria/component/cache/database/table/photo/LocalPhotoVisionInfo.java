package com.syteria.component.cache.database.table.photo;

import android.content.ContentValues;

import unnamed.DBTableSchema;
import unnamed.DbCacheDataBase;
import unnamed.PhotoVisionTable;
import unnamed.TagClassifier;

/**
 * The image features of one local photo and the group of similar photos it falls in, as a row
 * of LocalPhotoVisionInfoTB (schema in PhotoVisionTable); version is the classifier version that
 * computed them.
 */
public class LocalPhotoVisionInfo extends DbCacheDataBase {
    public static final DBTableSchema DB_CREATOR = new PhotoVisionTable();

    public int localPhotoId;
    public float[] imgFeatures;
    public int simiGroupId;
    public int version;

    @Override
    public void writeTo(ContentValues values) {
        values.put("local_photo_id", Integer.valueOf(this.localPhotoId));
        values.put("img_feature", TagClassifier.floatsToBytes(this.imgFeatures));
        values.put("img_simi_groupid", Integer.valueOf(this.simiGroupId));
        values.put("version", Integer.valueOf(this.version));
    }
}
