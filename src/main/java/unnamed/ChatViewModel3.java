/*
 * Holds the state of one chat screen and launches its background work. The constructor seeds
 * observable holders (model name, API address, key, streaming flag, send flag), starts an empty
 * history list and launches MemoryLoadTask for the given id in the scope from pn4.a(this). d runs
 * only when canSend is true and streaming is false. It then gathers the non-blank history entries
 * and launches ChatRequestTask in the repository's scope with the current job, elapsed value,
 * model, address, key and streaming flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ChatViewModel3 extends mn4 {
    public MemoryEntry job;
    public boolean streaming;
    public final AppComponent repository;
    public final r03 startTime;
    public final r03 elapsed;
    public final t03 modelName;
    public final t03 apiUrl;
    public final t03 apiKey;
    public final gz3 history;
    public final t03 streamingEnabled;
    public final t03 canSend;

    public ChatViewModel3(AppComponent appComponent, long j) {
        this.repository = appComponent;
        // startTime holds the constructor's id value j, which is also passed to MemoryLoadTask;
        // elapsed starts at 0.
        this.startTime = new r03(j);
        this.elapsed = new r03(0L);
        this.modelName = ts1.D("profile");
        this.apiUrl = ts1.D("");
        this.apiKey = ts1.D("");
        this.history = new gz3();
        Boolean initial = Boolean.FALSE;
        this.streamingEnabled = ts1.D(initial);
        this.canSend = ts1.D(initial);
        cg0.E(pn4.a(this), null, null, new MemoryLoadTask(j, this, null), 3);
    }

    @Override
    public void d() {
        // Both guards must pass: canSend must be true and streaming false, otherwise d returns
        // without launching anything.
        if (((Boolean) this.canSend.getValue()).booleanValue() && !this.streaming) {
            String url = z34.v0((String) this.apiUrl.getValue()).toString();
            String key = z34.v0((String) this.apiKey.getValue()).toString();
            // Both strings are taken after z34.v0. If either is empty nothing is sent, so a key
            // made only of what v0 removes counts as empty.
            if (url.length() != 0 && key.length() != 0) {
                gz3 snapshotStateList = this.history;
                ArrayList arrayList = new ArrayList(la0.o(snapshotStateList, 10));
                ListIterator it = snapshotStateList.listIterator();
                while (it.hasNext()) {
                    // Each history entry goes through the same z34.v0 normalization as the address
                    // and key; a non-String entry throws ClassCastException.
                    arrayList.add(z34.v0((String) it.next()).toString());
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    // Entries that end up empty are dropped before the limit is applied. For
                    // example, history "a", "" and "b" gives a two-item list.
                    if (((String) obj).length() > 0) {
                        arrayList2.add(obj);
                    }
                }
                // The filtered list and 30 go to ka0.F0, and its result is what the request
                // receives.
                List recent = ka0.F0(arrayList2, 30);
                // Runs in the repository's scope, not this model's, and passes the job field along
                // with this model to the task.
                Coroutines.launch(this.repository.getScope(), new ChatRequestTask(this.job, this, this.elapsed.g(), (String) this.modelName.getValue(), url, key, recent, ((Boolean) this.streamingEnabled.getValue()).booleanValue(), null));
            }
        }
    }

    /**
     * launch casts its arguments to CoroutineScope and Function2, so a wrong type fails with
     * ClassCastException before cg0.E is reached.
     */
    private static final class Coroutines {
        static void launch(Object scope, Object block) {
            cg0.E((kotlinx.coroutines.CoroutineScope) scope, null, null, (kotlin.jvm.functions.Function2) block, 3);
        }
    }
}
