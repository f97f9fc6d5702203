/*
 * Handles download events for a probe file, and every callback updates the probe manager's
 * downloading flag. A finished download is accepted only when the downloaded file's length equals
 * expectedSize. An accepted file replaces targetFile, by rename first and by copying if the rename
 * fails. A file of the wrong length is deleted.
 */
package unnamed;

import java.io.File;

public class ProbeDownloadListener2 implements DownloadListener
{
    final ProbeManager probe;
    /**
     * The Integer is unboxed for the length comparison, so a null value would throw
     * NullPointerException there.
     */
    final Integer expectedSize;
    final File targetFile;

    ProbeDownloadListener2(ProbeManager probe, Integer expectedSize, File targetFile){
        this.probe = probe;
        this.expectedSize = expectedSize;
        this.targetFile = targetFile;
    }

    @Override
    public void onCanceled(String url) {
        probe.setDownloading(false);
        DecoderProbeLogger.getInstance().debug("DecoderProbe","download canceled "+url);
    }
    @Override
    public void onFailed(String url) {
        probe.setDownloading(false);
        DecoderProbeLogger.getInstance().debug("DecoderProbe","download failed "+url);
    }

    @Override
    public void onProgress(String url, float progress) {
        // Each progress event sets the flag again, so it stays true while bytes arrive even if it
        // was cleared elsewhere.
        probe.setDownloading(true);
    }
    @Override
    public void onDownloaded(String url,String targetFilepath) {
        File file = new File(targetFilepath);
        if(file.exists() && file.isFile() && file.length()==expectedSize){
                // The old target is removed first, because File.renameTo can fail when the
                // destination already exists on some platforms.
                if(targetFile.exists()){
                    targetFile.delete();
                }
                boolean move_ok = file.renameTo(targetFile);
                if(move_ok){
                    DecoderProbeLogger.getInstance().info("DecoderProbe","download success "+url);
                }else{
                    // Copy fallback for when rename fails, for example across file systems. A copy
                    // exception is only logged, and the downloaded file is left in place.
                    try {
                        FileUtils4.copyFile(file, targetFile);
                    }catch (Exception ex){
                        DecoderProbeLogger.getInstance().info("DecoderProbe","failed copy file from "+file);
                    }
                    // The copy is re-checked against expectedSize. Only a match is logged, and a
                    // mismatch produces no message.
                    if(targetFile.exists() && targetFile.isFile() && targetFile.length()==expectedSize){
                        DecoderProbeLogger.getInstance().info("DecoderProbe","download copy success "+url);
                    }
                }
        }else{
            DecoderProbeLogger.getInstance().error("DecoderProbe","download file error, length not match "+file.length()+" vs "+expectedSize);
            file.delete();
        }
        // Reached on every outcome of a completed download, whether accepted, copied or rejected.
        probe.setDownloading(false);
    }
}
