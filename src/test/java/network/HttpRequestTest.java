/*
 * Tests HttpRequest against the TestServer. execute sends the parameters as a query and returns
 * the status and body in a ResultHolder, and appendQuery joins a parameter map to a URL.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import results.ResultHolder;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void getSendsTheQueryAndReturnsStatusAndBody() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("emailid", "rich@example.com");
        // A null value is sent as an empty one, shown as b= in the second test.
        params.put("b", null);
        HttpRequest request = new HttpRequest("https://api.example/app/myProfile.php", params);

        ResultHolder result = request.execute();

        assertEquals(200, result.code);
        assertTrue(result.body, result.body.contains("\"name\":\"Rich User\""));
    }

    @Test
    public void queryIsJoinedToTheUrl() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("key", "k1");
        params.put("b", null);
        HttpRequest request = new HttpRequest("https://x/y", params);

        // LinkedHashMap keeps key order, so the query is exact. A '?' is added when the URL has
        // none, an '&' follows an existing query, and a trailing '&' is not doubled.
        assertEquals("https://x/y?key=k1&b=", request.appendQuery("https://x/y", params));
        assertEquals("https://x/y?z=1&key=k1&b=", request.appendQuery("https://x/y?z=1", params));
        assertEquals("https://x/y?z=1&key=k1&b=", request.appendQuery("https://x/y?z=1&", params));
    }
}
