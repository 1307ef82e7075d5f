/*
 * Shows one sticker category in a three-column grid. The intent carries the category list, the
 * sticker names, the selected index and a title. The add button builds a single pack from the
 * files in that category's folder under WhatsaapStickerActivity.stickersAssetPath, stores it with
 * Hawk under "sticker_packs", and sends WhatsApp's ENABLE_STICKER_PACK intent naming this app's
 * sticker provider authority. Back may show an interstitial and then finishes.
 */
package com.zenmetor.happymoddance.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.StickerAdapter;
import app.binding.ShowAllStickerBinding;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;
import ads.AdManager;
import admodel.AdData;
import com.orhanobut.hawk.Hawk;
import adcallback.AdCallback;
import model.StickerCategory;
import model.StickerItem;
import model.StickerItem2;

import com.zenmetor.happymoddance.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowAllStickerActivity extends AppCompatActivity {

    public ArrayList<String> stickerNames;
    public ArrayList<StickerCategory> gifData;
    /**
     * Stays empty; the same list is passed to every StickerItem built during export.
     */
    public List<String>  stickerPaths;
    /**
     * Scratch list that collects the folder's files for one export and is cleared right after they
     * are stored.
     */
    public List<StickerItem>  stickerFiles;
    public int position;
    public StickerAdapter adapter;
    public String catName;

    /**
     * Holds the pack being exported; the code reads index 0, so the list is expected to be empty
     * when export starts.
     */
    public ArrayList<StickerItem2> stickerPacks = new ArrayList<>();

    public ShowAllStickerBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = ShowAllStickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        observeAd();
        loadStickerList();
        setClickListeners();

    }
    public final void observeAd() {
        MyApplication.getInstance().stickerDownloadActivityNativeAd.observe(this, this::showBannerAd);
    }

    private void showBannerAd(AdData ad) {
        if (ad == null) {
            binding.layoutAdNative.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(this, ad, binding.layoutAdNative, binding.layoutInclude.shimmerContainer);
        }
    }

    public void loadStickerList()
    {
        stickerFiles = new ArrayList<>();
        stickerPaths  = new ArrayList<>();
        // The "GIF_DATA" and "STICKER_ARRAY" extras are required, and "POSITION" must be a valid
        // index into the category list, because size() and get() below run on them without checks.
        gifData = getIntent().getParcelableArrayListExtra ("GIF_DATA");
        stickerNames = getIntent().getStringArrayListExtra("STICKER_ARRAY");

        position = getIntent().getIntExtra("POSITION", 0);
        catName = getIntent().getStringExtra("CAT_NAME");
        binding.tvStickerCat.setText(catName);
        binding.tvStickerSize.setText("("+stickerNames.size()+")");
        DebugLog.logInfo("SHOW_ALL_STICKER_LIST_SIZE ----> "+stickerNames.size());
        DebugLog.logInfo("SHOW_ALL_STICKER_CatNane ----> "+catName);
        GridLayoutManager lm = new GridLayoutManager(this, 3);
        binding.rvStickerShow.setLayoutManager(lm);
        // The adapter gets the names plus the selected category's id.
        adapter = new StickerAdapter(stickerNames, this, gifData.get(position).getId());
        binding.rvStickerShow.setAdapter(adapter);
    }

    public final void setClickListeners()
    {
        binding.imgBack.setOnClickListener(this::onBackButtonClick);

        binding.rlAddToWhatsapp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                requestStickerExport(ShowAllStickerActivity.this);
            }
        });
    }


    public final void exportStickerPack() {
        // The tray entry is the file name taken from primaryPath plus the title, with spaces
        // turned into underscores; the publisher is a fixed string.
        stickerPacks.add(new StickerItem2(String.valueOf(gifData.get(position).getId()),  gifData.get(position).getName(), "WA Stickers & Fancy Text", extractFileName(WhatsaapStickerActivity.primaryPath + gifData.get(position).getTitle().replace(" ", "_")), "", "", "", ""));

        // listFiles returns null for a missing folder, so the pack then has no stickers. Files
        // named "try" are skipped.
        final File[] files = new File(WhatsaapStickerActivity.stickersAssetPath + File.separator + gifData.get(position).getId()).listFiles();
        if (files != null) {
            for (File file :files) {
                if (!file.getName().equals("try")) {
                    stickerFiles.add(new StickerItem(file.getName(), stickerPaths));
                }
            }
        }
        // The stickers are written under the category id and read back into the pack before the
        // scratch list is cleared.
        Hawk.put(String.valueOf(gifData.get(position).getId()), stickerFiles);
        stickerPacks.get(0).setStoreUrl(WhatsaapStickerActivity.storeUrl);
        stickerPacks.get(0).setStickers(Hawk.get(String.valueOf(gifData.get(position).getId()), new ArrayList<>()));
        stickerFiles.clear();
        Hawk.put("sticker_packs", stickerPacks);

        final Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickerPacks.get(0).identifier);
        intent.putExtra("sticker_pack_authority", "com.zenmetor.happymoddance.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", stickerPacks.get(0).name);
        try {
            // stickerPacks is cleared only when the launch succeeds. If WhatsApp's activity is
            // missing, a toast shows and the list keeps its pack.
            startActivityForResult(intent, 200);
            stickerPacks.clear();
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, "error", Toast.LENGTH_LONG).show();
        }
    }

    public static void requestStickerExport(ShowAllStickerActivity activity) {
        activity.exportStickerPack();
    }

    // Keeps only the last path segment, dropping any query part.
    public static String extractFileName(String str) {
        // Example: "a/b/tray_name.png?x=1" becomes "tray_name.png"; a string with no slash does
        // not match and is returned unchanged.
        return str.replaceFirst(".*/([^/?]+).*", "$1");
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }
	@Override
	public void onBackPressed()
	{
		// The counter is not raised here, so the ad shows only if other screens already pushed it
		// past adFrequency.
		if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded())
		{
			AdManager.getInstance().showInterstitial(ShowAllStickerActivity.this, MyApplication.getInstance().interstitialAd, new AdCallback()
			{
				@Override
				public void onAdDismissed()
				{
					super.onAdDismissed();
					MyApplication.getInstance().resumeCount = 0 ;
					// The sticker name list is cleared on both paths before the activity finishes.
					stickerNames.clear();
					ShowAllStickerActivity.this.finish();
				}
			}, true);
		}
		else
		{
			stickerNames.clear();
			ShowAllStickerActivity.this.finish();
		}
	}


}
