/*
 * Sends local events to observers of an Observable named "Local", through one shared instance that
 * getInstance takes from a Singleton holder. Counts, strings and photo lists go to observers with
 * event codes 3, 1 and 5, each carrying its arguments in an Object array. Select-flag changes skip
 * the observers and go to the one listener set with setModifySelectFlagPhotoListener. The methods
 * that take a string send nothing when it is null or empty and say through their result whether
 * anything went out.
 */
package com.syteria.common.business.service;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.QZoneLocalServiceHolder;

public class QZoneLocalService extends com.syteria.common.event.Observable {
    private static final com.syteria.util.Singleton sInstance = new QZoneLocalServiceHolder();
    private QZoneLocalService.ModifySelectFlagPhotoListener photoListener;

    /**
     * Lets code that holds a QZoneLocalServiceHolder reach the private constructor; the argument
     * itself is not used.
     */
    public QZoneLocalService(QZoneLocalServiceHolder holder) {
        this();
    }

    public static QZoneLocalService getInstance() {
        return (QZoneLocalService) sInstance.get(null);
    }

    private QZoneLocalService() {
        super("Local");
        // Dalvik class-verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void resetCount() {
        notifyCount(0);
    }

    public void notifyCount(int paramInt) {
        super.notifyObservers(3, new Object[]{Integer.valueOf(paramInt)});
    }

    public boolean notifyPath(String paramString) {
        if ((!TextUtils.isEmpty(paramString))) {
            super.notifyObservers(1, new Object[]{paramString});
            return true;
        }
        return false;
    }

    public boolean notifyPhotoList(String paramString, int[] paramArrayOfInt) {
        if ((!TextUtils.isEmpty(paramString)) && (paramArrayOfInt != null)) {
            super.notifyObservers(5, new Object[]{paramString, paramArrayOfInt});
            return true;
        }
        return false;
    }

    public void setModifySelectFlagPhotoListener(QZoneLocalService.ModifySelectFlagPhotoListener paramListener) {
        photoListener = paramListener;
    }

    public boolean modifySelectFlag(String paramString, boolean paramBoolean) {
        // Returns false without calling anything if the string is null or empty or no listener is
        // set; otherwise it returns the listener's own answer.
        return !TextUtils.isEmpty(paramString) && photoListener != null && photoListener.onSelectFlagChanged(paramString, paramBoolean);

    }

    public interface ModifySelectFlagPhotoListener {
        public abstract boolean onSelectFlagChanged(String paramString, boolean paramBoolean);
    }
}
