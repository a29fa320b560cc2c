package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Another name of kotlinx.serialization's @Serializable on a Java class (see SerializableModel). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface pr3 {
}
