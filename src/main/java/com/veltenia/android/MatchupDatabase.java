package com.veltenia.android;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.util.Arrays;

/**
 * Lists the characters and opens BodyView for the tapped one, handing over the choice through the
 * static pos field.
 */
public class MatchupDatabase extends ListActivity {
    
    // Index of the selected character, read by BodyView
    public static int pos = 100;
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
			      Intent myBodyIntent = new Intent();
			      // This must be set before startActivity, because BodyView reads it in its own
			      // onCreate. Being static, it also keeps the last pick for any later BodyView.
			      MatchupDatabase.pos = Arrays.asList(CHARACTERS).indexOf(parent.getItemAtPosition(position));
			      // The package and class are given as strings, so renaming or moving BodyView
			      // means changing this line too; the compiler will not catch it.
			      myBodyIntent.setClassName("com.veltenia.android","com.veltenia.android.BodyView");   

			      startActivity(myBodyIntent);
			}
        	}
           );      
    }
}
