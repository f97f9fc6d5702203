package com.syteria.album.data.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * Albums recommended under a photo list, with the title shown above them.
 */
public class RecomAlbumList {
    public String albumListDesc;
    public ArrayList<AlbumCacheData> albumList = new ArrayList<AlbumCacheData>();

    public RecomAlbumList() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public boolean canBeShown() {
        return albumList != null && !albumList.isEmpty();
    }

    public List<AlbumCacheData> getFullData() {
        return albumList;
    }

    /**
     * The albums in rows of the given column count; the last row is filled with nulls.
     */
    public List<AlbumCacheData[]> changeDataStructure(int columns) {
        ArrayList<AlbumCacheData[]> rows = new ArrayList<AlbumCacheData[]>();
        if (columns <= 0 || albumList == null) {
            return rows;
        }
        for (int i = 0; i < albumList.size(); i += columns) {
            AlbumCacheData[] row = new AlbumCacheData[columns];
            for (int j = 0; j < columns && i + j < albumList.size(); j++) {
                row[j] = albumList.get(i + j);
            }
            rows.add(row);
        }
        return rows;
    }
}
