/*
 * Supplies a ProxySelector that sends every URI directly, without a proxy, and ignores reported
 * connection failures.
 */
package net.rallaro

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** Proxy selector that always connects directly. */
object NoProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> {
        // A null URI throws IllegalArgumentException.
        requireNotNull(uri) { "uri must not be null" }
        return listOf(Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {}
}
