// Stands for easypermissions @AfterPermissionGranted (shrunk name; an annotation can't extend another, so this
// carries the same value the callback dispatch reads).
package n.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a {
    int value();
}
