package unnamed;

/** The kind of device the app runs on: a TV ({@link TvKind}) or a phone ({@link PhoneKind}). */
public class DeviceKind {
    public static final DeviceKind INSTANCE = new DeviceKind();
}
