/*
 * Bundles several callbacks in one class. Each constructor fixes a kind and a target, and each
 * interface method casts target to the type it needs, so an instance only works through the method
 * that matches its constructor. Method a either fills a map from a cursor or sends a gzipped JSON
 * POST and turns the HTTP reply into a y4.b_2.b_3. g delegates or loops over worker.b.f(), and
 * then(Task) either deletes a sent report's files or counts down a latch. c stores a provider's
 * value, then(Object) wraps a fetch response in a finished task, and onErrorResponse shows a
 * toast.
 */
package app.callback;

import android.app.Activity;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.obnomex.rechargekaro.NewHome.WatchNEarn;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TaskDispatcher implements Response.ErrorListener, g5.b_2.a_2, f5.l_2.b_2, q9.a_2.a_3, Continuation, SuccessContinuation {
    // selects which callback body runs
    public final int kind;
    /**
     * Holds the single argument of whichever constructor ran. Methods cast it back, so calling a
     * method meant for another kind throws ClassCastException.
     */
    public final Object target;

    @Override
    public Object a(Object obj) {
        // The whole body sits in one try so that checked exceptions, such as IOException from
        // openConnection or getResponseCode, leave unchanged through rethrowUnchecked even though
        // a declares none.
        try {
            switch (this.kind) {
                // The Map constructor (kind 6) reaches this branch. Each row gives a long key in
                // column 0 and two strings in columns 1 and 2, and rows with the same key share
                // one set. Example: rows (5,a,b), (5,c,d), (7,e,f) leave key 5 holding two entries
                // and key 7 holding one. Keys are boxed as Long.
                default:
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    x4.b_2 storeDefault = f5.l_2.p;
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        Set set = (Set) map.get(key);
                        if (set == null) {
                            set = new HashSet();
                            map.put(key, set);
                        }
                        set.add(new f5.l_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                case 1:
                    y4.b_2 transportBackend = (y4.b_2) this.target;
                    y4.b_2.a_2 transportRequest = (y4.b_2.a_2) obj;
                    Objects.requireNonNull(transportBackend);
                    h.b_2.b("CctTransportBackend", "Making request to: %s", transportRequest.a);
                    // Kind 1 opens the connection outside the inner try, so a failure here
                    // propagates to the caller instead of becoming a 500 or 400 result.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) transportRequest.a.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // transportBackend.g. Redirects are not followed, so 301, 302 and 307 come
                    // back to the caller with their Location.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(transportBackend.g);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = transportRequest.c;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the GZIPOutputStream at the end of this block writes the gzip
                    // trailer, so the body is complete before the response code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        k9.a_2 payloadEncoder = transportBackend.a;
                        z4.o_2 eventPayload = transportRequest.b;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                        ((m9.d_2) payloadEncoder).a(eventPayload, bufferedWriter);
                    } catch (ConnectException | UnknownHostException e) {
                        h.b_2.d("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new y4.b_2.b_3(500, null, 0L);
                    } catch (k9.c_2 | IOException e) {
                        h.b_2.d("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new y4.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    h.b_2.g("CctTransportBackend", "Status Code: " + responseCode);
                    h.b_2.g("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    h.b_2.g("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // Example: a 307 returns (307, its Location URL, 0), and a 404 returns (404,
                    // null, 0). Only a 200 goes on to parse the body.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new y4.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    if (responseCode != 200) {
                        return new y4.b_2.b_3(responseCode, null, 0L);
                    }
                    y4.b_2.b_3 transportResponse;
                    try (InputStream inputStream = httpURLConnection.getInputStream()) {
                        // The body is unzipped only when the response's Content-Encoding is
                        // exactly "gzip"; otherwise the raw stream is parsed. Only field a of the
                        // parsed z4.m_2 is kept.
                        InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                        try {
                            z4.m_2 parsedResponse = (z4.m_2) z4.s_2.a(new BufferedReader(new InputStreamReader(responseStream)));
                            transportResponse = new y4.b_2.b_3(responseCode, null, parsedResponse.a);
                        } catch (Throwable error) {
                            // On a parse failure the stream is closed and any close error is
                            // attached as suppressed, so the parse error is the one thrown.
                            if (responseStream != null) {
                                try {
                                    responseStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        if (responseStream != null) {
                            responseStream.close();
                        }
                    }
                    return transportResponse;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void c(q9.b_2 provider) {
        // Kind 7 replaces the value held in component.b with the provider's value each time c is
        // called. The debug line is written only when debug logging is enabled for that tag.
        v8.c_2 component = (v8.c_2) this.target;
        Objects.requireNonNull(component);
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        component.b.set((v8.a_2) provider.get());
    }

    @Override
    public Task then(Object obj) {
        // Kind 10 ignores the incoming argument and returns a task already completed with the
        // stored fetch response.
        com.google.firebase.remoteconfig.internal.c_2.a_2 fetchResponse = (com.google.firebase.remoteconfig.internal.c_2.a_2) this.target;
        int[] intervals = com.google.firebase.remoteconfig.internal.c_2.j;
        return Tasks.forResult(fetchResponse);
    }

    @Override
    public Object g() {
        switch (this.kind) {
            case 2:
                // Kind 2 returns whatever the stored source's a() gives. Every other kind takes
                // the default branch, which only a worker from the kind 3 constructor gets
                // through.
                return ((f5.c_2) this.target).a();
            default:
                e5.i_2 worker = (e5.i_2) this.target;
                // Each item from worker.b.f() is passed to worker.c.a with 1. If that collection
                // is empty, nothing is called, and the branch returns null in either case.
                for (a5.i_2 item : worker.b.f()) {
                    worker.c.a(item, 1);
                }
                return null;
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 8:
                y8.k0_2 reportSender = (y8.k0_2) this.target;
                Objects.requireNonNull(reportSender);
                boolean sent = false;
                // Kind 8 handles the task result. On success, the report's files are looked up by
                // its id in reportStore.c, e and d, each one is deleted, and true is returned. On
                // failure only a warning is logged and false is returned.
                if (task.isSuccessful()) {
                    y8.z_2 report = (y8.z_2) task.getResult();
                    String message = b.d_2.a("Crashlytics report successfully enqueued to DataTransport: ").append(report.b()).toString();
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    d9.e_2 reportStore = reportSender.b;
                    String reportId = report.b();
                    d9.b_2 filter = new d9.b_2(reportId);
                    Iterator it = ((ArrayList) d9.e_2.a(d9.e_2.e(reportStore.c, filter), d9.e_2.e(reportStore.e, filter), d9.e_2.e(reportStore.d, filter))).iterator();
                    while (it.hasNext()) {
                        ((File) it.next()).delete();
                    }
                    sent = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                return Boolean.valueOf(sent);
            default:
                ExecutorService executor = y8.n0_2.a;
                ((CountDownLatch) this.target).countDown();
                return null;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only an instance built with a WatchNEarn (kind 0) gets past this cast. The toast uses
        // the application context and shows the error's string form.
        Activity activity = (WatchNEarn) this.target;
        int defaultPosition = WatchNEarn.DEFAULT_POSITION;
        Toast.makeText(activity.getApplicationContext(), "Error " + error, Toast.LENGTH_SHORT).show();
    }

    public TaskDispatcher(com.google.firebase.remoteconfig.internal.c_2.a_2 fetchResponse) {
        this.kind = 10;
        this.target = fetchResponse;
    }

    public TaskDispatcher(WatchNEarn watchNEarn) {
        this.kind = 0;
        this.target = watchNEarn;
    }

    public TaskDispatcher(e5.i_2 worker) {
        this.kind = 3;
        this.target = worker;
    }

    public TaskDispatcher(f5.c_2 source) {
        this.kind = 2;
        this.target = source;
    }

    public TaskDispatcher(Map map) {
        this.kind = 6;
        this.target = map;
    }

    public TaskDispatcher(CountDownLatch latch) {
        this.kind = 9;
        this.target = latch;
    }

    public TaskDispatcher(v8.c_2 component) {
        this.kind = 7;
        this.target = component;
    }

    public TaskDispatcher(y4.b_2 transportBackend) {
        this.kind = 1;
        this.target = transportBackend;
    }

    public TaskDispatcher(y8.k0_2 reportSender) {
        this.kind = 8;
        this.target = reportSender;
    }

    /**
     * Casting to the inferred type T lets a checked Throwable be thrown without declaring it. This
     * method never returns normally; the RuntimeException return type only lets the call site be
     * written as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
