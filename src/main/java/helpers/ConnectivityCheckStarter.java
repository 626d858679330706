/*
 * A Runnable that, when run, calls the connectivityChecker held by the given Webview, reading that
 * field at run time.
 */
package helpers;

import com.obnomex.rechargekaro.Webview;

public final class ConnectivityCheckStarter implements Runnable {
    public final Webview activity;

    public ConnectivityCheckStarter(Webview activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.connectivityChecker.run();
    }
}
