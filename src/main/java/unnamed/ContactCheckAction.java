package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A recipient's box in the send form (RedPacketComposable, 红包 to several): checking it adds the TA to the chosen ids, unchecking takes it out. */
public final class ContactCheckAction implements SuspendFunction1 {
    public final ContactItem contact;
    public final MutableState selectedIds;
    public final int kind;

    public ContactCheckAction(ContactItem contact, MutableState selectedIds, int kind) {
        this.contact = contact;
        this.selectedIds = selectedIds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        Set<Object> ids = new LinkedHashSet<>((Set<?>) selectedIds.getValue());
        if ((Boolean) checked) ids.add(contact.id);
        else ids.remove(contact.id);
        selectedIds.setValue(ids);
        return kotlin.Unit.INSTANCE;
    }
}
