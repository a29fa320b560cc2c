/*
 * Checks that the default provider heads the provider list, and that findProvider trims spaces and
 * trailing slashes before matching but returns null for an unlisted URL.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ModelProvidersTest {
    @Test
    fun findProviderTrimsSpacesAndTrailingSlashes() {
        assertSame(ModelProviders.defaultProvider, ModelProviders.providers[0])
        assertEquals("https://api.openai.com/v1", ModelProviders.findProvider(" https://api.openai.com/v1// ").baseUrl)
        assertNull(ModelProviders.findProvider("https://api.openai.com"))
    }
}
