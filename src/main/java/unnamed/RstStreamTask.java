/*
 * Supplier that, when read, writes a control frame for the stored stream id and error code on the
 * session's writer and yields Unit.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;

public final class RstStreamTask implements ValueSupplier {
    public final Http2Session connection;
    public final int errorCode;
    public final int streamId;

    public RstStreamTask(Http2Session session, int i, int i2) {
        this.connection = session;
        this.streamId = i;
        this.errorCode = i2;
    }

    @Override
    public final Object getValue2() {
        Http2Session session = this.connection;
        int i = this.streamId;
        int i2 = this.errorCode;
        try {
            session.writer.writeControlFrame(i, i2, true);
        } catch (IOException e) {
            // An I/O failure while writing closes the whole session, with PROTOCOL_ERROR as both
            // codes and the IOException as the cause.
            StreamErrorCode protocolError = StreamErrorCode.PROTOCOL_ERROR;
            session.close(protocolError, protocolError, e);
        }
        return Unit.INSTANCE;
    }
}
