package com.syteria.album.data.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The extra data of a travel album (theme type 9): the places its photos were taken, as
 * PhotoPoiArea entries in the order the album shows them.
 */
public class TravelAlbumData {
    public ArrayList photoPoiAreaList;

    public TravelAlbumData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
