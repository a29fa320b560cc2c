package unnamed;

/** Any device that is not a TV. */
public final class PhoneKind extends DeviceKind {
    public static final PhoneKind PHONE = new PhoneKind();
}
