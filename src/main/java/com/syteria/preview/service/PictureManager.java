package com.syteria.preview.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.image.ImageUtil;

import cooperation.qzone.remote.RecvMsg;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

/**
 * The picture viewer's service: its requests go out through the sender.
 */
public class PictureManager {
    private static PictureManager instance;
    public boolean hasNet;

    private final PictureSender sender = new PictureSender();

    /** Handler of each request still waiting for its reply, by request id. */
    public ConcurrentHashMap<Integer, SoftReference<Handler>> mRequestHandlerMap = new ConcurrentHashMap<Integer, SoftReference<Handler>>();

    /** Takes the replies that carry no command ("cmd.null"). */
    public final RpcInvocationHandler mRpcInvocationHandler = new RpcInvocationHandler();

    private final ServiceCmdDispatcher cmdDispatcher = new ServiceCmdDispatcher();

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

    public ServiceCmdDispatcher getCmdDippatcher() {
        return this.cmdDispatcher;
    }

    /**
     * A reply too large for the binder comes as a file holding its marshalled extra data; the data
     * is read back into the message and the file is deleted.
     */
    public void loadLargeResultFromDisk(RecvMsg msg) {
        File file = new File(msg.tmpFileName);
        // null when the file cannot be read; the message then keeps its extra data.
        byte[] bytes = ImageUtil.getImageBytes(msg.tmpFileName);
        Parcel parcel = Parcel.obtain();
        try {
            if (bytes != null) {
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                Bundle data = parcel.readBundle(PictureManager.class.getClassLoader());
                if (data != null) {
                    msg.extraData = data;
                }
            }
        } finally {
            parcel.recycle();
            file.delete();
        }
    }
}
