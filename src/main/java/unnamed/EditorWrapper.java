/*
 * Wraps a SharedPreferences.Editor, forwarding each edit to it and returning the wrapper itself,
 * so chained calls end in the wrapper's own commit logic. Both commit and apply choose the write
 * path by SDK level, and string-set writes are dropped on SDKs without that method.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences.Editor;
import android.os.Build;

import java.util.Set;

class EditorWrapper implements Editor {
    private Editor editor;


    public EditorWrapper(Editor editor) {
        this.editor = editor;
    }


    @Override
    public void apply() {
        // apply delegates to commit, so both calls take the same SDK-dependent path.
        commit();
    }


    @Override
    public Editor clear() {
        editor.clear();
        return this;
    }


    @SuppressLint("NewApi")
    @Override
    public boolean commit() {
        // Starts true, so on GINGERBREAD and later, where the write goes through the asynchronous
        // apply, the caller gets true without learning whether the disk write succeeds; only older
        // SDKs return the real commit result.
        boolean commit = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            commit = editor.commit();
        } else {
            editor.apply();
        }
        return commit;
    }


    @Override
    public Editor putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }


    @Override
    public Editor putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }


    @Override
    public Editor putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }


    @Override
    public Editor putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }


    @Override
    public Editor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }


    @SuppressLint("NewApi")
    @Override
    public Editor putStringSet(String key, Set values) {
        // Below HONEYCOMB the values are not stored at all, yet the wrapper is still returned as
        // if they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            editor.putStringSet(key, values);
        }
        return this;
    }


    @Override
    public Editor remove(String key) {
        editor.remove(key);
        return this;
    }
}
