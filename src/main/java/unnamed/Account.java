package unnamed;

/** The signed-in user of the sign-in stand-in (AccountSession): the device's user, with no fields. */
public final class Account {
}
