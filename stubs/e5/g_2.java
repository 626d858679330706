// Stand-in for datatransport's Uploader (obfuscated e5.g_2): c = its EventStore.
package e5;

public class g_2 {
    public f5.EventStore c;
}
