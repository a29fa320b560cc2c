/*
 * Declares five methods over a float value, a velocity and a long time.
 */
package unnamed;

public interface p71 {
    long i(float velocity);

    float j();

    float l(float value, float velocity);

    float r(float velocity, long time);

    float t(float value, float velocity, long time);
}
