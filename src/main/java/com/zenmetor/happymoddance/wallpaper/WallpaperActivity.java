/*
 * Lists wallpapers in a two-column grid built from a JSON cache named "wallpaper" that
 * AssetStorage reads. When the cache exists, its entries are parsed and flagged as downloaded or
 * not by checking each local path, then handed to the adapter. When the cache is missing, the list
 * is fetched from the API, four fields of each entry are saved under that same name, and
 * loadWallpapers runs again so the new file is read. The progress layout is shown when loading
 * starts and hidden on success, on a failed response and on a parse error. Back may show an
 * interstitial, chosen by a shared counter, before the screen finishes.
 */
package com.zenmetor.happymoddance.wallpaper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import adapters.WallpaperAdapter;
import adcallback.AdCallback;
import admodel.AdData;
import ads.AdManager;
import app.binding.ActivityWallpaperListBinding;
import com.google.gson.Gson;
import response.VideoListResponse;
import model.FrameItem;
import app.util.AssetStorage;
import app.util.PhotoFramePrefs;

import com.zenmetor.happymoddance.retrofit.APIClient;
import com.zenmetor.happymoddance.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperActivity extends AppCompatActivity {
    public ActivityWallpaperListBinding binding;
    public WallpaperAdapter adapter;
    /**
     * loadWallpapers replaces this with pendingList, so after a load both fields refer to the same
     * list.
     */
    public ArrayList<FrameItem> wallpapers;
    public List<FrameItem> pendingList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = ActivityWallpaperListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        observeAd();
        // Must run before loadWallpapers, which adds into this list.
        initWallpapers();
        setupBackButton();
        loadWallpapers();

    }

    public final void observeAd() {
        MyApplication.getInstance().proIdFontActivityNativeAd6.observe(this, this::showAd);
    }

    private void showAd(AdData adData) {
        if (adData == null) {
            binding.layoutAdNative.setVisibility(View.GONE);
            return;
        }

        AdManager.getInstance().showNativeAd(
                this,
                adData,
                binding.layoutAdNative,
                binding.nativeAd.shimmerContainer
        );
    }

    public final void setupBackButton() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public final void initWallpapers() {
        wallpapers = new ArrayList<>();
    }

    public final void loadWallpapers() {
        // Shows the progress layout while data is read or fetched.
        if (binding.llProgressbar.getVisibility() != View.VISIBLE) {
            binding.llProgressbar.setVisibility(View.VISIBLE);

        }

        String jsonData =
                AssetStorage.readJsonFile(

                        this,
                        "wallpaper"
                );

        // A null result means there is no cached data, so the API is queried instead.
        if (jsonData != null) {
            if (wallpapers == null) {
                wallpapers = new ArrayList<>();
            }
            // Parse data
            wallpapers.addAll(
                    AssetStorage.parseFrameList(
                            jsonData
                    )
            );

            // Download flags must be set before the list reaches the adapter.
            updateDownloadStatus();

            // Both branches add, so every parsed item is copied in order into pendingList.
            for (int index = 0; index < wallpapers.size(); index++) {
                if (index == 0) {
                    {
                        pendingList.add(wallpapers.get(index));
                    }
                } else {
                    pendingList.add(wallpapers.get(index));
                }
            }

            // Empties the parsed list object, and the next line makes the field point at
            // pendingList.
            wallpapers.clear();

            wallpapers = (ArrayList<FrameItem>) pendingList;

            // Two columns per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);

            binding.rvEmotessWallpaper.setLayoutManager(gridLayoutManager);

            adapter =
                    new WallpaperAdapter(
                            this,
                            wallpapers
                    );

            binding.rvEmotessWallpaper.setAdapter(adapter);

            binding.llProgressbar.setVisibility(View.GONE);


        } else {
            fetchWallpapersFromApi();
        }
    }

    public final void fetchWallpapersFromApi() {
        APIClient.ApiInterface apiService = APIClient.createRetrofit().create(APIClient.ApiInterface.class);
        Call<VideoListResponse> call = apiService.getWallpaper("394", "1");

        call.enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                Log.e("Test", "onResponse");
                Log.e("RetrofitResponce", String.valueOf(response.body()));

                if (response.isSuccessful()) {
                    Log.e("Test", "onResponse Successful");
                    //Save file data into json file
                    try {
                        Gson gson = new Gson();
                        // Gson turns the response object back into JSON text so org.json can read
                        // its "data" array.
                        String json = gson.toJson(response.body());
                        JSONObject jObjResponce = new JSONObject(json);

                        String value = String.valueOf(System.currentTimeMillis());

                        cacheWallpapers(jObjResponce);

                        // Reads back the file cacheWallpapers just saved. Retrofit on Android runs
                        // this callback on the main thread, so loadWallpapers can update views
                        // here.
                        reloadWallpapers(WallpaperActivity.this);
                    } catch (JSONException e) {
                        // A parse error hides the progress layout, and no list is shown.
                        binding.llProgressbar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else {
                    binding.llProgressbar.setVisibility(View.GONE);
                    Log.e("Test", "onResponse Fail");
                }

            }

            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                binding.llProgressbar.setVisibility(View.GONE);
                Log.e("Test", "onFailure");
            }
        });
    }

    /**
     * Only four fields of each "data" entry are kept. A missing field throws JSONException, which
     * ends the loop, nothing is saved, and the exception goes on to the caller.
     */
    public void cacheWallpapers(JSONObject cacheArray) throws JSONException {
        try {
            // Throws when the response has no "data" array, which is handled like a missing field.
            JSONArray data = cacheArray.getJSONArray("data");
            JSONArray jsonArray = new JSONArray();

            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);

                String str_frame_category_id = jsonObject.getString("Child_Frame_Category_Id");
                String str_frame_category_name = jsonObject.getString("Img_name");
                String str_frame_category_full_img = jsonObject.getString("Img_full_url");
                String str_frame_category_thumbnail_img = jsonObject.getString("thumbnail_img");

                // This takes the text after the last '/'. For example, ".../b/pic.jpg" gives
                // "pic.jpg", which is logged as "pic.jpg::pic", and ".../b/pic" as "pic::pic".
                String video_name = str_frame_category_full_img.substring(str_frame_category_full_img.lastIndexOf('/') + 1, str_frame_category_full_img.length());
                int dot = video_name.lastIndexOf(".");
                Log.i("vide_data_name", video_name + "::" + (dot < 0 ? video_name : video_name.substring(0, dot)));

                JSONObject jsonObject_wallpaper = new JSONObject();
                jsonObject_wallpaper.put("Child_Frame_Category_Id", str_frame_category_id);
                jsonObject_wallpaper.put("Img_name", str_frame_category_name);
                jsonObject_wallpaper.put("Img_full_url", str_frame_category_full_img);
                jsonObject_wallpaper.put("thumbnail_img", str_frame_category_thumbnail_img);
                jsonArray.put(jsonObject_wallpaper);
            }


            // Saved under "wallpaper", the same name loadWallpapers reads.
            AssetStorage.saveJsonToFile(this, jsonArray.toString(), "wallpaper");

        } catch (JSONException e) {
            e.printStackTrace();
            throw e;
        }
    }


    public final void updateDownloadStatus() {
        // Sets the flag both ways, so every item matches what is on disk at load time.
        for (int i = 0; i < wallpapers.size(); i++) {
            if (new File(wallpapers.get(i).getLocalPath()).exists()) {
                wallpapers.get(i).setDownloaded(true);
            } else {
                wallpapers.get(i).setDownloaded(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        MyApplication.getInstance().incrementResumeCount();
        // The interstitial shows only when the shared counter is above adFrequency and an ad is
        // loaded. Closing it resets the counter to 0 and finishes the screen.
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    MyApplication.getInstance().resumeCount = 0;
                    closeFromBack(WallpaperActivity.this);
                }
            }, true);
        } else {
            finishScreen();
        }

    }


    /**
     * Lets the ad callback finish the activity it was given.
     */
    public static void closeFromBack(WallpaperActivity activity) {
        activity.finishScreen();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public final void finishScreen() {
        finish();
    }

    /**
     * Called from the Retrofit callback once the cache has been written.
     */
    public static void reloadWallpapers(WallpaperActivity activity) {
        activity.loadWallpapers();
    }

}
