package com.syteria.preview.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The picture viewer's service: its requests go out through the sender.
 */
public class PictureManager {
    private static PictureManager instance;

    private final PictureSender sender = new PictureSender();

    private PictureManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized PictureManager getInstance() {
        if (instance == null) {
            instance = new PictureManager();
        }
        return instance;
    }

    public PictureSender getSender() {
        return this.sender;
    }
}
