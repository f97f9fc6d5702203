/*
 * Keeps a danmaku view together with the controller that times it, so the two can be stored and
 * passed as one unit.
 */
package unnamed;

/**
 * DanmakuView - Controller 成对
 */
public class VideoLayerPair {
    private BaseDanmakuView layerView;
    private DanmakuItemController danmakuController;

    /**
     * Neither part is checked for null, and either can be replaced later through its setter.
     */
    public VideoLayerPair(BaseDanmakuView layerView, DanmakuItemController danmakuController) {
        this.layerView = layerView;
        this.danmakuController = danmakuController;
    }

    public BaseDanmakuView getLayerView() {
        return layerView;
    }

    public void setLayerView(BaseDanmakuView layerView) {
        this.layerView = layerView;
    }

    public DanmakuItemController getDanmakuController() {
        return danmakuController;
    }

    public void setDanmakuController(DanmakuItemController danmakuController) {
        this.danmakuController = danmakuController;
    }
}
