// Stand-in for the host app (cooperation.qzone.zipanimate.ZipLoadedListener): told whether the frames of an unpacked zip are ready.
package cooperation.qzone.zipanimate;

public interface ZipLoadedListener {

    void onZipLoaded(boolean success);
}
