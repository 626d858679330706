/*
 * Base for serializable lambdas whose string form is the first generic interface they implement,
 * with the function package prefix removed.
 */
package reflection;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public abstract class Lambda<R> implements Serializable {
    public Lambda(int arity) {
    }

    @Override
    public String toString() {
        Objects.requireNonNull(Reflection.factory);
        // Throws ArrayIndexOutOfBoundsException if the subclass implements no interface.
        String lambda = getClass().getGenericInterfaces()[0].toString();
        // Strip the function interface package prefix
        if (lambda.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of the prefix, so "kotlin.jvm.functions.Function1<A, B>" becomes
            // "Function1<A, B>".
            lambda = lambda.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(lambda, "Reflection.renderLambdaToString(this)");
        return lambda;
    }
}
