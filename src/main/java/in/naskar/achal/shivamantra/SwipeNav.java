/*
 * Picks the screen from the launch intent's extras alone. The part branch builds a ScrollView
 * around a TextView in code and returns before any layout is inflated. The other two branches
 * share swipe_nav and differ only in which fragment goes into swipe_container.
 */
package in.naskar.achal.shivamantra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.a_2;

import app.story.NavFragment;
import app.story.StoryPartsFragment;

/**
 * The one activity: with no extra the story list, with the story extra that story's parts, with
 * the part extra the part text saved under that key.
 */
public class SwipeNav extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.hasExtra("com.example.app.rabindrasamagra.itemsadapter._IDAI")) {
            TextView text = new TextView(this);
            // The extra's own value is never read: the text is looked up in default preferences
            // under the extra's key string, and a missing entry gives an empty page.
            text.setText(PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("com.example.app.rabindrasamagra.itemsadapter._IDAI", ""));
            ScrollView scroll = new ScrollView(this);
            scroll.addView(text);
            setContentView(scroll);
            return;
        }
        setContentView(R.layout.swipe_nav);
        new a_2(getFragmentManager())
                .b(R.id.swipe_container, intent.hasExtra("com.example.app.gitabengali._ID")
                        ? new StoryPartsFragment() : new NavFragment())
                .h();
    }
}
