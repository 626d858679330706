// Stand-in for datatransport's TransportFactory (named TransportComponent in the code).
package transport;

public interface TransportComponent {
}
