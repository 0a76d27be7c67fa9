// Stands for kotlin.jvm.internal.Lambda (shrunk name): base of the compiled lambdas, by arity.
package j.o.b;

public abstract class h_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public h_2(int arity) {
        super(arity);
    }
}
