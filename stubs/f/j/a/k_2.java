// Stands for com.squareup.moshi.Json (shrunk name): a JSON key for Moshi, which this app does not parse with.
package f.j.a;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface k_2 {
    String name();
}
