// Stands for kotlin.coroutines.jvm.internal.DebugMetadata (shrunk name): where a compiled coroutine came from; read by nothing here.
package j.m.i.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
