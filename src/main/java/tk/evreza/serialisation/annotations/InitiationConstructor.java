/*
 * Marker annotation for constructors, kept at runtime so that reflection can detect it.
 */
package tk.evreza.serialisation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.RUNTIME)
public @interface InitiationConstructor {
}
