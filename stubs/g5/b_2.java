// Stand-in for datatransport's SynchronizationGuard (obfuscated g5.b_2); a_2 is its CriticalSection.
package g5;

public interface b_2 {
    interface a_2 {
        Object g();
    }
}
