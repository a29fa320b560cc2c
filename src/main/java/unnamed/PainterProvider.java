/*
 * Supplies a CoroutineJob to callers through its single getPainter method.
 */
package unnamed;

public interface PainterProvider {
   CoroutineJob getPainter();
}
