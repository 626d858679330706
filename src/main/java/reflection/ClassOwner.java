/*
 * A declaration container that can also report its backing Java class.
 */
package reflection;

import kreflect.DeclarationContainer;

public interface ClassOwner extends DeclarationContainer {
    Class<?> getJavaClass();
}
