// Stands in for kotlin.reflect.KCallable, with the owner and JVM signature its references report.
package kreflect;

public interface ReflectedCallable {
    String getName();

    DeclarationContainer getOwner();

    String getSignature();
}
