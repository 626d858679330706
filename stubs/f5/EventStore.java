// Stand-in for datatransport's EventStore (the code never names its obfuscated class): f = loadActiveContexts, k = loadBatch.
package f5;

public interface EventStore {
    Iterable<a5.i_2> f();

    Iterable<?> k(a5.i_2 transportContext);
}
