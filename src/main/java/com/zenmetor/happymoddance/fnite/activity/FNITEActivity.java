/*
 * Shows a two-column grid of emote videos, reading the list from a locally cached JSON file and
 * refreshing that file from the server when it is missing or stale. onCreate shows a loading
 * dialog and calls loadEmotes. loadEmotes either parses the cache on a background thread and hands
 * the list to the grid on the main thread, or calls fetchEmotesFromServer. The server's success
 * path stores a new load time, rewrites the cache through cacheEmotes and then calls loadEmotes
 * again, so the list is always shown from the cache. Back navigation from the system button or the
 * toolbar icon opens the menu screen and closes this one.
 */
package com.zenmetor.happymoddance.fnite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenmetor.happymoddance.activity.EmotessMenuActivity;
import com.zenmetor.happymoddance.retrofit.APIClient;
import com.zenmetor.happymoddance.utils.MyApplication;
import com.google.android.gms.ads.LoadAdError;

import app.binding.EmotesVideoListBinding;

import app.util.AssetStorage;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;
import app.util.SlideshowPreferences;

import ads.AdManager;
import app.util.NetworkUtils;
import com.google.gson.Gson;
import response.VideoListResponse;
import adcallback.AdCallback;
import adapter.EmoteAdapter;
import model.EmoteItem2;
import dialogs.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FNITEActivity extends AppCompatActivity {


    /**
     * View binding created in onCreate; every method that touches views assumes it is already set.
     */
    public EmotesVideoListBinding binding;

    /**
     * Assigned in initPrefs; loadEmotes reads the last load time from it, so initPrefs must run
     * first.
     */
    public PhotoFramePrefs prefManager;
    /**
     * Created and shown in onCreate; whichever load path ends (cache shown, server reply, failure,
     * or no network) dismisses it, each time checking that it is still showing.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set to 101 by onBackPressed; handleBackAction opens the menu only for that value.
     */
    public int pendingAction;

    public EmoteAdapter emoteAdapter;
    /**
     * Filled from the cache on a background thread; after a load it is replaced by resultList, so
     * both fields refer to the same list that the adapter receives.
     */
    public ArrayList<EmoteItem2> emoteList=new ArrayList<>();
    public ArrayList<EmoteItem2> resultList=new ArrayList<>();

    /**
     * Hides the no-internet view only when it is visible; called from the main thread once the
     * cached list is shown.
     */
    public final void hideNoInternet() {
        if (binding.noInternetLayout.getVisibility() == View.VISIBLE) {
            binding.noInternetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Static forwarder used from the inner Runnable.
     */
    public static void hideNoInternet(FNITEActivity activity) {
        activity.hideNoInternet();
    }

    /**
     * Shown when there is no cache and no network, so the screen is not left blank after the
     * dialog is dismissed.
     */
    public final void showNoInternet() {
        if (binding.noInternetLayout.getVisibility() != View.VISIBLE) {
            binding.noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the data source: an existing cache file is read only if the stored load time is under
     * 3 hours old, otherwise the server is asked; without a cache file the server is asked only
     * when the network is up.
     */
    public final void loadEmotes() {
        final String callerTheme = AssetStorage.readJsonFile(this,"caller_theme");
        Log.d("TagTest", "S->" + callerTheme);
        if (callerTheme != null) {
            if (emoteList.size() > 0) emoteList.clear();
            // The stored value is a millisecond timestamp written as a string by
            // fetchEmotesFromServer; a fixed default string is parsed when none has been stored
            // yet.
            String prsString = prefManager.getStoredString("pref_last_load_time","1570007491990");
            long cur_time = System.currentTimeMillis();
            long ftTime = Long.parseLong(prsString);
            long date_diff = cur_time - ftTime;
            // toHours truncates, so 2 h 59 min (10,740,000 ms) gives 2 and the cache is used,
            // while 3 h (10,800,000 ms) gives 3 and a fetch starts.
            long date_hours = TimeUnit.MILLISECONDS.toHours(date_diff);
            // The cached list is refreshed from the server once it is 3 hours old
            if (date_hours >= 3) {
                fetchEmotesFromServer();
            } else {
                // Parsing the file and checking files on disk run off the main thread; the adapter
                // is only built in the Runnable posted to the main looper.
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            emoteList.addAll(AssetStorage.parseVideoList(FNITEActivity.this, callerTheme));
                            // Marks each item as downloaded or not before the adapter sees it, so
                            // the grid reflects files already on disk.
                            refreshDownloads(FNITEActivity.this);
                            for (int i = 0; i < emoteList.size(); i++) {
                                if (i == 0) {
                                    resultList.add(emoteList.get(i));
                                } else {
                                    resultList.add(emoteList.get(i));
                                }
                            }
                            emoteList.clear();
                            emoteList = resultList;
                            // Views may only be changed on the main thread, hence the post back.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    hideNoInternet(FNITEActivity.this);
                                    GridLayoutManager layoutManager = new GridLayoutManager(FNITEActivity.this, 2);
                                    binding.videoList.setLayoutManager(layoutManager);
                                    emoteAdapter = new EmoteAdapter(FNITEActivity.this, emoteList);
                                    binding.videoList.setAdapter(emoteAdapter);
                                    Log.i("total_videos", emoteList.size() + ":::::::");
                                }
                            });
                        } catch (Exception ignore) {
                        }
                    }
                });
                Log.i("TAGEMOTES", "Send Emotes Size ::: " + emoteList.size());
            }
        } else if (NetworkUtils.isNetworkAvailable(this)) {
            fetchEmotesFromServer();
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            showNoInternet();
        }
    }

    /**
     * Requests the video list; Retrofit delivers callbacks on the Android main thread, so dialogs
     * and toasts are touched there directly.
     */
    public final void fetchEmotesFromServer() {
        APIClient.ApiInterface service = APIClient.createRetrofit().create(APIClient.ApiInterface.class);///API call

        Call<VideoListResponse> call1 = service.getVideoList(
                33
        );

        call1.enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onResponse(Call<VideoListResponse> call, final Response<VideoListResponse> response) {
                Log.e("Test", "onResponse");
                // Only logged; the parsing below reads response.body() again.
                final String jresponse = String.valueOf(response.body());
                Log.e("RetrofitResponce", "" + jresponse);
                if (response.isSuccessful()) {
                    Log.e("Test", "onResponse Successful");
                    try {
                        Gson g = new Gson();
                        // The response object is turned back into JSON text so cacheEmotes can
                        // read it with org.json.
                        String jsonResponse = g.toJson(response.body());
                        final JSONObject json = new JSONObject(jsonResponse);
                        String dateTime = String.valueOf(System.currentTimeMillis());
                        // The new time is saved before the cache is written, so the reloadEmotes
                        // call that follows sees an age of 0 hours and reads the cache instead of
                        // fetching again.
                        prefManager.saveStringChecked("pref_last_load_time", dateTime);
                        Executors.newSingleThreadExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Writes the cache file; reloadEmotes is posted only after it
                                    // returns, so loadEmotes reads the new file.
                                    cacheEmotes(json);
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            reloadEmotes(FNITEActivity.this);

                                        }
                                    });
                                } catch (Exception ignore) {
                                }


                            }
                        });
                        // Dismissed right after scheduling the background job; the grid appears
                        // later, when reloadEmotes runs.
                        if(loadingDialog!=null && loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                    } catch (JSONException e) {
                        Log.e("Test", "JSONException Fail " + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(FNITEActivity.this, "Something went wrong try again later..", Toast.LENGTH_SHORT).show();
                    if(loadingDialog!=null && loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    Log.e("Test", "onResponse Fail");
                }
            }

            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                if(loadingDialog!=null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                Toast.makeText(FNITEActivity.this, "Something went wrong try again later..", Toast.LENGTH_SHORT).show();
                Log.e("Test", "onFailure");
            }
        });
    }

    public final void loadBannerAd() {
        // Only the value "off", in any letter case, hides the banner; the default "0" or any other
        // value loads it.
        String emoteListScreenStatus = SlideshowPreferences.getInstance(this).getString("banner_ad_for_emotes_list_screen", "0");
        if (emoteListScreenStatus.equalsIgnoreCase("off")) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        AdManager.getInstance().loadBanner(this, MyApplication.instance.bannerAdUnitId, "bottom", new AdCallback() {

            @Override
            public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                DebugLog.logInfo("onAdFailedToLoad ==> " + loadAdError.getMessage());
            }
        });
    }

    /**
     * Static forwarder used from the Runnable posted after caching.
     */
    public static void reloadEmotes(FNITEActivity activity) {
        activity.loadEmotes();
    }

    /**
     * Rebuilds each entry of the response's "data" array with just four fields and writes the
     * array to the "caller_theme" file that loadEmotes reads. The file is written only after every
     * entry has been read, so if one entry lacks a key, JSONException is thrown and the cache file
     * is not rewritten.
     */
    public void cacheEmotes(JSONObject response) {
        try {
            JSONArray emoteList = response.getJSONArray("data");
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < emoteList.length(); i++) {
                JSONObject data = emoteList.getJSONObject(i);
                String videoId = data.getString("video_id");
                String videoName = data.getString("videoName");
                String thumbnailUrl = data.getString("thumbUrl");
                String videoUrl = data.getString("videoUrl");
                // Example: ".../clip.mp4" gives "clip.mp4", then "clip". A file name with no dot
                // is kept whole.
                String name_with_extension = videoUrl.substring(videoUrl.lastIndexOf('/') + 1, videoUrl.length());
                int dot = name_with_extension.lastIndexOf(".");
                // The derived name is only logged; it is not stored in the item.
                String name = dot < 0 ? name_with_extension : name_with_extension.substring(0, dot);
                Log.i("vide_data_name", name_with_extension + "::" + name);
                JSONObject item = new JSONObject();
                item.put("video_id", videoId);
                item.put("videoName", videoName);
                item.put("videoUrl", videoUrl);
                item.put("thumbUrl", thumbnailUrl);

                jsonArray.put(item);
            }
            AssetStorage.saveJsonToFile(this, jsonArray.toString(),"caller_theme");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void refreshDownloads(FNITEActivity activity) {
        activity.refreshDownloadState();
    }

    /**
     * Sets each item's downloaded flag from whether its file path exists on disk, overwriting any
     * earlier value.
     */
    public final void refreshDownloadState() {
        if (emoteList != null && emoteList.size() > 0) {
            try {
                for (int i = 0; i < emoteList.size(); i++) {
                    if (new File(emoteList.get(i).getFilePath()).exists()) {
                        emoteList.get(i).setDownloaded(true);
                    } else {
                        emoteList.get(i).setDownloaded(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Marks the action as back so handleBackAction opens the menu; launchCounter is a shared
        // counter in MyApplication bumped on every back press.
        pendingAction = 101;
        MyApplication.launchCounter++;
        handleBackAction();

    }

    public final void handleBackAction() {
        if (pendingAction == 101) {
            openMenu();
        }
    }

    /**
     * finish() removes this screen from the back stack, so leaving the menu does not return here.
     */
    public final void openMenu() {
        startActivity(new Intent(this, EmotessMenuActivity.class));
        finish();
    } /**
     * This Method Set Up All Initial Activities...
     */

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Language is applied before the layout is inflated, so the inflated views use it.
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = EmotesVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        loadBannerAd();

        // Must precede loadEmotes, which reads prefManager.
        initPrefs();
        loadEmotes();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initPrefs() {
        prefManager = PhotoFramePrefs.getInstance(this);
    }


    public final void setupListeners() {
        // The toolbar back icon goes through onBackPressed, so it behaves the same as the system
        // back button.
        binding.backIcon.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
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
