/*
 * Checks how PropertyReferenceImpl and Lambda behave when Kotlin reflection is absent. References
 * are equal by owner, name and signature, hash from those three, print with a note and throw on
 * get. A lambda prints as the function interface it implements, with its type arguments.
 */
package reflection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class PropertyReferenceTest {

    private static PropertyReferenceImpl ref(String name) {
        return new PropertyReferenceImpl(Reflection.getOrCreateKotlinClass(String.class), name, "getLength()I");
    }

    @Test
    public void equalityHashAndTextWithoutKotlinReflection() {
        assertEquals(ref("length"), ref("length"));
        assertNotEquals(ref("length"), ref("size"));
        // The expected hash uses String.class.hashCode() for the owner, so the KClass must hash as
        // its Java class. The three parts fold as (owner*31 + name)*31 + signature.
        assertEquals((String.class.hashCode() * 31 + "length".hashCode()) * 31 + "getLength()I".hashCode(),
                ref("length").hashCode());
        assertEquals("property length (Kotlin reflection is not available)", ref("length").toString());
        try {
            ref("length").get("x");
            fail();
        } catch (KotlinReflectionNotSupportedError expected) {
        }
    }

    static class JavaLambda extends Lambda<Object> implements java.util.function.Function<String, Integer> {
        JavaLambda() {
            super(1);
        }

        @Override
        public Integer apply(String s) {
            return s.length();
        }
    }

    static class KotlinLambda extends Lambda<Object> implements Function1<String, Integer> {
        KotlinLambda() {
            super(1);
        }

        @Override
        public Integer invoke(String s) {
            return s.length();
        }
    }

    @Test
    public void lambdaTextIsItsFunctionTypeWithoutKotlinsPackage() {
        assertEquals("java.util.function.Function<java.lang.String, java.lang.Integer>", new JavaLambda().toString());
        // Kotlin's Function1 loses its package in the text, while java.util.function keeps its
        // own.
        assertEquals("Function1<java.lang.String, java.lang.Integer>", new KotlinLambda().toString());
    }
}
