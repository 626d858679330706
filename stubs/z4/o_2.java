// Stand-in for datatransport CCT's BatchedLogRequest (obfuscated z4.o_2).
package z4;

public abstract class o_2 {
}
