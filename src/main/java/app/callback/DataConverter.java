/*
 * Bundles several unrelated conversions behind one class, and each shared instance is fixed to a
 * numeric kind that every interface method switches on to pick its behaviour. a() turns a
 * Throwable into a thrown open-db timeout, reads rows from a Cursor, or serializes an la.i_2 into
 * bytes. b() reads one JsonReader object, and e() derives a string from a Context. Every branch
 * casts its argument without checking, so callers must pass the type that the instance's kind
 * expects.
 */
package app.callback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DataConverter implements Response.ErrorListener, f5.l_2.b_2, ma.f_2.a_2, b9.a_2.a_3, x4.e_2 {

    /**
     * Kinds 0 to 3 all fall into the default branch of a(), so these four encoders serialize in
     * exactly the same way and differ only by their kind number.
     */
    public static final DataConverter bytesEncoder = new DataConverter(0);
    public static final DataConverter bytesEncoderSecond = new DataConverter(1);
    public static final DataConverter bytesEncoderThird = new DataConverter(2);
    public static final DataConverter bytesEncoderFourth = new DataConverter(3);
    public static final DataConverter timeoutMapper = new DataConverter(4);
    public static final DataConverter entryListReader = new DataConverter(5);
    public static final DataConverter blobConcatReader = new DataConverter(6);
    public static final DataConverter targetSdkReader = new DataConverter(7);
    public static final DataConverter jsonSettingsReader = new DataConverter(8);
    public static final DataConverter jsonSizeReader = new DataConverter(9);
    public static final DataConverter installerReader = new DataConverter(10);
    public static final DataConverter installerReaderAlt = new DataConverter(11);
    public static final DataConverter scoreGameErrorListener = new DataConverter(12);
    /**
     * Selects the branch in every method; the constructor sets it once and nothing changes it
     * afterwards.
     */
    public final int kind;

    @Override
    public void onErrorResponse(VolleyError error) {
        // Request errors are ignored.
    }

    @Override
    public Object a(Object data) {
        switch (kind) {
            case 4: {
                // This branch never returns: each call wraps the incoming Throwable as the cause
                // of a g5.a_2 and throws it.
                Throwable error = (Throwable) data;

                throw new g5.a_2("Timed out while trying to open db.", error);
            }
            case 5: {
                // Each row becomes one built event. Column 1 goes to b, column 2 is converted
                // through i5.a_2.b, and column 3 holds Base64 text.
                Cursor cursor = (Cursor) data;
                List<Object> events = new ArrayList<>();
                while (cursor.moveToNext()) {
                    a5.i_2.a_2 builder = a5.i_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(i5.a_2.b(cursor.getInt(2)));

                    String payload = cursor.getString(3);
                    // A null column is kept as a null payload, and only non-null text is decoded.
                    byte[] payloadBytes = payload == null ? null : Base64.decode(payload, Base64.DEFAULT);
                    ((a5.b_2.b_3) builder).b = payloadBytes;
                    events.add(((a5.b_2.b_3) builder).a());
                }
                // An empty cursor yields an empty list, not null.
                return events;
            }

            case 6: {
                Cursor cursor = (Cursor) data;

                List<byte[]> rows = new ArrayList<>();
                // The lengths are summed first so the result can be allocated once at its exact
                // size.
                int totalBytes = 0;
                while (cursor.moveToNext()) {
                    byte[] value = cursor.getBlob(0);
                    rows.add(value);
                    totalBytes += value.length;
                }
                byte[] firstBatchEventsBytes = new byte[totalBytes];
                int offset = 0;
                // Blobs are copied in cursor order, each starting where the previous one ended.
                // Rows of 3 and 5 bytes give an 8-byte array with the second row starting at
                // offset 3.
                for (int i = 0; i < rows.size(); i++) {
                    byte[] bytes = rows.get(i);
                    System.arraycopy(bytes, 0, firstBatchEventsBytes, offset, bytes.length);
                    offset += bytes.length;
                }
                // A cursor with no rows gives a zero-length array.
                return firstBatchEventsBytes;
            }
            default: {
                la.i_2 protoObj = (la.i_2) data;

                try {
                    // The buffer is sized from b() before writing, so the writer is given exactly
                    // that many bytes to fill.
                    int serializedSize = protoObj.b();
                    byte[] serialized = new byte[serializedSize];
                    pa.i_2.b_2 out = new pa.i_2.b_2(serialized, 0, serializedSize);
                    protoObj.e(out);
                    // After writing, Z() must report zero. Any other value means fewer bytes were
                    // written than b() promised, and that case is raised as an
                    // IllegalStateException.
                    if (out.Z() != 0)
                        throw new IllegalStateException("Did not write as much data as expected.");
                    return serialized;
                } catch (IOException e) {
                    // a() does not declare IOException, so it is rethrown unchecked, with a
                    // message built by o("byte array").
                    throw new RuntimeException(protoObj.o("byte array"), e);
                }
            }
        }
    }

    @Override
    public Object b(JsonReader reader) throws IOException {
        switch (kind) {
            case 9:
                // Kind 9 hands the whole read to b9.a_2.d.
                return b9.a_2.d(reader);
            default:
                Long address = null;
                Long size = null;
                String name = null;
                String uuid = null;
                // Reads one JSON object. Unknown keys are skipped, so extra fields do not break
                // parsing, and a repeated key keeps its last value.
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (JsonNameReader.readName(reader)) {
                        case "baseAddress":
                            address = reader.nextLong();
                            break;
                        case "size":
                            size = reader.nextLong();
                            break;
                        case "name":
                            name = reader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            break;
                        case "uuid":
                            String value = reader.nextString();
                            // uuid arrives as Base64 text with no line wraps. It is decoded to
                            // bytes and then turned into a string with a9.a0_2.a as the charset
                            // argument.
                            byte[] decoded = Base64.decode(value, Base64.NO_WRAP);
                            uuid = new String(decoded, a9.a0_2.a);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Every missing required key is named before throwing. For example, an object
                // lacking baseAddress and name fails with "Missing required properties:
                // baseAddress name". uuid is optional and may stay null.
                String missing = "";
                if (address == null) {
                    missing += " baseAddress";
                }
                if (size == null) {
                    missing += " size";
                }
                if (name == null) {
                    missing += " name";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                return new a9.n_2(address, size, name, uuid, null);
        }
    }

    @Override
    public String e(Object data) {
        String installerPackageName;
        String str = "";
        switch (kind) {
            case 7:
                // Kind 7 returns the target SDK level as decimal text, or an empty string when the
                // Context has no ApplicationInfo.
                ApplicationInfo applicationInfo = ((Context) data).getApplicationInfo();
                if (applicationInfo != null) {
                    str = String.valueOf(applicationInfo.targetSdkVersion);
                }
                return str;
            default:
                // Every other kind looks up the installer package of this app. When none is
                // recorded the result stays empty; otherwise the name passes through
                // FirebaseCommonRegistrar.a.
                installerPackageName = ((Context) data).getPackageManager().getInstallerPackageName(((Context) data).getPackageName());
                if (installerPackageName != null) {
                    str = FirebaseCommonRegistrar.a(installerPackageName);
                }
                return str;
        }
    }

    public DataConverter(int code) {
        this.kind = code;
    }

}
