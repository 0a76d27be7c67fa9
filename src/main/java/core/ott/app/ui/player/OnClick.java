package core.ott.app.ui.player;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ButterKnife's @OnClick as the shrunk build kept it, without its ids: the screen's
 * _ViewBinding class sets the click listener.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    int[] value() default {};
}
