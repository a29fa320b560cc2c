/*
 * Abstract base whose class initializer walks every entry of s7.b, passing each String key and
 * value to s7.a, then sets a to a new i4 and b to a Logger named after ov2. A RuntimeException or
 * UnsatisfiedLinkError from that walk is printed to standard error, and a and b are set
 * regardless.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

public abstract class p53 {
    /**
     * volatile makes a write to a by one thread visible to reads on other threads.
     */
    public static volatile i4 a;
    public static final Logger b;

    public p53() {
    }

    /**
     * Returns the runtime subclass's simple name, so a subclass named Foo prints Foo.
     */
    @Override
    public final String toString() {
        Class cls = this.getClass();
        return cls.getSimpleName();
    }

    static {
        try {
            Iterator iterator2 = s7.b.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator2.next();
                String entryKey = (String)entry.getKey();
                String entryValue = (String)entry.getValue();
                s7.a(entryKey, entryValue);
            }
        }
        catch (RuntimeException ex) {
            System.err.println("Possibly running android unit test without robolectric");
            ex.printStackTrace();
        }
        catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            System.err.println("Possibly running android unit test without robolectric");
            unsatisfiedLinkError.printStackTrace();
        }
        a = new i4();
        b = Logger.getLogger(ov2.class.getName());
    }
}
