// Stands for kotlin.jvm.internal.Ref.ObjectRef (shrunk name): a captured local that a lambda writes; e = element.
package j.o.b;

public final class j_2<T> {
    public T e;
}
