/*
 * Shows the matchup page for one character chosen in MatchupDatabase's list. MatchupDatabase
 * stores the chosen index in its static pos field and then starts this activity by class name, so
 * pos must be written before the start. The index follows the order of MatchupDatabase.CHARACTERS,
 * and each index picks one layout resource. Since pos is static and shared, this screen shows
 * whatever index was last stored.
 */
package com.veltenia.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Holds no state of its own; the only input it reads is MatchupDatabase.pos at creation time.
 */
public class BodyView extends Activity {
	/**
	 * Chooses the content view once, when the activity is created.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to run before the activity sets its
        // content.
        super.onCreate(savedInstanceState);
        
        // Index 0 is the first CHARACTERS entry, so tapping "Snake" stores 1 and loads the snake
        // layout. The initial value 100 loads the generic body layout. Any other value, such as -1
        // when indexOf finds no match, falls through every branch and no content view is set.
        if (MatchupDatabase.pos == 0)
        	setContentView(R.layout.metaknight);
        else if (MatchupDatabase.pos == 1)
            setContentView(R.layout.snake);
        else if (MatchupDatabase.pos == 2)
            setContentView(R.layout.diddykong);
        else if (MatchupDatabase.pos == 3)
            setContentView(R.layout.falco);
        else if (MatchupDatabase.pos == 4)
            setContentView(R.layout.iceclimbers);
        else if (MatchupDatabase.pos == 5)
            setContentView(R.layout.marth);
        else if (MatchupDatabase.pos == 6)
            setContentView(R.layout.wario);
        else if (MatchupDatabase.pos == 7)
            setContentView(R.layout.dedede);
        else if (MatchupDatabase.pos == 8)
            setContentView(R.layout.pikachu);
        else if (MatchupDatabase.pos == 9)
            setContentView(R.layout.olimar);
        else if (MatchupDatabase.pos == 10)
            setContentView(R.layout.lucario);
        else if (MatchupDatabase.pos == 11)
            setContentView(R.layout.gandw);
        else if (MatchupDatabase.pos == 12)
            setContentView(R.layout.pit);
        else if (MatchupDatabase.pos == 13)
            setContentView(R.layout.toonlink);
        else if (MatchupDatabase.pos == 14)
            setContentView(R.layout.zamus);
        else if (MatchupDatabase.pos == 15)
            setContentView(R.layout.kirby);
        else if (MatchupDatabase.pos == 16)
            setContentView(R.layout.rob);
        else if (MatchupDatabase.pos == 17)
            setContentView(R.layout.donkeykong);
        else if (MatchupDatabase.pos == 18)
            setContentView(R.layout.peach);
        else if (MatchupDatabase.pos == 19)
            setContentView(R.layout.fox);
        else if (MatchupDatabase.pos == 20)
            setContentView(R.layout.luigi);
        else if (MatchupDatabase.pos == 21)
            setContentView(R.layout.wolf);
        else if (MatchupDatabase.pos == 22)
            setContentView(R.layout.sheik);
        else if (MatchupDatabase.pos == 23)
            setContentView(R.layout.pkmntrainer);
        else if (MatchupDatabase.pos == 24)
            setContentView(R.layout.sonic);
        else if (MatchupDatabase.pos == 25)
            setContentView(R.layout.ness);
        else if (MatchupDatabase.pos == 26)
            setContentView(R.layout.bowser);
        else if (MatchupDatabase.pos == 27)
            setContentView(R.layout.lucas);
        else if (MatchupDatabase.pos == 28)
            setContentView(R.layout.ike);
        else if (MatchupDatabase.pos == 29)
            setContentView(R.layout.yoshi);
        else if (MatchupDatabase.pos == 30)
            setContentView(R.layout.mario);
        else if (MatchupDatabase.pos == 31)
            setContentView(R.layout.cfalcon);
        else if (MatchupDatabase.pos == 32)
            setContentView(R.layout.samus);
        else if (MatchupDatabase.pos == 33)
            setContentView(R.layout.jigglypuff);
        else if (MatchupDatabase.pos == 34)
            setContentView(R.layout.zelda);
        else if (MatchupDatabase.pos == 35)
            setContentView(R.layout.link);
        else if (MatchupDatabase.pos == 36)
            setContentView(R.layout.ganondorf);
        else if (MatchupDatabase.pos == 100)
            setContentView(R.layout.body);
    }          
}
