/*
 * Runs one of five actions chosen by kind each time getValue2 is called, and always returns the
 * Unit instance. The three named constructors fix kind to 0, 3 or 4. The positional constructor
 * accepts any kind. Every constructor stores its arguments in the shared argA–argD and
 * stateA–stateC slots, and each branch casts those slots back to the types it expects, so a
 * constructor's slot layout must match its branch. Kind 0 prepares a photo file and launches a
 * camera capture. Kind 1 launches a DeleteItemAction for an id. Kinds 2 and 3 pass a ReplyTask to
 * ColorMath.launchOnce, and every other kind launches a PriceUpdate.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;

public final class CameraCaptureTask implements ValueSupplier {

   public final int kind;
   public final Object argA;
   public final Object argB;
   public final ValueState stateA;
   public final ValueState stateB;
   public final Object argC;
   public final ValueState stateC;
   public final Object argD;

   public CameraCaptureTask(AppServices services, ReplyPlan plan, CompanionEntity companion, ValueState target, CoroutineScope scope, ValueState guard, ValueState status) {
      this.kind = 3;
      this.argA = services;
      this.argB = plan;
      this.argD = companion;
      this.stateA = target;
      this.argC = scope;
      this.stateB = guard;
      this.stateC = status;
   }

   /**
    * Slots follow parameter order, not field names: the fourth ValueState parameter lands in argD,
    * and the three Object parameters fill argA to argC. Kinds 1 and 2 can only be created through
    * this constructor.
    */
   public CameraCaptureTask(int kind, ValueState stateA, ValueState stateB, ValueState stateC, ValueState argD, Object argA, Object argB, Object argC) {
      this.kind = kind;
      this.argA = argA;
      this.argB = argB;
      this.stateA = stateA;
      this.stateB = stateB;
      this.argC = argC;
      this.stateC = stateC;
      this.argD = argD;
   }

   public CameraCaptureTask(ValueState amount, ValueState priceText, AppServices services, StateHolder source, ValueState status, CoroutineScope scope, ValueState pending) {
      this.kind = 4;
      this.stateA = amount;
      this.stateB = priceText;
      this.argA = services;
      this.argB = source;
      this.stateC = status;
      this.argC = scope;
      this.argD = pending;
   }

   /**
    * Used for kind 0. The flag is cleared on each run, and photoPath and photoUri receive the new
    * file's absolute path and content URI. cameraPending is set to true just before launching, and
    * errorMessage receives any failure text.
    */
   public CameraCaptureTask(Context context, CaptureLauncher launcher, ValueState flag, ValueState photoPath, ValueState photoUri, ValueState cameraPending, ValueState errorMessage) {
      this.kind = 0;
      this.argA = context;
      this.argB = launcher;
      this.stateA = flag;
      this.stateB = photoPath;
      this.stateC = photoUri;
      this.argD = cameraPending;
      this.argC = errorMessage;
   }

   @Override
   public final Object getValue2() {
      int kind = this.kind;
      ValueState stateC = this.stateC;
      ValueState stateB = this.stateB;
      ValueState stateA = this.stateA;
      Unit unit = UnitResult.INSTANCE;
      Object argD = this.argD;
      Object argC = this.argC;
      Object argB = this.argB;
      Object argA = this.argA;
      switch(kind) {
      case 0: {
         Context context = (Context)argA;
         CaptureLauncher launcher = (CaptureLauncher)argB;
         ValueState cameraPending = (ValueState)argD;
         ValueState errorMessage = (ValueState)argC;
         // This runs before the try block, so the flag is cleared even when preparing the capture
         // then fails.
         ChatMentionContent.clearFlag(stateA);
         File photo = null;

         try {
            File cacheDir = context.getCacheDir();
            File captureDir = new File(cacheDir, "lumen-camera");
            // mkdirs is only tried when the directory is missing, and a false result jumps to the
            // catch block with an error message.
            if(!captureDir.exists() && !captureDir.mkdirs()) {
               throw new IllegalStateException("拍摄缓存创建失败");
            }

            // listFiles returns null when the directory cannot be listed; the sweep is then
            // skipped and the capture continues.
            File[] files = captureDir.listFiles();
            if(files != null) {
               // drop captures older than two days
               ArrayList stale = new ArrayList();
               int length = files.length;
               for(int index = 0; index < length; ++index) {
                  File candidate = files[index];
                  // 172800000 ms is 2 × 24 × 3,600,000. A file modified 49 hours ago is collected,
                  // while one modified exactly 48 hours ago is kept. Matches are gathered first
                  // and deleted in a second pass, and failed deletions are ignored.
                  if(System.currentTimeMillis() - candidate.lastModified() > 172800000L) {
                     stale.add(candidate);
                  }
               }

               int size = stale.size();
               for(int index = 0; index < size; ++index) {
                  ((File)stale.get(index)).delete();
               }
            }

            // The random UUID keeps names unique, so if createNewFile returns false because the
            // file already exists, that counts as a failure and the existing file is not reused.
            String fileName = "photo-" + UUID.randomUUID() + ".jpg";
            photo = new File(captureDir, fileName);
            if(!photo.createNewFile()) {
               throw new IllegalStateException("照片文件创建失败");
            }

            // The authority is the package name plus a fixed suffix. getUriForFile throws if no
            // FileProvider matches it or if the file lies outside its configured paths, and either
            // case lands in the catch block.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".lumen.camera", photo);
            // Path, URI and pending are all set before launcher.launch runs. If launch itself
            // throws, the catch block undoes all three.
            stateB.setValue(photo.getAbsolutePath());
            stateC.setValue(uri.toString());
            cameraPending.setValue(Boolean.TRUE);
            launcher.launch(uri);
         } catch (Exception e) {
            // Deletes the photo file created by this attempt, then clears path, URI and pending, so
            // no half-prepared capture remains.
            if(photo != null) {
               photo.delete();
            }
            stateB.setValue(null);
            stateC.setValue(null);
            cameraPending.setValue(Boolean.FALSE);
            String message = e.getMessage();
            // A null exception message is replaced by a fixed default text, so the error always
            // has a reason after its prefix.
            errorMessage.setValue("无法打开手机相机：".concat(message == null ? "相机不可用" : message));
         }

         return unit;
      }
      case 1: {
         String itemId = (String)argA;
         CoroutineScope scope = (CoroutineScope)argB;
         AppServices services = (AppServices)argC;
         ValueState pending = (ValueState)argD;
         // stateB and stateA go to resetPair only when stateA currently holds this id. The delete
         // is launched either way, and pending is cleared without waiting for it.
         if(ComposeUtils.isSameValue((String)stateA.getValue(), itemId)) {
            NodeListUtils.resetPair(stateB, stateA);
         }

         Coroutines.launchDefault(scope, null, null, new DeleteItemAction(services, itemId, stateC, null, 1), 3);
         pending.setValue(null);
         return unit;
      }
      case 2: {
         AppServices services = (AppServices)argA;
         ReplyPlan plan = (ReplyPlan)argB;
         CoroutineScope scope = (CoroutineScope)argC;
         ValueState pending = (ValueState)argD;
         ColorMath.launchOnce(scope, stateC, pending, new ReplyTask(services, plan, stateA, stateB, null, 4));
         return unit;
      }
      case 3: {
         AppServices services = (AppServices)argA;
         ReplyPlan plan = (ReplyPlan)argB;
         CompanionEntity companion = (CompanionEntity)argD;
         CoroutineScope scope = (CoroutineScope)argC;
         // The call has the same shape as kind 2, but the slots are used differently: stateB and
         // stateC go to launchOnce, and stateA goes into the ReplyTask together with the
         // companion.
         ColorMath.launchOnce(scope, stateB, stateC, new ReplyTask(services, plan, companion, stateA, null, 5));
         return unit;
      }
      default: {
         AppServices services = (AppServices)argA;
         StateHolder source = (StateHolder)argB;
         CoroutineScope scope = (CoroutineScope)argC;
         ValueState pending = (ValueState)argD;
         // Nothing is launched unless the amount state holds a value and parsePriceToCents accepts
         // the text in stateB. For example, a null amount, or text for which it returns null,
         // leaves every state untouched.
         Long amount = (Long)stateA.getValue();
         if(amount != null) {
            long amountValue = amount.longValue();
            Long cents = ColorMath.parsePriceToCents((String)stateB.getValue());
            if(cents != null) {
               long centsValue = cents.longValue();
               ColorMath.launchAndMark(scope, pending, stateC, new PriceUpdate(services, amountValue, centsValue, source, stateC, stateB, null));
            }
         }

         return unit;
      }
      }
   }
}
