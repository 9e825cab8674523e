/*
 * Installs a process-wide ProxySelector that lets connections to one host and port go direct.
 * Every other URI, and every connection failure, is passed to the selector that was the default
 * when this one was created.
 */
package com.bykv.vk.openvk.component.video.proxy.cache;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

class LocalProxySelector extends ProxySelector {

    private static final List<Proxy> NO_PROXY_LIST = Collections.singletonList(Proxy.NO_PROXY);

    private final String        host;
    private final int           port;
    private final ProxySelector defaultSelector;

    private LocalProxySelector(String host, int port) {
        this.host            = host;
        this.port            = port;
        // The default is captured at construction, so installing again wraps the previously
        // installed selector rather than replacing it.
        this.defaultSelector = ProxySelector.getDefault();
    }

    static void install(String host, int port) {
        ProxySelector.setDefault(new LocalProxySelector(host, port));
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
        defaultSelector.connectFailed(uri, socketAddress, e);
    }

    @Override
    public List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException(nullUriMessage());
        }
        // The host is matched ignoring case, and the port must be equal. URI.getPort() returns -1
        // when no port is written in the URI, so such a URI does not match a real port number.
        if (host.equalsIgnoreCase(uri.getHost()) && port == uri.getPort()) {
            return NO_PROXY_LIST;
        }
        return defaultSelector.select(uri);
    }

    public static String nullUriMessage() {
        return StringDecryptor.decrypt("debf35b0c2510cbc49e3e9b58fb7962d895ec97ffb0968cd1766a8af9b5f95db", "ef3d74b029570a64");
    }
}
