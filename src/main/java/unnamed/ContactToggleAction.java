package unnamed;

import java.util.Collections;

/** A recipient's radio button in the send form (RedPacketComposable, 转账 to one of several): the TA becomes the only chosen id. */
public final class ContactToggleAction implements ValueSupplier {
    public final int kind;
    public final ContactItem contact;
    public final MutableState selectedIds;

    public ContactToggleAction(int kind, ContactItem contact, MutableState selectedIds) {
        this.kind = kind;
        this.contact = contact;
        this.selectedIds = selectedIds;
    }

    @Override
    public Object invoke() {
        selectedIds.setValue(Collections.singleton(contact.id));
        return kotlin.Unit.INSTANCE;
    }
}
