// Stands for kotlin.Unit (shrunk name): the one value a = Unit, returned by the compiled lambdas.
package j;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
