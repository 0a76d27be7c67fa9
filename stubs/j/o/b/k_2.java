// Stands for kotlin.jvm.internal.Reflection (shrunk name): a(Class) = getOrCreateKotlinClass.
package j.o.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class k_2 {
    private k_2() {
    }

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
