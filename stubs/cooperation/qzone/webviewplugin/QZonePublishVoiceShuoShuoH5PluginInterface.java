// Stand-in for the host app (cooperation.qzone.webviewplugin.QZonePublishVoiceShuoShuoH5PluginInterface): an interface of the host the plug-in implements; the host calls none of its members here.
package cooperation.qzone.webviewplugin;

public interface QZonePublishVoiceShuoShuoH5PluginInterface {
}
