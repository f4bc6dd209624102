/*
 * Splits a URL's query string into an ordered map from names to values.
 */
package crypto

import java.net.URLDecoder

object UrlUtils {

    /** The query parameters of a URL, decoded; empty when it has none. */
    @JvmStatic
    fun parseQueryParams(url: String): Map<String, String?> {
        // Takes the text between the first '?' and the following '#'. A URL without '?' gives an
        // empty query and therefore an empty map.
        val query = url.substringAfter('?', "").substringBefore('#')
        if (query.isEmpty()) return emptyMap()
        val params = LinkedHashMap<String, String?>()
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            // URLDecoder also turns '+' into a space.
            val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            // For example, "a&b=&a=2" gives {a="2", b=""}: a bare name maps to null, "b=" maps to
            // an empty string, and a repeated name keeps its last value.
            val value = if (pair.contains('=')) URLDecoder.decode(pair.substringAfter('='), "UTF-8") else null
            params[name] = value
        }
        return params
    }
}
