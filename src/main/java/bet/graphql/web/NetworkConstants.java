/*
 * Gathers network settings in one place: endpoint URLs copied from the BuildConfig constants,
 * request header names with some fixed values, a ping timeout, and a map of websocket handshake
 * headers. All values are set when the class is first initialized, and the static block fills
 * HEADER_WEBSOCKET once at that point.
 */
package bet.graphql.web;

import java.util.HashMap;
import java.util.Map;

public class NetworkConstants {

    public static final long WS_PING_TIMEOUT = 15L;

    // http and websocket urls
    public static final String HTTP_AUTH_ENDPOINT =  BuildConfig.HTTP_AUTH;
    public static final String WS_AUTH_ENDPOINT =   BuildConfig.WS_AUTH;
    public static final String HTTP_BET_ENDPOINT =  BuildConfig.HTTP_BET;
    public static final String WS_BET_ENDPOINT =    BuildConfig.WS_BET;
    public static final String CMS_URL =            BuildConfig.HTTP_CMS;
    public static final String WS_SCOREBOARD_ENDPOINT =   BuildConfig.WS_SCOREBOARD;


    //headers
    public static final String ACCEPT_DATA = "Accept";
    public static final String ACCEPT_DATA_VALUE = "application/json";
    public static final String REQUEST_OPERATION_NAME = "X-APOLLO-OPERATION-NAME";
    public static final String ACCEPT_LANGUAGE = "Accept-Language";
    public static final String CONTENT_LANGUAGE = "x-gc-locale";
    public static final String CAPTCHA_APP_ID = "X-Mobile-Package";
    public static final String CAPTCHA_APP_RESOLVE = "X-Captcha-Response";
    public static final String CAPTCHA_CONTEXT = "X-Captcha-Context-Token";
    public static final String HEADER_TOKEN_NAME = "X-Auth-Token";
    public static final String HEADER_PASETO_TOKEN_NAME = "X-Paseto";
    /**
     * final fixes only the reference; the HashMap itself stays mutable, so callers can still
     * change or add to the entries put in the static block.
     */
    public static final Map<String, String> HEADER_WEBSOCKET;
    public static final String AUTH_HEADER_DEVICE_NAME = "X-UA-Device";
    public static final String AUTH_HEADER_DEVICE_VALUE = "mobile-app";
    public static final String AUTH_HEADER_THEME_NAME = "X-Theme";
    /**
     * Theme and host values are read from BuildConfig when this class is initialized rather than
     * being written out here.
     */
    public static final String AUTH_HEADER_THEME_VALUE = BuildConfig.THEME_VALUE;
    public static final String AUTH_HEADER_HOST_NAME = "X-Host";
    public static final String AUTH_HEADER_HOST_VALUE = BuildConfig.HOST_URL;

    static {
        HEADER_WEBSOCKET = new HashMap<>();
        // graphql-ws names the GraphQL-over-WebSocket subprotocol requested from the server, and
        // the Connection and Upgrade entries are the standard HTTP headers that ask for the switch
        // to the websocket protocol.
        HEADER_WEBSOCKET.put("Sec-WebSocket-Protocol", "graphql-ws");
        HEADER_WEBSOCKET.put("Connection", "upgrade");
        HEADER_WEBSOCKET.put("Upgrade", "websocket");
    }

}
