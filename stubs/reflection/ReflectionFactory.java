// Stands in for kotlin.jvm.internal.ReflectionFactory, the factory used when kotlin-reflect is absent.
package reflection;

public class ReflectionFactory {
}
