/*
 * Holds the state of MomentsBackupManager.restoreBackup between suspensions. The L$, Z$ and I$
 * fields keep its locals, such as the file, the restore reader and decoder, the maps and lists,
 * and the output stream, and label records where execution resumes. invokeSuspend saves the result
 * and hands control back to restoreBackup with this object, so that method can continue from the
 * saved point.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SuspendContinuation8 extends ContinuationBase {
   public File L$0;
   public RestoreSource L$1;
   public RestoreReader L$2;
   public RestoreDecoder L$3;
   public LinkedHashMap L$4;
   public Serializable L$5;
   public FileOutputStream L$6;
   public ArrayList L$7;
   public ArrayList L$8;
   public boolean Z$0;
   public int I$0;
   public Object result;
   /**
    * Holds the resume point that restoreBackup reads. Its sign bit is set separately, so the
    * remaining bits keep the step number.
    */
   public int label;
   public final MomentsBackupManager this$0;

   public SuspendContinuation8(MomentsBackupManager manager, ContinuationBase completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) throws IOException, FeatureException, RestoreException {
      this.result = result;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // The null and false arguments are placeholders. restoreBackup receives this continuation
      // and continues from the saved state, not from these values.
      return this.this$0.restoreBackup(null, false, this);
   }
}
