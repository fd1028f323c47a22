/*
 * Drives SwipeNav through Robolectric as a user would. It launches the list, clicks a story,
 * relaunches with the intent that click started, and does the same for a part to reach its text.
 * Other tests cover a story with nothing saved and what happens to a shiva.db file already on disk
 * at an older or current version.
 */
package app.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import in.naskar.achal.shivamantra.R;
import in.naskar.achal.shivamantra.SwipeNav;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SwipeNavTest {

    @Before
    public void resetSharedHelper() {
        // The helper's static instance would otherwise outlive a test, so the next test would
        // reuse an open database rather than checking the file again.
        AssetDatabaseHelper.instance = null;
    }

    private static SwipeNav launch(Intent intent) {
        return Robolectric.buildActivity(SwipeNav.class, intent).setup().get();
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add((String) list.getItemAtPosition(i));
        }
        return rows;
    }

    /**
     * Robolectric records the started intent without launching it, so callers pass it to launch to
     * get the next screen.
     */
    private static Intent click(SwipeNav activity, ListView list, int position) {
        shadowOf(list).performItemClick(position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchChooseStoryChoosePart() {
        SwipeNav home = launch(null);
        ListView stories = home.findViewById(R.id.list);
        assertEquals(Arrays.asList("The River", "The Lamp", "The Garden"), rows(stories));
        assertEquals(home.getString(R.string.allList), home.getTitle());

        SwipeNav story = launch(click(home, stories, 1));
        ListView parts = story.findViewById(R.id.list1);
        assertEquals("The Lamp", story.getTitle());
        assertEquals(Arrays.asList("An old lamp hung by the door of the school.",
                "Every evening a child lit it for the travellers on the road."), rows(parts));

        SwipeNav part = launch(click(story, parts, 1));
        ViewGroup content = part.findViewById(android.R.id.content);
        // The part screen has no ids: its content is a ScrollView whose only child is the
        // TextView.
        TextView text = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertEquals("Every evening a child lit it for the travellers on the road.", text.getText().toString());
    }

    @Test
    public void noSavedStoryShowsNoData() {
        // A story id with nothing saved should give a toast and leave the parts list without an
        // adapter.
        SwipeNav story = launch(new Intent().putExtra("com.example.app.gitabengali._ID", "0"));
        assertEquals("No Data to show", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) story.findViewById(R.id.list1)).getAdapter());
    }

    /**
     * Writes a shiva.db with one row of its own before the first launch. The stored version then
     * decides whether the home list shows that row or the bundled stories.
     */
    private static List<String> storiesOverFileAtVersion(int version) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("shiva.db"), null);
        db.execSQL("CREATE TABLE prose(_id INTEGER PRIMARY KEY, story TEXT, part1 TEXT)");
        db.execSQL("INSERT INTO prose(story, part1) VALUES (?, ?)", new Object[] {"Own", "Own part"});
        // Stored as SQLite's user_version, the number the helper compares on open.
        db.setVersion(version);
        db.close();
        return rows(launch(null).findViewById(R.id.list));
    }

    @Test
    public void olderDatabaseIsReplacedByTheBundledOne() {
        assertEquals(Arrays.asList("The River", "The Lamp", "The Garden"), storiesOverFileAtVersion(3));
    }

    @Test
    public void currentDatabaseIsKept() {
        assertEquals(Arrays.asList("Own"), storiesOverFileAtVersion(7));
    }
}
