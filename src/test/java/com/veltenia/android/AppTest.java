/*
 * Drives the app through Robolectric from its manifest. launcherEntries asks the PackageManager
 * for this package's MAIN/LAUNCHER activities, and open and start build an activity only after the
 * manifest resolves its intent. launch then picks the entry whose class matches and returns that
 * activity's ListView. tap, filter and openCharacter act on the list as a user would:
 * openCharacter follows the intent the tap recorded into a second activity, whose content TextView
 * is read by shown. The tests check row count and order, the opened screen's text and top
 * drawable, taps on filtered rows, and toasts.
 */
package com.veltenia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, run as Android runs them: from the manifest's launcher entries onwards. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The MAIN/LAUNCHER activities that the PackageManager finds in the manifest. */
    static List<ResolveInfo> launcherEntries() {
        // setPackage limits the query to this app, so launcher entries of other installed packages
        // are never returned.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
    }

    /** Starts the activity that the intent names, once the manifest is seen to declare it. */
    static Activity start(Intent intent) throws Exception {
        // resolveActivity gives null when no manifest entry matches, so an undeclared activity
        // fails here instead of being built directly from its class.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        // The intent must name a component; its class is loaded and checked to be an Activity
        // before it is built.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so views are in place
        // before the caller reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts a launcher entry as a launcher does. */
    static Activity open(ResolveInfo entry) throws Exception {
        return start(new Intent(Intent.ACTION_MAIN)
                .setClassName(entry.activityInfo.packageName, entry.activityInfo.name));
    }

    /**
     * Matches on the fully qualified class name; the launched activity must be a ListActivity or
     * the cast throws.
     */
    static ListView launch(Class<?> type) throws Exception {
        for (ResolveInfo entry : launcherEntries()) {
            if (entry.activityInfo.name.equals(type.getName())) {
                return ((ListActivity) open(entry)).getListView();
            }
        }
        throw new AssertionError(type + " has no launcher entry");
    }

    static void tap(ListView list, int position) {
        // A fresh row view is built from the adapter instead of being looked up on screen, so rows
        // outside the visible area can be tapped too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getItemIdAtPosition(position));
    }

    static void filter(ListView list, String text, int rows) throws InterruptedException {
        list.setFilterText(text);
        // Filtering completes off the calling thread, so each pass sleeps 10 ms and idles the main
        // looper to deliver results, for up to 500 passes (about 5 s), stopping once the count
        // matches; the assertion then reports a count that never settled.
        for (int i = 0; i < 500 && list.getAdapter().getCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getAdapter().getCount());
    }

    /** Taps the row, follows the intent that it starts and returns the view that BodyView shows. */
    static TextView openCharacter(ListView list, int position) throws Exception {
        tap(list, position);
        // The next started intent goes through start, so the target screen must also be declared
        // in the manifest.
        return shown(start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    /** The view that the activity set as its content. */
    static TextView shown(Activity activity) {
        // Child 0 of android.R.id.content is the view given to setContentView; it must be a
        // TextView.
        return (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launcherOpensTheListOfAllCharactersInOrder() throws Exception {
        ListAdapter rows = launch(MatchupDatabase.class).getAdapter();
        assertEquals(37, rows.getCount());
        for (int i = 0; i < 37; i++) {
            assertEquals(MatchupDatabase.CHARACTERS[i], rows.getItem(i));
        }
        assertEquals("Metaknight", rows.getItem(0));
        assertEquals("Ganondorf", rows.getItem(36));
    }

    @Test
    public void tappingARowOpensThatCharactersScreen() throws Exception {
        ListView list = launch(MatchupDatabase.class);
        TextView first = openCharacter(list, 0);
        assertEquals("Metaknight", first.getText().toString());
        // getCompoundDrawables returns left, top, right, bottom, so index 1 is the top drawable,
        // and the shadow reports the resource it was loaded from.
        assertEquals(R.drawable.metaknight, shadowOf(first.getCompoundDrawables()[1]).getCreatedFromResId());
        TextView mario = openCharacter(list, 30);
        assertEquals("Mario", mario.getText().toString());
        assertEquals(R.drawable.mario, shadowOf(mario.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    @Test
    public void tappingAFilteredRowOpensThatCharactersScreen() throws Exception {
        ListView list = launch(MatchupDatabase.class);
        // "Mar" leaves two rows, and position 1 of the filtered list must open Mario, not the
        // unfiltered row 1.
        filter(list, "Mar", 2);
        assertEquals("Mario", openCharacter(list, 1).getText().toString());
    }

    @Test
    public void bodyViewBeforeAnyPickShowsTheGeneralScreen() throws Exception {
        MatchupDatabase.pos = 100; // pos is static and outlives a test: back to its value at start
        // The intent names only the class, with no action or extras.
        Activity body = start(new Intent().setClassName("com.veltenia.android", "com.veltenia.android.BodyView"));
        assertEquals(body.getString(R.string.hello), shown(body).getText().toString());
    }

    @Test
    public void theListViewToastsTheTappedName() throws Exception {
        ListView list = launch(TheListView.class);
        assertEquals(37, list.getAdapter().getCount());
        tap(list, 0);
        assertEquals("Metaknight", ShadowToast.getTextOfLatestToast());
        tap(list, 30);
        assertEquals("Mario", ShadowToast.getTextOfLatestToast());
        // "Lu" leaves three rows, and filtered position 2 must toast Lucas.
        filter(list, "Lu", 3);
        tap(list, 2);
        assertEquals("Lucas", ShadowToast.getTextOfLatestToast());
    }
}
