package unnamed;

/** A colour space transfer function (Compose's colorspace DoubleFunction). */
public interface DoubleTransfer {
    double transfer(double x);
}
