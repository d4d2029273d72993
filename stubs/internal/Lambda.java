// Stand-in for kotlin.jvm.internal.Lambda (the base class of a lambda object) under an invented name.
package internal;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda(int arity) {
        super(arity);
    }
}
