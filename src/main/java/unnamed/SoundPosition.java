package unnamed;

/**
 * Where a voice sits around the listener (PanTrajectory): azimuth in degrees clockwise from the
 * front, and level (1 at an ear, a little softer in front and behind). The values are this build's.
 */
public enum SoundPosition {
    Front(0.0, 0.8),
    RightEar(90.0, 1.0),
    Behind(180.0, 0.8),
    LeftEar(270.0, 1.0);

    public final double azimuth;
    public final double level;

    SoundPosition(double azimuth, double level) {
        this.azimuth = azimuth;
        this.level = level;
    }
}
