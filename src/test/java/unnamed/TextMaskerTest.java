package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextMaskerTest {

    /**
     * An emoji (a surrogate pair) is replaced as one character; a face marker (char 20) is
     * replaced together with the face code after it; other text stays.
     */
    @Test
    public void replacesEmojiAndFaceCodes() {
        assertEquals("a#b", TextMasker.replaceSensitive("a\uD83D\uDE00b", "#"));
        assertEquals("x#y", TextMasker.replaceSensitive("x\u0014\u0001y", "#"));
        assertEquals("plain", TextMasker.replaceSensitive("plain", "#"));
    }

    /**
     * A lone high surrogate is masked; a valid pair stays.
     */
    @Test
    public void masksLoneSurrogates() {
        assertEquals("a*", TextMasker.maskSurrogatePairs("a\uD83D"));
        assertEquals("\uD83D\uDE00", TextMasker.maskSurrogatePairs("\uD83D\uDE00"));
    }
}
