/*
 * Builds a list of decorated versions of a name, one entry per style, by looking up each character
 * in a styles table and appending its styled forms to the matching entries. nameChars is the one
 * list shared with the QuoteAdapter; loadStyle, the text watcher and onCreate all change it in
 * place and then refresh the adapter. On start the list is filled from the word "nickname" and
 * flagged with needsReset, so the first typed character replaces that preview. A typed space
 * appends a space to every entry, and a deletion restores the "nickname" preview. Back may show a
 * shared interstitial before finishing.
 */
package com.zenmetor.happymoddance.activity.idNameEditer;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.QuoteAdapter;
import viewbinding.ProNickNameBinding;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;

import ads.AdManager;

import com.zenmetor.happymoddance.utils.MyApplication;
import com.zenmetor.happymoddance.utils.WrapContentLinearLayoutManager;

import admodel.AdData;

import adcallback.AdCallback;

import java.util.ArrayList;

public class ProNickNameActivityNew extends AppCompatActivity {
    // Column name passed to the style query (never assigned here)
    public String styleColumn;
    public String pendingText = "";
    public ProNickNameBinding binding;
    // Lists
    public ArrayList<String> cachedNames;
    public ArrayList<String> tempNames;
    /**
     * Index i holds the name rendered in the i-th style column. The adapter keeps a reference to
     * this same list, so it is cleared and refilled, never swapped for a new list.
     */
    public ArrayList<String> nameChars;  // Character-level list for adapter
    // RecyclerView Adapter
    public QuoteAdapter adapter;
    /**
     * Holds the cursor of the latest query; loadStyle closes it in its finally block after every
     * lookup.
     */
    public Cursor cursor;
    public String defaultNickname = "nickname"; // Default name on startup
    /**
     * True while nameChars holds the default "nickname" styles. The next text change that adds
     * characters clears the list first, so typed input starts from an empty list.
     */
    public boolean needsReset = false;

    /**
     * Initialize lists
     */
    public final void initLists() {
        cachedNames = new ArrayList<>();
        tempNames = new ArrayList<>();
        nameChars = new ArrayList<>();
    }

