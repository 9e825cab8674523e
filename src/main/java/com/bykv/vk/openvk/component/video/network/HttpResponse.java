/*
 * Defines the response type the network layer hands back. Subclasses supply the status, headers,
 * body and protocol, while this base keeps the parsed header list and the originating request. It
 * also offers a shared header lookup by name and a table from status code to status text.
 * NetworkHttpResponse fills headers and request in its constructor, and its getHeader and
 * getStatusText delegate to findHeader and getStatusTextForCode here. Each status text comes from
 * a static getter that decodes a fixed hex string with one shared key.
 */
package com.bykv.vk.openvk.component.video.network;

import com.bykv.vk.openvk.component.video.proxy.cache.ProxyRequest;

import java.io.InputStream;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class HttpResponse {

    /**
     * Package-private and filled by the subclass. findHeader reads only this list, so a subclass
     * that leaves it null makes every lookup return null.
     */
    List<ProxyRequest.HeaderPair> headers;
    /**
     * Set by the subclass constructor; getRequest returns it unchanged.
     */
    HttpRequest request;

    /**
     * NetworkHttpResponse reads this straight from the wrapped library response, so it throws when
     * that response is null.
     */
    public abstract int getStatusCode();

    public abstract String getStatusText();

    /**
     * In NetworkHttpResponse, true means a code from 200 to 299.
     */
    public abstract boolean isSuccessful();

    /**
     * NetworkHttpResponse returns the field itself, not a copy, so a caller's changes to the list
     * are seen by findHeader.
     */
    public abstract List<ProxyRequest.HeaderPair> getHeaders();

    /**
     * Linear scan using case-sensitive equals, and the first matching pair wins when a name
     * repeats. A null name, a null list or an empty list gives null. With headers [A=1, A=2],
     * findHeader("A") returns A=1 and findHeader("a") returns null.
     */
    protected ProxyRequest.HeaderPair findHeader(String name) {
        if (name == null) return null;
        if (headers == null || headers.size() <= 0) return null;
        for (ProxyRequest.HeaderPair header : headers) {
            if (name.equals(header.name)) {
                return header;
            }
        }
        return null;
    }

    /**
     * NetworkHttpResponse returns the matching pair's value as stored, so defaultValue applies
     * only when no pair matches.
     */
    public abstract String getHeader(String name, String defaultValue);

    /**
     * NetworkHttpResponse hands back the library body's byte stream, which is not closed here.
     */
    public abstract InputStream getBody();

    /**
     * NetworkHttpResponse returns getFallbackProtocol when no protocol is available.
     */
    public abstract String getProtocol();


    /**
     * Maps 35 listed codes to decoded text. Any other code, such as 100, 307 or 416, yields an
     * empty string rather than null.
     */
    protected String getStatusTextForCode(int code) {
        return switch (code) {
            case 200 -> getStatus200Message();
            case 201 -> getStatus201Message();
            case 202 -> getStatus202Message();
            case 203 -> getStatus203Message();
            case 204 -> getStatus204Message();
            case 205 -> getStatus205Message();
            case 206 -> getStatus206Message();
            case 300 -> getStatus300Message();
            case 301 -> getStatus301Message();
            case 302 -> getStatus302Message();
            case 303 -> getStatus303Message();
            case 304 -> getStatus304Message();
            case 305 -> getStatus305Message();
            case 400 -> getStatus400Message();
            case 401 -> getStatus401Message();
            case 402 -> getStatus402Message();
            case 403 -> getStatus403Message();
            case 404 -> getStatus404Message();
            case 405 -> getStatus405Message();
            case 406 -> getStatus406Message();
            case 407 -> getStatus407Message();
            case 408 -> getStatus408Message();
            case 409 -> getStatus409Message();
            case 410 -> getStatus410Message();
            case 411 -> getStatus411Message();
            case 412 -> getStatus412Message();
            case 413 -> getStatus413Message();
            case 414 -> getStatus414Message();
            case 415 -> getStatus415Message();
            case 500 -> getStatus500Message();
            case 501 -> getStatus501Message();
            case 502 -> getStatus502Message();
            case 503 -> getStatus503Message();
            case 504 -> getStatus504Message();
            case 505 -> getStatus505Message();
            default -> "";
        };
    }

    /**
     * These getters are public and static and are used by getStatusTextForCode. Each call decodes
     * again with the same key, and none stores its result.
     */
    public static String getStatus400Message() {
        return StringDecryptor.decrypt("619fef90a39fbbb4c1119ca15ec4831d", "b0af8c9cbc9223d3");
    }

    public static String getStatus401Message() {
        return StringDecryptor.decrypt("a2e47b56908fb2dae5a02e50b871925b", "b0af8c9cbc9223d3");
    }

    public static String getStatus500Message() {
        return StringDecryptor.decrypt(
                "167ca55b16cd908f7dd86e29a413f01ff39c0ac33a5187ec6c0c20095fe2f85d",
                "b0af8c9cbc9223d3");
    }

    /**
     * Reached for code 200, the first case of the 2xx block, which covers 200 to 206.
     */
    public static String getStatus200Message() {
        return StringDecryptor.decrypt("d3034508bbe7d081d84e97ed8aa0b53e", "b0af8c9cbc9223d3");
    }

    public static String getStatus201Message() {
        return StringDecryptor.decrypt("ae9a5c067736168c30403bf28d8abd96", "b0af8c9cbc9223d3");
    }

    public static String getStatus202Message() {
        return StringDecryptor.decrypt("4b9e6b6d34b29f3b42d8114b042e749b", "b0af8c9cbc9223d3");
    }

    public static String getStatus203Message() {
        return StringDecryptor.decrypt(
                "901860ec59bb190eaf9b162e47a97415a56d6ec61258b85e2059481737e1d07a",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus204Message() {
        return StringDecryptor.decrypt("e358f1baf81a84d3535293fec5d95035", "b0af8c9cbc9223d3");
    }

    public static String getStatus205Message() {
        return StringDecryptor.decrypt("00ca775c85d272b5d1e52d82d06fbb2d", "b0af8c9cbc9223d3");
    }

    public static String getStatus206Message() {
        return StringDecryptor.decrypt("c487b32c848c4f594cd7008e283fc477", "b0af8c9cbc9223d3");
    }

    /**
     * Reached for 300. The 3xx block runs from 300 to 305, so 306 and above fall to the empty
     * default.
     */
    public static String getStatus300Message() {
        return StringDecryptor.decrypt(
                "717d724e6e6dc1c934dfb8c1fa0a43f5753adf38723b3cc60da1ecda518f319a",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus301Message() {
        return StringDecryptor.decrypt(
                "54c16ca4bf58cb76fd1ad28746fa9721d1dc6328058e1f584812a897dc924f1d",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus302Message() {
        return StringDecryptor.decrypt(
                "2df7d4a62ab31db713427ebddcd8419dd192b125206686bf046e308b06504e2c",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus303Message() {
        return StringDecryptor.decrypt("21e21d588eb14fff9a15f260f9655812", "b0af8c9cbc9223d3");
    }

    public static String getStatus304Message() {
        return StringDecryptor.decrypt("154d337db757c7833d2d3a4da1446aea", "b0af8c9cbc9223d3");
    }

    public static String getStatus305Message() {
        return StringDecryptor.decrypt("64a5b8c6797eacfb077fe18e3481ce1c", "b0af8c9cbc9223d3");
    }

    /**
     * Reached for 402. The 4xx block covers every code from 400 to 415, and 416 and above get the
     * empty default.
     */
    public static String getStatus402Message() {
        return StringDecryptor.decrypt(
                "56b0538ea3a0a5fd5c5ee1955e26d545753adf38723b3cc60da1ecda518f319a",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus403Message() {
        return StringDecryptor.decrypt("3617b3297c44fbcda2c6b6ec0333b279", "b0af8c9cbc9223d3");
    }

    public static String getStatus404Message() {
        return StringDecryptor.decrypt("1a7076c8ddba22c719bc14389949fcdc", "b0af8c9cbc9223d3");
    }

    public static String getStatus405Message() {
        return StringDecryptor.decrypt(
                "e3ffea412e0abcbf74c13d75b63abc613b099706a3c582fbbff0978c4c7e092b",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus406Message() {
        return StringDecryptor.decrypt("251de104975283f8caad2b0d97edace4", "b0af8c9cbc9223d3");
    }

    public static String getStatus407Message() {
        return StringDecryptor.decrypt(
                "adf78a710a8f9c87b6c13e960c0d47f8f27847c8af260b57226da4b001e163b0",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus408Message() {
        return StringDecryptor.decrypt(
                "1dcdb0369488549dcab4d2c6e7b9fe37753adf38723b3cc60da1ecda518f319a",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus409Message() {
        return StringDecryptor.decrypt("d0f3e41f49bd549efa1848a674e17c72", "b0af8c9cbc9223d3");
    }

    public static String getStatus410Message() {
        return StringDecryptor.decrypt("e1f1b79647522db4d21ab7d153ec62e6", "b0af8c9cbc9223d3");
    }

    public static String getStatus411Message() {
        return StringDecryptor.decrypt("8783711c1d6001534a9dab9759d708b9", "b0af8c9cbc9223d3");
    }

    public static String getStatus412Message() {
        return StringDecryptor.decrypt(
                "050499fb1f9f63bf04fc82f04eafc2b4214ff8fcc1103a413ab6bf85aaa12a6f",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus413Message() {
        return StringDecryptor.decrypt(
                "daf29c1c21f3dd778c8ac4b19f0142ae32d45587e63fdf73928f6e013b851938",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus414Message() {
        return StringDecryptor.decrypt(
                "7154f6aa22e4df5083ff12d37886c4a3e73860212dd8ff61bdd0b1b6d8743221",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus415Message() {
        return StringDecryptor.decrypt(
                "8bdd9d52fc91708dc96f4ef182089bd872e7b7d684abbbb9e9c24b8e87b7872e",
                "b0af8c9cbc9223d3");
    }

    /**
     * Reached for 501. Together with 500 it opens the 5xx block, which ends at 505.
     */
    public static String getStatus501Message() {
        return StringDecryptor.decrypt("4d46f0dfb5c50179e008545668e39683", "b0af8c9cbc9223d3");
    }

    public static String getStatus502Message() {
        return StringDecryptor.decrypt("b8626fc9a9959ac4ab876780708959b2", "b0af8c9cbc9223d3");
    }

    public static String getStatus503Message() {
        return StringDecryptor.decrypt(
                "b44e1b383d68c3f8728defd6fef501f70f1bdd45d4d40dea510d92af7b356b9d",
                "b0af8c9cbc9223d3");
    }

    public static String getStatus504Message() {
        return StringDecryptor.decrypt("e15ae71f224ef3f19c80b6ee6385248a", "b0af8c9cbc9223d3");
    }

    /**
     * Reached for 505, the last listed code; 506 and above return an empty string.
     */
    public static String getStatus505Message() {
        return StringDecryptor.decrypt(
                "457c630129244682947cfe80bbfd9fb61ea6dba0497fc36b8ba92e2bc95df05e",
                "b0af8c9cbc9223d3");
    }

    /**
     * Returns the request stored by the subclass, or null if it set none.
     */
    public HttpRequest getRequest() {
        return this.request;
    }
}
