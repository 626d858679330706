// Stand-in for datatransport's TransportScheduleCallback (obfuscated x4.h_2).
package x4;

public interface h_2 {
    void f(Exception error);
}
