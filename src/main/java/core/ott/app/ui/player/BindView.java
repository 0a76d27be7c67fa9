package core.ott.app.ui.player;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ButterKnife's @BindView as the shrunk build kept it, without its id: the screen's
 * _ViewBinding class binds the field (ButterKnife.bind finds it by name).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value() default 0;
}
