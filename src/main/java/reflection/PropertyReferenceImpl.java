/*
 * A concrete property reference that returns its owner, name and signature exactly as they were
 * passed to the constructor. Equality and hashing in the base class rely on these three values.
 */
package reflection;

import kreflect.DeclarationContainer;

public class PropertyReferenceImpl extends PropertyReference {
    public final String name;
    public final DeclarationContainer owner;
    public final String signature;

    public PropertyReferenceImpl(DeclarationContainer owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public DeclarationContainer getOwner() {
        return this.owner;
    }

    @Override
    public String getSignature() {
        return this.signature;
    }
}
