package unnamed;

public interface UrlCallback {

    int SUCCESS = 0;

    int FAILURE = -1;

    void onResult(int code, String url);
}
