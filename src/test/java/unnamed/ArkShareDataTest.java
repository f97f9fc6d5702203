package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ark share card takes the album page address without its scheme, inside "meta" when there is one. */
@RunWith(RobolectricTestRunner.class)
public class ArkShareDataTest {

    @Test
    public void pageAddressGoesIntoTheAlbumDataWithoutItsScheme() throws Exception {
        ArkShareData withMeta = new ArkShareData();
        withMeta.updateArkShareData("{\"prompt\":\"look\",\"meta\":{\"albumData\":{}}}", "app", "src", "https://h5.example/album?id=1");
        assertEquals("look", withMeta.promptText);
        assertEquals(39, withMeta.arkType);
        assertEquals("app", withMeta.appName);
        assertEquals("src", withMeta.sourceName);
        assertEquals("h5.example/album?id=1", new JSONObject(withMeta.arkMetaJson).getJSONObject("albumData").getString("h5Url"));

        ArkShareData plain = new ArkShareData();
        plain.updateArkShareData("{\"albumData\":{}}", "app", "src", "http://h5.example/a");
        assertEquals("h5.example/a", new JSONObject(plain.arkMetaJson).getJSONObject("albumData").getString("h5Url"));
    }
}
