/*
 * Writes one TestHistory item back through the DAO of the shared MyDatabase instance. Kind 0
 * null-checks the item first, and any other kind calls update directly. Any exception from the
 * database is caught and printed, so the thread ends without reporting failure to the caller.
 */
package app.listener;

import app.fortune.TestHistory;

import com.telvoria.tebrtsk.app.TestResultActivity;
import com.telvoria.tebrtsk.data.MyDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class SaveItemRunnable implements Runnable {
    public final int kind;
    /**
     * The same item object that the click handler changed; the update receives that instance.
     */
    public final TestHistory item;

    public SaveItemRunnable(TestHistory testHistory, int kind) {
        this.kind = kind;
        this.item = testHistory;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TestHistory testHistory = this.item;
                // Throws if the item is null, before the database is touched; the other branch has
                // no such check.
                Intrinsics.checkNotNullParameter(testHistory, "$item");
                try {
                    MyDatabase.Companion.getInstance().getDao().update(testHistory);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                TestHistory testHistory2 = this.item;
                try {
                    MyDatabase.Companion.getInstance().getDao().update(testHistory2);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
