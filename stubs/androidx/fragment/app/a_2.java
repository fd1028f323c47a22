// Stand-in for androidx's fragment transaction (not served by the registries here), over the
// framework's android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class a_2 {

    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    /** Replaces the fragment in the container. */
    public a_2 b(int containerViewId, m_2 fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Commits. */
    public int h() {
        return transaction.commit();
    }
}
