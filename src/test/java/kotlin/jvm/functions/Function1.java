package kotlin.jvm.functions;

// Kotlin's one-argument function type, which Kotlin lambdas implement (kotlin-stdlib is not on the class path).
public interface Function1<P1, R> {
    R invoke(P1 p1);
}
