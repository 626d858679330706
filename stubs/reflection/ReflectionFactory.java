package reflection;

// Stands in for kotlin.jvm.internal.ReflectionFactory, the factory used when kotlin-reflect is absent.
public class ReflectionFactory {
}
