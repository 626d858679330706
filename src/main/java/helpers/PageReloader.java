package helpers;

import com.obnomex.rechargekaro.Webview;

public final class PageReloader implements Runnable {
    public final Webview activity;

    public PageReloader(Webview activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.connectivityChecker.run();
    }
}
