package com.veltenia.android;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Holds the same character list as MatchupDatabase, but tapping a row only shows its name briefly
 * instead of opening another screen. The array is a separate copy, so edits to one list do not
 * reach the other.
 */
public class TheListView extends ListActivity {
    
    // The items we want to list
    public static final String[] CHARACTERS = new String[] {
            "Metaknight",
            "Snake",
            "Diddy Kong",
            "Falco",
            "Ice Climbers",
            "Marth",
            "Wario",
            "King Dedede",
            "Pikachu",
            "Captain Olimar",
            "Lucario",
            "Mr. Game and Watch",
            "Pit",
            "Toon Link",
            "Zero Suit Samus",
            "Kirby",
            "R.O.B.",
            "Donkey Kong",
            "Peach",
            "Fox",
            "Luigi",
            "Wolf",
            "Sheik",
            "Pokemon Trainer",
            "Sonic",
            "Ness",
            "Bowser",
            "Lucas",
            "Ike",
            "Yoshi",
            "Mario",
            "Captain Falcon",
            "Samus", 
            "Jigglypuff",
            "Zelda",
            "Link",
            "Ganondorf"
    };
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Use the custom list_item layout we defined in list_item.xml
        setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, CHARACTERS));
        
        // Look up the ListView of the default content view
        ListView lv = getListView();
        
        // ...but wait - there's more!  All list views can perform filtering.
        // Turn on the text filter for this list.
        lv.setTextFilterEnabled(true);
        
        // Here you set a listener that will be invoked when the user selects
        // an item
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The cast holds only while the root view of list_item is a TextView, which
				// ArrayAdapter with a single layout resource also needs. The text comes from the
				// row itself, so it is the name as shown, even while filtered.
				Toast.makeText(getApplicationContext(),
                      ((TextView) view).getText(), Toast.LENGTH_SHORT).show();
				
			}
        	}
           );
        
    }
}
