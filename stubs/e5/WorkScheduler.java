// Stand-in for datatransport's WorkScheduler (the code never names its obfuscated class): a = schedule.
package e5;

public interface WorkScheduler {
    void a(a5.i_2 transportContext, int attemptNumber);
}
