/*
 * Saves a logged-in account through the CommonInfoTable of the AppDatabase that ComponentLoader
 * holds, then loads it through a second AppDatabase built on the same application. The values must
 * therefore come back from the stored data, not from the first instance. Both steps run in one
 * task on the database thread while the test thread waits on a flag.
 */
package com.yw.lib.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldario.app.TestSupport;
import com.beldario.app.database.AppDatabase;
import com.beldario.app.database.bean.AccountInfo;
import com.beldario.app.database.table.CommonInfoTable;
import com.yw.lib.component.ComponentLoader;
import com.yw.lib.thread.ThreadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class BaseDatabaseTest {
    @Test
    public void tableRowIsReadBackFromTheReopenedFile() throws InterruptedException {
        AccountInfo saved = new AccountInfo();
        saved.account = "u7";
        saved.accountType = 5;
        AccountInfo loaded = new AccountInfo();
        // Set only after both save and load have returned, so the waiting test thread sees a
        // finished load; AtomicBoolean makes the write visible across threads.
        AtomicBoolean done = new AtomicBoolean();
        // On the database thread, as ZcApp does: the table of the database ZcApp registered writes,
        // a second AppDatabase on the same file reads.
        ThreadManager.executeDb(() -> {
            ComponentLoader.get(AppDatabase.class, CommonInfoTable.class).saveLoggedInAccount(saved);
            new AppDatabase(RuntimeEnvironment.getApplication()).getTable(CommonInfoTable.class)
                    .loadLoggedInAccount(loaded);
            done.set(true);
        });
        assertTrue(TestSupport.idleUntil(done::get));
        assertEquals("u7", loaded.account);
        assertEquals(5, loaded.accountType);
        // saved.status is never set, so the expected 1 has to be filled in by saveLoggedInAccount
        // or loadLoggedInAccount.
        assertEquals(1, loaded.status);
    }
}
