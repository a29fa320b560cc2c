package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The code's name for kotlinx.serialization's @Serializable on a Java class (an annotation can't
 * extend the real one; the class's serializer and Companion do the work).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Serializable2 {
}
