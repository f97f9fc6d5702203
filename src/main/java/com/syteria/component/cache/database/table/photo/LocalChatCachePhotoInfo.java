package com.syteria.component.cache.database.table.photo;

import android.database.Cursor;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo found in the QQ or WeChat chat cache folders. It is kept in its own table per chat app,
 * with the columns of LocalPhotoInfo; the source (1 QQ, 2 WeChat) is set when the photos go on to
 * the recommendation.
 */
public class LocalChatCachePhotoInfo extends LocalPhotoInfo {

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return LocalPhotoInfo.DB_CREATOR.version();
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return LocalPhotoInfo.DB_CREATOR.structure();
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            LocalPhotoInfo row = (LocalPhotoInfo) LocalPhotoInfo.DB_CREATOR.createFromCursor(cursor);
            LocalChatCachePhotoInfo info = new LocalChatCachePhotoInfo();
            info.localPhotoID = row.localPhotoID;
            info.localPhotoPath = row.localPhotoPath;
            info.localPhotoTime = row.localPhotoTime;
            info.modifyPhotoTime = row.modifyPhotoTime;
            info.exifTakePhotoTime = row.exifTakePhotoTime;
            info.mimeType = row.mimeType;
            info.width = row.width;
            info.height = row.height;
            info.latitude = row.latitude;
            info.longtitude = row.longtitude;
            info.source = row.source;
            info.scanMask = row.scanMask;
            return info;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    /**
     * Marks each photo with the given source and returns them in a new list; null entries are
     * dropped.
     */
    public static ArrayList toLocalPhotoInfo(List photos, int source) {
        ArrayList infos = new ArrayList();
        if (photos != null) {
            for (Object photo : photos) {
                if (photo != null) {
                    ((LocalChatCachePhotoInfo) photo).source = source;
                    infos.add(photo);
                }
            }
        }
        return infos;
    }
}
