// Stand-in for the host app (cooperation.qzone.UploadEnv): the environment the host gives its upload service; no member of it is called here.
package cooperation.qzone;

public class UploadEnv {
}
