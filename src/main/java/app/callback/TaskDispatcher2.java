/*
 * Implements several callback interfaces in one class and picks its behaviour from handlerId,
 * which is fixed when an instance is built. The twelve static instances cover ids 0 to 4 and 6 to
 * 12. a() and b() switch on the id to run a SQLite query, advance a cursor, throw for a lock
 * timeout, encode a value to UTF-8 bytes or read JSON. e(), then() and onResponse() ignore the id.
 */
package app.callback;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.JsonReader;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.NewHome.Timer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public final class TaskDispatcher2 implements Response.Listener<String>, Response.ErrorListener, f5.l_2.b_2, ma.f_2.a_2, b9.a_2.a_3, x4.e_2, SuccessContinuation {
    /**
     * Each instance holds nothing but its final id, so one static instance can be handed to any
     * number of callers.
     */
    public static final TaskDispatcher2 DEFAULT_HANDLER = new TaskDispatcher2(0);
    public static final TaskDispatcher2 CONFIG_HANDLER = new TaskDispatcher2(1);
    public static final TaskDispatcher2 RECHARGE_HANDLER = new TaskDispatcher2(2);
    public static final TaskDispatcher2 PAYLOAD_HANDLER = new TaskDispatcher2(3);
    public static final TaskDispatcher2 TRANSPORT_QUERY_HANDLER = new TaskDispatcher2(4);
    public static final TaskDispatcher2 CURSOR_HANDLER = new TaskDispatcher2(6);
    public static final TaskDispatcher2 ENCODER_HANDLER = new TaskDispatcher2(7);
    public static final TaskDispatcher2 NOTIFICATION_HANDLER = new TaskDispatcher2(8);
    public static final TaskDispatcher2 ALERT_HANDLER = new TaskDispatcher2(9);
    public static final TaskDispatcher2 FRAME_HANDLER = new TaskDispatcher2(10);
    public static final TaskDispatcher2 DEVICE_HANDLER = new TaskDispatcher2(11);
    public static final TaskDispatcher2 CONFIG_READER = new TaskDispatcher2(12);
    public final int handlerId;

    @Override
    public Object a(Object obj) {
        // Ids 4, 5 and 6 have their own branches; every other id takes the default, which casts
        // obj to a9.a0_2 and throws ClassCastException for any other type.
        switch (this.handlerId) {
            case 4:
                // Selects each transport_contexts row that at least one events row points to
                // through context_id, once only because of distinct; the empty argument array fits
                // a query with no placeholders.
                return f5.l_2.o(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), DataConverter.entryListReader);
            case 5:
                // No static instance has id 5, so only an instance made with new
                // TaskDispatcher2(5) reaches this branch; obj must be the Throwable to attach as
                // the cause.
                throw new g5.a_2("Timed out while trying to acquire the lock.", (Throwable) obj);
            case 6:
                // True while the cursor has moved onto another row; the result is boxed to fit the
                // Object return type.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default:
                return e9.a_2.b.h((a9.a0_2) obj).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        // Only ids 8 and 9 have branches; all other ids, including 10 for FRAME_HANDLER, take the
        // default.
        switch (this.handlerId) {
            case 8:
                return b9.a_2.b(jsonReader);
            case 9:
                k9.a_2 jsonEncoder = b9.a_2.a;
                String name = null;
                jsonReader.beginObject();
                Integer importance = null;
                a9.b0_2 frames = null;
                while (jsonReader.hasNext()) {
                    String readName = JsonNameReader.readName(jsonReader);
                    if (readName.equals("name")) {
                        name = jsonReader.nextString();
                        Objects.requireNonNull(name, "Null name");
                    } else if (readName.equals("importance")) {
                        importance = Integer.valueOf(jsonReader.nextInt());
                    } else if (readName.equals("frames")) {
                        // Frames are read with FRAME_HANDLER, whose own b() takes the default
                        // branch.
                        frames = b9.a_2.c(jsonReader, FRAME_HANDLER);
                    } else {
                        // Skipping unknown values keeps the reader in step, so extra fields in the
                        // object do not break the loop.
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Names of absent fields are collected in order. If only importance was read,
                // missing becomes " name frames" and the message reads Missing required
                // properties: name frames.
                String missing = "";
                if (name == null) {
                    missing = " name";
                }
                if (importance == null) {
                    missing = missing + " importance";
                }
                if (frames == null) {
                    missing = missing + " frames";
                }
                if (missing.isEmpty()) {
                    return new a9.q_2(name, importance.intValue(), frames, null);
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            default:
                return b9.a_2.a(jsonReader);
        }
    }

    @Override
    public String e(Object obj) {
        Context context = (Context) obj;
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in the order television, watch, automotive, embedded, and the first match
        // wins. Embedded counts only on API 26 and above, and a device matching none of them gets
        // the empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    @Override
    public Task then(Object obj) {
        // Ignores its input and returns an already completed Task whose result is null.
        return Tasks.forResult(null);
    }

    public TaskDispatcher2(int handlerId) {
        this.handlerId = handlerId;
    }

    @Override
    public void onResponse(String obj) {
        String str = HomeActivity.addCoinsUrl;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String str;
        switch (this.handlerId) {
            case 1:
                str = HomeActivity.addCoinsUrl;
                return;
            case 2:
                str = HomeActivity.addCoinsUrl;
                return;
            default:
                str = Timer.imageUrl;
                return;
        }
    }
}
