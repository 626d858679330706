// Stands in for kotlin.jvm.KotlinReflectionNotSupportedError.
package errors;

public class ReflectionUnavailableError extends Error {
    public ReflectionUnavailableError() {
        super("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }
}
