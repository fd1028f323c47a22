/*
 * Runs under Robolectric and records every array passed to the test's own r0 override. It then
 * checks what Q0 returns for null and for that local object, and that calling r0 through a_3
 * reaches the override.
 */
package androidx.room;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMultiInstanceInvalidationCallbackTest {

    @Test
    public void q0GivesTheLocalObjectOrAProxyThatDeliversTables() throws RemoteException {
        List<String[]> received = new ArrayList<>();
        IMultiInstanceInvalidationCallback.a_2 local = new IMultiInstanceInvalidationCallback.a_2() {
            @Override
            public void r0(String[] tables) {
                received.add(tables);
            }
        };
        assertNull(IMultiInstanceInvalidationCallback.a_2.Q0(null));
        assertSame(local, IMultiInstanceInvalidationCallback.a_2.Q0(local));

        // received.get(0) relies on this being the only r0 call in the test; assertArrayEquals
        // compares elements, so a copied array would pass too.
        new IMultiInstanceInvalidationCallback.a_2.a_3(local).r0(new String[] {"prose", "notes"});
        assertArrayEquals(new String[] {"prose", "notes"}, received.get(0));
    }
}
