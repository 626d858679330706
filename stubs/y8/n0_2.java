// Stand-in for Crashlytics' Utils (obfuscated y8.n0_2): a = its task continuation executor.
package y8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class n0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
