/*
 * Exercises the name tools. The home entry opens a menu, the menu opens three styling screens,
 * each screen turns typed text into styled list rows that can be copied and shared, and the font
 * database copied at startup keeps later changes. Expected strings are built from code points
 * because the styled characters lie outside the basic plane. assertCopiesAndShares is the shared
 * row check: clipboard text first, then a chooser wrapping a send intent with the same text. The
 * nickname tests read the screen's nameChars list directly, while row() reaches rendered list
 * items.
 */
package com.zenmetor.happymoddance.activity.idNameEditer;

import static com.zenmetor.happymoddance.activity.ListRows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.HomeActivity;
import com.zenmetor.happymoddance.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 18: the name tools menu and its three screens, styled rows, copy and share. */
@RunWith(RobolectricTestRunner.class)
public class NameToolsTest {

    /**
     * appendCodePoint writes two chars for a code point above 0xFFFF, so the result can be longer
     * than the argument count. It still equals the UTF-16 text a TextView returns.
     */
    private static String cps(int... codePoints) {
        StringBuilder sb = new StringBuilder();
        for (int cp : codePoints) {
            sb.appendCodePoint(cp);
        }
        return sb.toString();
    }

    /** Copy puts the row's text on the clipboard; share sends it through a chooser. */
    private static void assertCopiesAndShares(Activity activity, View row, String text) {
        // Copy is checked before share. Share's chooser must then be the next started activity,
        // and getNextStartedActivity removes it.
        row.findViewById(R.id.Copy_stylish).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, so the action and text are
        // read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeEntryOpensMenuAndEachTool() {
        // The media permissions are granted before Home is created, so the test runs with them
        // already held.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.clIdName).performClick();
        Intent menuIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(TypeOfFontEditorActivity.class.getName(), menuIntent.getComponent().getClassName());
        TypeOfFontEditorActivity menu = Robolectric.buildActivity(TypeOfFontEditorActivity.class, menuIntent).setup().get();

        // Each pair is a menu item id and the activity it must start.
        Object[][] tools = {
                {R.id.llProNickName, ProNickNameActivityNew.class},
                {R.id.llFontStyle, StylishFontTextActivity.class},
                {R.id.llDecorateYourText, StylishDecorationTextActivity.class},
        };
        // The same menu serves every click. Each getNextStartedActivity call removes its intent,
        // so every iteration sees only its own click.
        for (Object[] tool : tools) {
            menu.findViewById((Integer) tool[0]).performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) tool[1]).getName(), next.getComponent().getClassName());
            // setup() drives the tool through create, start and resume, so a crash on any screen's
            // startup fails the test even though nothing more is asserted.
            Robolectric.buildActivity(((Class<?>) tool[1]).asSubclass(Activity.class), next).setup();
        }
    }

    @Test
    public void offlineChoiceOpensNothing() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        TypeOfFontEditorActivity menu = Robolectric.buildActivity(TypeOfFontEditorActivity.class).setup().get();
        // The click goes to cvFontStyle, not llFontStyle. Offline, no intent may be recorded.
        menu.findViewById(R.id.cvFontStyle).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void typedNameComesBackStyledFromDatabase() {
        ProNickNameActivityNew screen = Robolectric.buildActivity(ProNickNameActivityNew.class).setup().get();
        // Before typing, the list shows "nickname" in each style of the database.
        assertEquals(cps(0x1D427, 0x1D422, 0x1D41C, 0x1D424, 0x1D427, 0x1D41A, 0x1D426, 0x1D41E), screen.nameChars.get(1));

        // Typing one character at a time fires the text change once per step, the way typing
        // would.
        EditText input = screen.findViewById(R.id.edtProNickName);
        input.setText("a");
        input.append("B");
        input.append(" ");
        input.append("7");
        // Index 0 holds the raw text and indexes 1 to 4 its styled versions, one per database
        // style. The space comes through unchanged in every style.
        assertEquals(Arrays.asList("aB 7",
                cps(0x1D41A, 0x1D401, ' ', 0x1D7D5),
                cps(0x1D552, 0x1D539, ' ', 0x1D7DF),
                cps(0x1D68A, 0x1D671, ' ', 0x1D7FD),
                cps(0xFF41, 0xFF22, ' ', 0xFF17)), screen.nameChars);

        // Adapter position 1 shows the same entry as nameChars.get(1), the first styled version.
        View row = row(screen, R.id.rvProNickName, 1);
        assertEquals(cps(0x1D41A, 0x1D401, ' ', 0x1D7D5), ((TextView) row.findViewById(R.id.textView)).getText().toString());
        assertCopiesAndShares(screen, row, cps(0x1D41A, 0x1D401, ' ', 0x1D7D5));

        // A deletion brings back the "nickname" styles.
        input.setText("aB ");
        // Going from "aB 7" to "aB " is a deletion, so index 0 reverts to "nickname" instead of
        // the shortened text.
        assertEquals("nickname", screen.nameChars.get(0));
    }

    @Test
    public void characterWithNoStyleKeepsTheListAndEachDeletionShowsNickname() {
        ProNickNameActivityNew screen = Robolectric.buildActivity(ProNickNameActivityNew.class).setup().get();
        EditText input = screen.findViewById(R.id.edtProNickName);
        input.setText("a");
        // "?" has no styled form, so the list must stay exactly as it was for "a", in both
        // nameChars and the first rendered row.
        input.append("?");
        assertEquals(Arrays.asList("a", cps(0x1D41A), cps(0x1D552), cps(0x1D68A), cps(0xFF41)), screen.nameChars);
        assertEquals(cps(0x1D41A), ((TextView) row(screen, R.id.rvProNickName, 1).findViewById(R.id.textView)).getText().toString());

        // Going from "a?" to "a" and then to "" are two deletions. After the last one, index 0
        // must again read "nickname".
        input.setText("a");
        input.setText("");
        assertEquals("nickname", screen.nameChars.get(0));
    }

    @Test
    public void fontRowsStyleTheTypedLetters() {
        StylishFontTextActivity screen = Robolectric.buildActivity(StylishFontTextActivity.class).setup().get();
        EditText input = screen.findViewById(R.id.inputtextstylishtext);
        // Row 0 of the font list must render "Hi" in its style.
        input.setText("Hi");
        View row = row(screen, R.id.rvFont, 0);
        assertEquals(cps(0x1D421, 0x1D422), ((TextView) row.findViewById(R.id.textView)).getText().toString());
        assertCopiesAndShares(screen, row, cps(0x1D421, 0x1D422));

        // A digit is rejected with a toast. The message is matched exactly, including its trailing
        // space.
        input.setText("Hi5");
        assertEquals("Please enter only character ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decorationRowsFrameTheTextAndNeedInput() {
        StylishDecorationTextActivity screen = Robolectric.buildActivity(StylishDecorationTextActivity.class).setup().get();
        // Before any input, the decoration row previews the frame around "Name". Copying then
        // refuses with a toast, and no activity is started.
        View row = row(screen, R.id.rvArt, 0);
        assertEquals("\u2605 Name \u2605", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        row.findViewById(R.id.Copy_stylish).performClick();
        assertEquals("Please Enter a Text", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        EditText input = screen.findViewById(R.id.inputtextstylishart);
        input.setText("Hi");
        // The row is fetched again after typing, because the list may have rebound its views. Copy
        // and share must both carry the framed "Hi".
        assertCopiesAndShares(screen, row(screen, R.id.rvArt, 0), "\u2605 Hi \u2605");
    }

    @Test
    public void nextStartKeepsTheCopiedFontDatabase() {
        // The app's start copied the database from assets; what it stores since stays on a restart.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(MyApplication.dbHelper.dbFilePath, null, SQLiteDatabase.OPEN_READWRITE);
        // The asset copy does not contain this table. If initCache copied the asset over the file
        // again, the table would vanish and the count below would be 0.
        db.execSQL("CREATE TABLE kept (x INTEGER)");
        db.close();
        // initCache repeats the start-up step against the same database file path.
        MyApplication.getInstance().initCache();
        db = SQLiteDatabase.openDatabase(MyApplication.dbHelper.dbFilePath, null, SQLiteDatabase.OPEN_READONLY);
        // sqlite_master lists schema objects, so a count of 1 means the table survived the
        // restart.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[]{"kept"})) {
            assertEquals(1, cursor.getCount());
        } finally {
            db.close();
        }
    }
}
