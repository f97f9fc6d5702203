/*
 * Contract for uploading file path batches, reporting results to an UploadListener.
 */
package unnamed;

public interface FileUploader {
    void clear();
    void setListener(UploadListener listener);
    void upload(String[] fileList);
}
