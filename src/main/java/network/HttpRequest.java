/*
 * Performs a blocking HTTPS GET. The URL is extended with the params as a query string, the
 * headers map is applied as request properties, and the whole response body is read as UTF-8 text.
 * The status code and body are returned in a ResultHolder. The stream and the connection are
 * released in finally, whether or not the call succeeds.
 */
package network;

import android.util.Log;

import results.ResultHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {
    public final String url;

    /**
     * Starts empty; callers add entries before execute, which sends each entry as a request
     * property.
     */
    public final Map<String, String> headers;

    public final Map<String, String> params;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    public ResultHolder execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        try {
            // This is logged only when the FirebaseCrashlytics tag is loggable at VERBOSE.
            String requestUrl = appendQuery(this.url, this.params);
            String message = "GET Request URL: " + requestUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast needs an https URL; an http URL yields a connection of another type and a
            // ClassCastException.
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();
            // For error statuses getInputStream throws IOException, so callers get an exception
            // rather than a holder with the error code.
            int responseCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            String body = null;
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads in chunks of 8192 chars until read returns -1 at the end of the stream.
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buffer, 0, read);
                }
                body = sb.toString();
            }
            return new ResultHolder(responseCode, body, 1);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Joins params as key=value pairs separated by "&", in the map's iteration order, sending null
     * values as empty; keys and values are appended as given. The map must hold at least one
     * entry, because the first one is taken before any hasNext check. For url "base" and params
     * {a=1, b=null} the result is "base?a=1&b=", and for "base?x=1" it is "base?x=1&a=1&b=".
     */
    public final String appendQuery(String url, Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        Map.Entry<String, String> next = it.next();
        StringBuilder sb = new StringBuilder();
        sb.append(next.getKey());
        sb.append("=");
        // Null values are sent as empty strings
        sb.append(next.getValue() != null ? next.getValue() : "");
        query.append(sb.toString());
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            StringBuilder pair = new StringBuilder("&");
            pair.append(entry.getKey());
            pair.append("=");
            pair.append(entry.getValue() != null ? entry.getValue() : "");
            query.append(pair.toString());
        }
        String queryString = query.toString();
        if (queryString.isEmpty()) {
            return url;
        }
        // A URL that already has a query gets "&" added unless it already ends with one, so
        // "base?x=1&" with {a=1} becomes "base?x=1&a=1".
        if (url.contains("?")) {
            return url + (!url.endsWith("&") ? "&" + queryString : queryString);
        }
        return url + "?" + queryString;
    }
}
