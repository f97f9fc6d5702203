// Stand-in for the host app (com.tencent.mobileqq.activity.ProfileActivity): the host's profile card; accounts are not here, so it closes at once.
package com.tencent.mobileqq.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ProfileActivity extends Activity {

    /** Everything the profile card is opened with. */
    public static class AllInOne implements Parcelable {
        public String uin;
        public int pa;
        public String nickname;
        public int profileEntryType;
        public byte[] accostSig;

        public AllInOne(String uin, int pa) {
            this.uin = uin;
            this.pa = pa;
        }

        protected AllInOne(Parcel in) {
            uin = in.readString();
            pa = in.readInt();
            nickname = in.readString();
            profileEntryType = in.readInt();
            accostSig = in.createByteArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uin);
            dest.writeInt(pa);
            dest.writeString(nickname);
            dest.writeInt(profileEntryType);
            dest.writeByteArray(accostSig);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AllInOne> CREATOR = new Creator<AllInOne>() {
            @Override
            public AllInOne createFromParcel(Parcel in) {
                return new AllInOne(in);
            }

            @Override
            public AllInOne[] newArray(int size) {
                return new AllInOne[size];
            }
        };
    }

    public static void openProfileCard(Context context, AllInOne allInOne) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("AllInOne", allInOne);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
