package testsupport;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.junit.rules.ExternalResource;

/**
 * The app's stand-in server (server.AppServer) for tests: one instance per JVM on 127.0.0.1:443, reset to the data
 * file's state before each test. Use {@code @Rule public TestServer server = new TestServer();} or call
 * {@link #ensureStarted()} first. The server class is taken from the system class loader, so every Robolectric
 * sandbox talks to the same instance.
 */
public class TestServer extends ExternalResource {
    /**
     * One field per loaded copy of this class; every copy looks up the same shared server.
     */
    private static Object server;

    @Override
    protected void before() {
        ensureStarted();
    }

    /**
     * Lets the test's last requests end while it still runs: their answers then wait on its main looper, which
     * Robolectric clears, instead of reaching the next test.
     */
    @Override
    protected void after() {
        // 200L is passed as a long, since call matches only name and argument count, not types.
        call("awaitQuiet", 200L);
    }

    public static synchronized void ensureStarted() {
        if (server == null) {
            try {
                server = ClassLoader.getSystemClassLoader().loadClass("server.AppServer").getMethod("shared").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs on every call, not only the first, so each test starts from the data file's state.
        call("reset");
    }

    public static String coins(String email) {
        return (String) call("coins", email);
    }

    public static void addUser(String name, String email, String coins) {
        call("addUser", name, email, coins);
    }

    public static String score(String email) {
        return (String) call("score", email);
    }

    public static void setScore(String email, String score) {
        call("setScore", email, score);
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> sheetRows() {
        return (List<Map<String, String>>) call("sheetRows");
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> withdrawals(String email) {
        return (List<Map<String, String>>) call("withdrawals", email);
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> dthWithdrawals(String email) {
        return (List<Map<String, String>>) call("dthWithdrawals", email);
    }

    public static void setList(String name, String json) {
        call("setList", name, json);
    }

    /** Holds a file's answers back until it is released, e.g. the config answer until the score has come. */
    public static void hold(String name) {
        call("hold", name);
    }

    public static void release(String name) {
        call("release", name);
    }

    /** Answers a file's requests with a server error, e.g. the sheet script's ("exec"). */
    public static void fail(String name) {
        call("fail", name);
    }

    /**
     * The first public method with this name and argument count wins. Arguments go in as given, so
     * a type mismatch throws IllegalArgumentException, which is not wrapped. Called before
     * ensureStarted, server is null and this throws NullPointerException.
     */
    private static synchronized Object call(String name, Object... args) {
        try {
            for (Method m : server.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    return m.invoke(server, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
