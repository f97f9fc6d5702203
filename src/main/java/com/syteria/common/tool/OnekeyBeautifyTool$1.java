/*
 * Background task that beautifies a batch of images for its OnekeyBeautifyTool. It first loads the
 * filter library. Then, for each path the tool accepts, it decodes a downscaled bitmap, applies
 * the effect, writes a JPEG into the tool's output directory, copies the orientation tag and
 * stores the new path in the matching BeautifyInfo. A failed decode or a thrown exception reports
 * onBeautifyFail for that path, and the loop moves on to the next one. onBeautifyComplete gets -1
 * when the library is not loaded, -2 when no output directory can be obtained, and 0 otherwise.
 * finishProcessing runs in both top-level branches.
 */
package com.syteria.common.tool;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;

class OnekeyBeautifyTool$1
implements Runnable {
    /**
     * Keyed by image path, and may be null. Entries found here receive the output path on success,
     * or are marked as not needing beautify after an exception.
     */
    final HashMap beautifyInfoMap;
    final ArrayList imagePaths;
    /**
     * Passed to canBeautify, which may add entries for paths whose type it had to probe from the
     * file itself.
     */
    final HashMap mediaInfoMap;
    final OnekeyBeautifyTool tool;

    OnekeyBeautifyTool$1(OnekeyBeautifyTool onekeyBeautifyTool, HashMap beautifyInfoMap, ArrayList imagePaths, HashMap mediaInfoMap) {
        this.tool = onekeyBeautifyTool;
        this.beautifyInfoMap = beautifyInfoMap;
        this.imagePaths = imagePaths;
        this.mediaInfoMap = mediaInfoMap;
    }

    @Override
    public void run() {
        // loadTtpuLib returns at once if the tool is not yet initialized or the library is already
        // marked loaded, so only the static sLibLoaded flag decides the branch below.
        this.tool.loadTtpuLib();
        if (!OnekeyBeautifyTool.sLibLoaded) {
            this.tool.finishProcessing();
            if (this.tool.callback != null) {
                this.tool.callback.onBeautifyComplete(-1, this.beautifyInfoMap);
            }
        } else {
            Bitmap bitmap = null;
            String beautifyDir = this.tool.getBeautifyDir();
            if (!TextUtils.isEmpty((CharSequence)beautifyDir)) {
                for (int i = 0; i < this.imagePaths.size(); ++i) {
                    int succeeded;
                    String path = (String)this.imagePaths.get(i);
                    // Skips any path whose file is missing, is not a supported still image, is not
                    // flagged needBeautify, or already has a non-empty beautified file on disk.
                    if (!this.tool.canBeautify(path, this.mediaInfoMap, this.beautifyInfoMap)) continue;
                    bitmap = this.tool.readOriginalBitmap(path);
                    if (bitmap != null) {
                        QZLog.i("OnekeyBeautifyTool", ("start process: " + path));
                        try {
                            OnekeyBeautifyTool.applyBeautify(this.tool, bitmap);
                            String outputPath = this.tool.buildOutputPath(path, beautifyDir);
                            OnekeyBeautifyTool.writeBitmapToDisk(this.tool, bitmap, outputPath);
                            OnekeyBeautifyTool.copyExif(this.tool, path, outputPath);
                            // Recycled as soon as the file is written. The check after the loop
                            // then finds this bitmap already recycled.
                            bitmap.recycle();
                            if (this.beautifyInfoMap != null && this.beautifyInfoMap.get(path) != null) {
                                ((OnekeyBeautifyTool.BeautifyInfo)this.beautifyInfoMap.get(path)).beautifyImagePath = outputPath;
                            }
                            succeeded = 1;
                        }
                        catch (Exception exception) {
                            QZLog.e("OnekeyBeautifyTool", "beautify bitmap fail", (Throwable)exception);
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            if (this.beautifyInfoMap != null && this.beautifyInfoMap.get(path) != null) {
                                ((OnekeyBeautifyTool.BeautifyInfo)this.beautifyInfoMap.get(path)).needBeautify = false;
                                ((OnekeyBeautifyTool.BeautifyInfo)this.beautifyInfoMap.get(path)).beautifyImagePath = "";
                            }
                            succeeded = 0;
                        }
                    } else {
                        QZLog.e("OnekeyBeautifyTool", "read bitmap fail");
                        succeeded = 0;
                    }
                    // succeeded is 1 only when every step in the try finished. Both failure paths
                    // set 0, so onBeautifyFail fires once for that path.
                    if (succeeded != 0) continue;
                    if (this.tool.callback == null) continue;
                    this.tool.callback.onBeautifyFail(path);
                }
                if (this.tool.callback != null) {
                    this.tool.callback.onBeautifyComplete(0, this.beautifyInfoMap);
                }
            } else if (this.tool.callback != null) {
                this.tool.callback.onBeautifyComplete(-2, this.beautifyInfoMap);
            }
            // bitmap holds only the last image decoded. This is a final guard so that image is not
            // left unrecycled.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            this.tool.finishProcessing();
        }
    }
}
