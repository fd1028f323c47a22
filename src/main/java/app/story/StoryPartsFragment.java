/*
 * Lists the part1 entries of one story and opens SwipeNav for the part tapped. The story name
 * comes from the _ID key in default SharedPreferences, written by StoryListFragment's click
 * handler. That name filters the prose query and becomes the screen title. Database setup follows
 * the same copy-then-query sequence as StoryListFragment, and a click stores the part text under
 * the _IDAI key before starting SwipeNav.
 */
package app.story;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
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
import java.util.ArrayList;

public class StoryPartsFragment extends m_2 {

    @Override
    public View I(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.course_list_layout, container, false);
    }

    @SuppressLint("Range")
    @Override
    public void S(View view, Bundle savedInstanceState) {

        SharedPreferences shref = PreferenceManager.getDefaultSharedPreferences(j());
        String story = shref.getString("com.example.app.gitabengali._ID","");
        ArrayList<String> contentList = new ArrayList<>();
        ListView listView = view.findViewById(R.id.list1);

        AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(j());
        try {

            dbHelper.copyDatabaseIfMissing();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        dbHelper.openDatabase();

        SQLiteDatabase db = AssetDatabaseHelper.getInstance(j()).getWritableDatabase();
        // story is bound through the placeholder, so quotes in a name cannot break the SQL, and
        // ordering by _id keeps the parts in table order.
        Cursor cursor = db.rawQuery("SELECT part1 FROM prose WHERE story = ? ORDER BY `_id` ", new String[]{story});

        // A story with no matching rows leaves the list without an adapter, so only the toast
        // shows.
        if (cursor.getCount() == 0) {
            Toast.makeText(f(), "No Data to show", Toast.LENGTH_LONG).show();

        } else {
            while (cursor.moveToNext()) {
                contentList.add(cursor.getString(cursor.getColumnIndex("part1")));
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
                SharedPreferences.Editor editor = shref.edit();
                // A different key from _ID is used, so the selected story stays stored and a later
                // run of this fragment still finds it.
                editor.putString("com.example.app.rabindrasamagra.itemsadapter._IDAI",itemValue);
                editor.apply();
                Intent intent = new Intent(f(), SwipeNav.class);
                // As in StoryListFragment, id is the list position here.
                intent.putExtra("com.example.app.rabindrasamagra.itemsadapter._IDAI", String.valueOf(id));
                l0(intent);
            }
        });

        // The title is the selected story name, not the string resource used by StoryListFragment.
        f().setTitle(story);
    }
}
