/*
 * Walks every LinkDefinition in LinkRegistry and checks its examples against its regex: invalid
 * examples must not match, and valid examples must match unless they are web links. findByType is
 * checked for ACTIVATE and for null. One valid app-scheme example is parsed through LinkUri to
 * confirm it gets its definition's link type.
 */
package unnamed;

import static org.junit.Assert.*;

import com.spotify.mobile.android.util.LinkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The catalogue of URI patterns: each definition's examples agree with its pattern. */
@RunWith(RobolectricTestRunner.class)
public class LinkRegistryTest {

    @Test
    public void validExamplesMatchAndInvalidDoNot() {
        // Without this lower bound, an empty registry would let both loops pass with nothing
        // checked.
        assertTrue(LinkRegistry.getDefinitions().size() > 50);
        int checked = 0;
        for (LinkDefinition d : LinkRegistry.getDefinitions()) {
            // Every invalid example is checked, web links included; only valid examples skip http.
            for (String uri : d.invalidExamples) {
                assertFalse(d.name + " accepts " + uri, d.regex.matcher(uri).matches());
            }
            for (String uri : d.validExamples) {
                if (uri.startsWith("http")) {
                    continue; // web links are rewritten to the app scheme before matching
                }
                assertTrue(d.name + " rejects " + uri, d.regex.matcher(uri).matches());
                checked++;
            }
        }
        // checked counts only the valid examples actually matched, so the test cannot pass when
        // nearly all of them are skipped as web links.
        assertTrue(checked > 50);
    }

    @Test
    public void findByTypeReturnsTheDefinitionOrNull() {
        LinkDefinition activate = LinkRegistry.findByType(LinkType.ACTIVATE);
        assertNotNull(activate);
        assertEquals(LinkType.ACTIVATE, activate.linkType);
        // Looking up a null type gives null rather than an exception.
        assertNull(LinkRegistry.findByType(null));
    }

    @Test
    public void parsedUriGetsTheRegistryType() {
        // The method returns after the first valid example that does not start with http. Only
        // that single URI, from the first definition that has one, is parsed.
        for (LinkDefinition d : LinkRegistry.getDefinitions()) {
            for (String uri : d.validExamples) {
                if (!uri.startsWith("http")) {
                    assertEquals(uri, d.linkType, LinkUri.parse(uri).linkType);
                    return;
                }
            }
        }
    }
}
