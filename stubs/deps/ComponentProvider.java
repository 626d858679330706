// Stand-in for Firebase's inject.Provider<T> (named ComponentProvider in the code).
package deps;

public interface ComponentProvider<T> {
}
