package app.story;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a_2;
import androidx.fragment.app.m_2;

import in.naskar.achal.shivamantra.R;

public class NavFragment extends m_2 {

    @Override
    public void S(View view, Bundle savedInstanceState) {
        a_2 fragmentTransaction = new a_2(t_2);

        // Show the story list inside the fragment12 container
        // Each run of S puts a new StoryListFragment into the fragment12 container.
        fragmentTransaction.b(R.id.fragment12, new StoryListFragment());

        fragmentTransaction.h();

        // Same title string that StoryListFragment sets.
        f().setTitle(A(R.string.allList));
    }

    @Override
    public View I(LayoutInflater inflater,
                               ViewGroup container,
                               Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_lis_layout, container, false);
    }
}
