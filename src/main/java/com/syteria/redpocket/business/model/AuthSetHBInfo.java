/*
 * Carries an enabled flag and a message across an Android Parcel: writeToParcel flattens them as a
 * byte then a string, and the Parcel constructor reads them back in that same order.
 */
package com.syteria.redpocket.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.AuthSetHBInfoCreator;

public class AuthSetHBInfo implements Parcelable
{
    public boolean enabled = true;
    public String message = "";
    public static final Parcelable.Creator CREATOR = new AuthSetHBInfoCreator();

    public AuthSetHBInfo(boolean enabled, String message)
    {
        if (NotDoVerifyClasses.hackEnabled)
            MobileQQ.class.getName();
        this.enabled = enabled;
        this.message = message;
    }

    public AuthSetHBInfo(Parcel parcel)
    {
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.enabled = parcel.readByte() != 0;
        this.message = parcel.readString();
    }

    public int describeContents()
    {
        // No file descriptors or other special objects are flattened here.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeString(this.message);
    }
}
