// Stand-in for the host app (com.tencent.biz.qqstory.takevideo.EditVideoActivity): the host's video editor; that screen is not here, so it closes at once and answers "cancelled".
package com.tencent.biz.qqstory.takevideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class EditVideoActivity extends Activity {

    public static Intent newIntent(Context context, String videoPath, ArrayList<String> frames, String thumbPath, long frameTime, int from) {
        Intent intent = new Intent(context, EditVideoActivity.class);
        intent.putExtra("video_path", videoPath);
        intent.putStringArrayListExtra("frames", frames);
        intent.putExtra("thumb_path", thumbPath);
        intent.putExtra("frame_time", frameTime);
        intent.putExtra("from", from);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
