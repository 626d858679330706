// Stand-in for datatransport's WorkInitializer (obfuscated e5.i_2): b = EventStore, c = WorkScheduler.
package e5;

public class i_2 {
    public f5.EventStore b;
    public WorkScheduler c;
}