    /**
     * Setup EditText listener
     */
    public final void setupListeners() {

        binding.backButton.setOnClickListener(this::onBackClick);

        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If we need to reset the character list, clear it when a character is added; a
                // deletion rebuilds the default list below instead.
                if (needsReset && count > before) {
                    // Clearing before the new character is loaded makes loadStyle start from an
                    // empty list, so the entries become just that character's styles.
                    nameChars.clear();
                    needsReset = false;
                }

                DebugLog.logError("onTextChanged:" + s);

                DebugLog.logInfoMessage("onTextChanged s :" + s);
                DebugLog.logInfoMessage("onTextChanged start : " + start);
                DebugLog.logInfoMessage("onTextChanged before :" + before);
                DebugLog.logInfoMessage("onTextChanged count: " + count);

                // count > before means the edit added more characters than it removed, as in
                // typing or pasting; an edit that keeps the length, such as replacing one
                // character, falls to the deletion branch.
                if (count > before) {
                    // User typed a character

                    if (s.length() != 0) {

                        // Only the last character of the whole text is styled, so an edit that
                        // adds several characters at once adds only the final one.
                        String lastChar = Character.toString(s.charAt(s.length() - 1));

                        DebugLog.logError("lastStr:" + lastChar);

                        if (lastChar.equals(" ")) {

                            // A copy is taken because nameChars is cleared and rebuilt from it,
                            // with a space added to the end of each entry.
                            ArrayList<String> tempList = new ArrayList<>(nameChars);

                            nameChars.clear();

                            for (int i = 0; i < tempList.size(); i++) {

                                String temp = tempList.get(i) + " ";
                                nameChars.add(temp);
                            }


                            // Empties the RecyclerView pool of spare item views before the full
                            // refresh.
                            binding.styleRecyclerView.getRecycledViewPool().clear();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            loadStyle(lastChar);
                        }
                    }

                } else if (nameChars.size() > 0) {
                    // User deleted characters: reset the list to the default nickname styles
                    nameChars.clear();
                    defaultNickname = "nickname";
                    for (int i = 0; i < defaultNickname.length(); i++) {
                        // Rebuilds the preview one letter at a time: each loadStyle call appends
                        // that letter's styled forms to every entry, so after eight calls each
                        // entry holds the whole word in one style.
                        loadStyle("" + defaultNickname.charAt(i));
                    }

                    // Marks the list as a preview again, so the next typed character starts a new
                    // name instead of extending "nickname".
                    needsReset = true;

                    binding.styleRecyclerView.getRecycledViewPool().clear();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void observeAd() {
        // A null value hides the ad layout; any other value goes to AdManager together with the
        // shimmer view.
        MyApplication.getInstance().proIdFontActivityNativeAd.observe(this, new Observer<AdData>() {
            @Override
            public void onChanged(AdData adData) {
                if (adData == null) {
                    binding.adLayout.setVisibility(View.GONE);
                } else {
                    AdManager.getInstance().showNativeAd(ProNickNameActivityNew.this, adData, binding.adLayout, binding.adInclude.shimmerContainer);
                }
            }
        });
    }

    /**
     * Setup RecyclerView
     */
    public final void setupRecycler() {
        // Vertical list
        binding.styleRecyclerView.setLayoutManager(
                new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        );
        // The adapter gets nameChars itself, so changes made by loadStyle show after
        // notifyDataSetChanged.
        adapter = new QuoteAdapter(this, nameChars);
        binding.styleRecyclerView.setAdapter(adapter);
    }

    /**
     * Load font style from DB for a certain character
     */
    public final void loadStyle(String character) {
        try {
            // Query the "textstyle" table
            String tableName = "textstyle";

            // The database is opened on each call and closed in finally, so each character lookup
            // is its own open and close.
            MyApplication.dbHelper.openDatabase();

            // Query the database
            cursor = MyApplication.dbHelper.queryByColumn(
                    tableName,
                    styleColumn,
                    "style0",
                    character
            );

            DebugLog.logInfoMessage("styleFieldnm--" + styleColumn);

            DebugLog.logInfoMessage("Row count " + cursor.getCount());


            // The body runs before moveToNext is checked, so it reads the row the cursor is
            // already on. Each further row is merged onto the result of the previous one. A
            // character with no row leaves the list as it is.
            do {
                // An empty result ends the loop before any column is read, and nameChars is left
                // unchanged.
                if (cursor.getCount() == 0) break;

                int columnCount = cursor.getColumnCount();

                ArrayList<String> tempList = new ArrayList<>(nameChars);

                DebugLog.logInfoMessage("columCount count " + columnCount + " list size " + nameChars.size());

                nameChars.clear();

                for (int i = 0; i < columnCount; i++) {

                    String textemoji = cursor.getString(i);

                    DebugLog.logInfoMessage("textemoji--" + textemoji);

                    // Appending happens only when the old list has at least one entry per column;
                    // a shorter or empty list is replaced by this row's columns alone. Example
                    // with 3 columns: "n" gives [n0, n1, n2], then "i" gives [n0i0, n1i1, n2i2];
                    // old entries past the column count are dropped because the list is rebuilt by
                    // column index.
                    if (tempList.size() >= columnCount) {

                        String oldString = tempList.get(i);

                        DebugLog.logInfoMessage("textemoji old string " + oldString);

                        String newString = oldString + textemoji;

                        DebugLog.logInfoMessage("textemoji new string " + newString);

                        nameChars.add(newString);
                    } else {

                        nameChars.add(textemoji);
                    }

                }
            } while (cursor.moveToNext());//Move the cursor to the next row.

            // On the main thread runOnUiThread runs the refresh at once; from any other thread it
            // posts it to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    adapter.notifyDataSetChanged();
                }
            });

        } catch (Exception exception) {
            // Any exception from the query or the reads is logged and swallowed; by then nameChars
            // may already be cleared or only partly rebuilt.
            DebugLog.logError("getTableData--" + exception.getMessage());
            exception.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            MyApplication.dbHelper.close();
        }
    }


    @Override
    public void onBackPressed() {
        MyApplication.getInstance().incrementResumeCount();

        // The ad shows only when the shared counter exceeds adFrequency and the interstitial is
        // loaded; the counter returns to zero when the ad closes, and the screen finishes only
        // after that.
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    MyApplication.getInstance().resumeCount = 0;
                    finishActivity();
                }
            }, true);
        } else {
            finishActivity();
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public final void finishActivity() {
        finish();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);

        binding = ProNickNameBinding.inflate(getLayoutInflater());
        RelativeLayout view = binding.getRoot();
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens, so the
        // list stays where it is behind it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(view);

        //Observe ad
        observeAd();

        // Order matters: the lists must exist before the adapter takes nameChars, and the adapter
        // must exist before loadStyle refreshes it.
        initLists();
        setupRecycler();                   // RecyclerView + adapter

        // Show "nickname" by default
        defaultNickname = "nickname";
        for (int i = 0; i < defaultNickname.length(); i++) {
            loadStyle(defaultNickname.charAt(i) + "");
        }
        needsReset = true;

        // Listeners (EditText, buttons)
        setupListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
