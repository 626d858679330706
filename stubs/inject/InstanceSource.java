// Stand-in for javax.inject.Provider (named InstanceSource in the code).
package inject;

public interface InstanceSource {
    Object get();
}
