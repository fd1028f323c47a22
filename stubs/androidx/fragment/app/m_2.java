// Stand-in for androidx's Fragment (not served by the registries here), over the framework's
// android.app.Fragment: only the members this app calls, under the names it calls them by.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends Fragment {

    /** The child fragment manager, set before S runs. */
    public FragmentManager t_2;

    /** onCreateView. */
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void S(View view, Bundle savedInstanceState) {
    }

    public Context j() {
        return getContext();
    }

    public Activity f() {
        return getActivity();
    }

    public String A(int resId) {
        return getString(resId);
    }

    public void l0(Intent intent) {
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return I(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // t_2 stays null until this runs, whereas androidx's child fragment manager is available
        // once the fragment is attached.
        t_2 = getChildFragmentManager();
        S(view, savedInstanceState);
    }
}
