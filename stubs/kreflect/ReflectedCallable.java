package kreflect;

// Stands in for kotlin.reflect.KCallable, with the owner and JVM signature its references report.
public interface ReflectedCallable {
    String getName();

    DeclarationContainer getOwner();

    String getSignature();
}
