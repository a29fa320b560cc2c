package unnamed;

import java.util.ArrayList;

/** ChatRecordMerger's name for MessageForwarder.copyAttachmentToBatch (a forwarded message's own copy of a file). */
public final class AttachmentCopier {
    private AttachmentCopier() {
    }

    public static String copy(AppRepository files, String name, ArrayList copied) {
        return MessageForwarder.copyAttachmentToBatch(files, name, copied);
    }
}
