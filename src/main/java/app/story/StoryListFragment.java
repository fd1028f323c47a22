/*
 * Shows the distinct story names from the prose table and opens SwipeNav for the one tapped. S
 * first enlarges CursorWindow's size field by reflection, then makes sure the asset database file
 * is in place through AssetDatabaseHelper. It queries through the application-wide helper and
 * fills the ListView with one string per story. A click stores the story name in default
 * SharedPreferences under the _ID key, which StoryPartsFragment reads to filter its rows, and then
 * starts SwipeNav.
 */
package app.story;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.m_2;

import in.naskar.achal.shivamantra.R;
import in.naskar.achal.shivamantra.SwipeNav;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class StoryListFragment extends m_2 {

    @SuppressLint("Range")
    @Override
    public void S(View view, Bundle savedInstanceState) {

        // Find the field sCursorWindowSize
        try
        {
            // sCursorWindowSize is a private static field, hence set(null, ...). Any failure, such
            // as the field not existing on this platform version, is only printed, and the list
            // still loads.
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);

            // Change value to 100 MB
            int newSize = 100 * 1024 * 1024;
            // 100 * 1024 * 1024 is 104,857,600 bytes.
            field.set(null, newSize);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        ArrayList<String> contentList = new ArrayList<>();
        ListView listView = view.findViewById(R.id.list);

        AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(j());

        try {

            // This must run before any connection opens shiva.db, because it may overwrite the
            // file from assets. The Error thrown on a failed copy is not caught here.
            dbHelper.copyDatabaseIfMissing();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        dbHelper.openDatabase();

        // The query runs on the singleton from getInstance, a different object from dbHelper.
        // Closing dbHelper below leaves that singleton's connection open for later fragments.
        SQLiteDatabase db = AssetDatabaseHelper.getInstance(j()).getWritableDatabase();
        // GROUP BY gives one row per distinct story, so a story stored as ten part rows is listed
        // once.
        Cursor cursor = db.rawQuery("SELECT story FROM prose GROUP BY story ORDER BY _id", new String[]{});

        // With zero rows no adapter is set, so the list stays empty and only the toast appears.
        if (cursor.getCount() == 0) {
            Toast.makeText(f(), "No Data to show", Toast.LENGTH_LONG).show();

        } else {
            while (cursor.moveToNext()) {
                // The column is named in the SELECT, so getColumnIndex finds it;
                // @SuppressLint("Range") silences the possible -1 warning.
                contentList.add(cursor.getString(cursor.getColumnIndex("story")));
            }
            listView.setAdapter(new ArrayAdapter<>(f(), android.R.layout.simple_list_item_1, contentList));
        }
        cursor.close();
        dbHelper.close();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences shref = PreferenceManager.getDefaultSharedPreferences(j());

                    String itemValue = (String) listView.getItemAtPosition(position);
                System.out.println("storyitem = " + itemValue);
                SharedPreferences.Editor editor = shref.edit();
                editor.putString("com.example.app.gitabengali._ID",itemValue);
                editor.apply();

                view.setSelected(true);

                Intent intent = new Intent(f(), SwipeNav.class);
                // For an ArrayAdapter, id equals the row position, not the table's _id.
                intent.putExtra("com.example.app.gitabengali._ID", String.valueOf(id));
                l0(intent);
            }
        });

        f().setTitle(A(R.string.allList));

    }

    @Override
    public View I(LayoutInflater inflater,
                               ViewGroup container,
                               Bundle savedInstanceState) {

        return inflater.inflate(R.layout.nav_list_layout, container, false);
    }
}
