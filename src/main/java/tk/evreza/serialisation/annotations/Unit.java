/*
 * Runtime annotation on types that holds a required name and format, plus an isStatic flag
 * defaulting to true; handler methods take it as an argument.
 */
package tk.evreza.serialisation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import tk.evreza.serialisation.SerialisationType;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Unit {
    String name();
    boolean isStatic() default true;
    SerialisationType type();
}
