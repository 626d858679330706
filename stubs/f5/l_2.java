// Stand-in for datatransport's SQLiteEventStore (obfuscated f5.l_2): o = tryWithCursor, p = the PROTOBUF encoding;
// b_2 is its Function, c_2 its Metadata.
package f5;

import android.database.Cursor;

public final class l_2 {
    public static final x4.b_2 p = new x4.b_2("proto");

    public static Object o(Cursor cursor, b_2 function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface b_2 {
        Object a(Object input);
    }

    public static final class c_2 {
        public final String key;
        public final String value;

        public c_2(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
