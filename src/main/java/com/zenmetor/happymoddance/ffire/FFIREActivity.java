/*
 * Shows a two-column grid of 64 emote entries and handles the screen's banner and interstitial
 * ads. Each entry pairs a localized title with an asset thumbnail, a video URI and a raw video
 * resource. onCreate applies the saved language, inflates the view binding, then calls
 * loadBannerAd, initTitle and bindClickListeners in that order; initTitle sets the heading,
 * creates emoteList and hands off to loadEmoteList, which fills the list and attaches it to the
 * RecyclerView through EmoteAdapter. Both back paths, the system back action and the header back
 * icon, go through onBackPressed, which either shows a loaded interstitial and closes the screen
 * when that ad is dismissed, or closes the screen at once. The static currentEmote field is reused
 * as scratch while the list is built, so after loading it refers to the last entry.
 */
package com.zenmetor.happymoddance.ffire;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import ads.AdManager;
import adapter.EmoteAdapter;
import app.binding.EmotesVideoListBinding;
import adcallback.AdCallback;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;
import com.google.android.gms.ads.LoadAdError;
import model.EmoteItem;
import app.util.SlideshowPreferences;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;

import java.util.ArrayList;

/**
 * Every method here that touches views reads them through the binding field, so each of them
 * expects onCreate to have inflated and set the binding first.
 */
public class FFIREActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by all instances of this screen and outlives any one of them;
     * loadEmoteList reassigns it once per entry it builds, leaving it on the last entry, id "264",
     * once loading finishes.
     */
    public static EmoteItem currentEmote;
    /**
     * Starts null; initTitle assigns a fresh list before loadEmoteList appends to it, and at the
     * end of loadEmoteList the field is repointed at the same object as displayList, so from then
     * on the two fields alias one list.
     */
    public ArrayList<EmoteItem> emoteList;
    /**
     * Created in loadEmoteList over the finished list; no other method in this class replaces or
     * clears it.
     */
    public EmoteAdapter adapter;
    /**
     * Created once with the activity and never reset in this class, so every call to loadEmoteList
     * appends to whatever it already holds; this is the list the adapter is finally given.
     */
    public ArrayList<EmoteItem> displayList = new ArrayList<EmoteItem>();
    /**
     * Set to 101 on each back press; no method in this class reads it.
     */
    public int backPressState;

    /**
     * Holds the inflated views; null until onCreate inflates it, so loadBannerAd, initTitle,
     * loadEmoteList and bindClickListeners must not run earlier.
     */
    public EmotesVideoListBinding binding;

    /**
     * Must run after the binding exists. Creating emoteList here, before loadEmoteList, is
     * required because loadEmoteList calls add on it straight away; calling loadEmoteList on its
     * own first would fail on a null list.
     */
    public final void initTitle() {
        binding.titleText.setText(R.string.ffire_emotes);

        // A new list on each call, so repeated calls start emoteList empty, although displayList
        // still keeps the entries copied by earlier calls.
        emoteList = new ArrayList<EmoteItem>();
        loadEmoteList();
    }

    /**
     * Decides from a stored setting whether the bottom banner appears. Only the word off, in any
     * letter case, hides it; the default "0", an empty value or any other text all load a banner.
     * Example: a stored "OFF" hides the banner view, while "0" or "on" fall through to
     * AdManager.loadBanner.
     */
    public final void loadBannerAd() {
        // The second argument is the fallback handed to the preference lookup, used when the key
        // has no stored value.
        String bannerControl = SlideshowPreferences.getInstance(this)
                .getString("banner_ad_for_emotes_list_screen", "0");

        // equalsIgnoreCase rather than equals, so "Off" and "OFF" match as well as "off".
        if (bannerControl.equalsIgnoreCase("off")) {
            // GONE rather than INVISIBLE, so the banner container takes no space and the list can
            // use the freed area.
            binding.banner.setVisibility(View.GONE);
        } else {

            // Only the failure event is overridden; every other event keeps whatever AdCallback
            // does by default.
            AdCallback secondaryListener = new AdCallback() {
                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    // Calls through to the base handler first so any default failure handling
                    // still runs, then logs.
                    super.onAdFailedToLoad(loadAdError);

                    // Logs the ad error message; this method makes no retry, so after a failure
                    // the banner stays unfilled for the life of the screen.
                    DebugLog.logInfo("onAdFailedToLoad ==> " + loadAdError.getMessage());
                }
            };

            // Passes this activity as context, the app-wide banner unit id held on
            // MyApplication.instance, the placement string "bottom" and the listener above, so
            // load failures reach the log.
            AdManager.getInstance().loadBanner(FFIREActivity.this, MyApplication.instance.bannerAdUnitId, "bottom", secondaryListener);
        }
    }

    /**
     * Builds the catalog entirely in code: 64 entries in a fixed order, each made by the same five
     * setter calls and then appended. The numbering lines up within an entry: index N gets
     * thumb_N.png, R.raw.video_N and the id 201 + N as a string. Example: index 10 gives
     * thumb_10.png, video_10 and id "211"; index 63, the last, gives id "264". The ids run from
     * "201" to "264" with no gaps or repeats. A new entry following the same pattern is picked up
     * by the copy loop and the adapter with no further change.
     */
    public final void loadEmoteList() {
        // Each block allocates a new EmoteItem before setting fields; reusing one object would
        // make every list slot point at the same item, so the grid would show the last entry 64
        // times.
        currentEmote = new EmoteItem();
        // Titles are resolved from string resources when the list is built, so they do not change
        // for the life of this list.
        currentEmote.setTitle(getResources().getString(R.string.hello));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_0.png");
        // The video URI joins the android.resource scheme, this app's package name and a fixed
        // numeric path segment, while setRawResId below stores the R.raw constant separately, so
        // every entry carries both references to its video.
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755072");
        // Ids are stored as strings, not ints, and follow the 201 + index rule.
        currentEmote.setId("201");
        currentEmote.setRawResId(R.raw.video_0);
        // Appending keeps insertion order, and that order is the order the grid shows, first entry
        // top-left.
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.why));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_1.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755073");
        currentEmote.setId("202");
        currentEmote.setRawResId(R.raw.video_1);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.triple_kicks));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_2.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755084");
        currentEmote.setId("203");
        currentEmote.setRawResId(R.raw.video_2);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.flowers));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_3.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755095");
        currentEmote.setId("204");
        currentEmote.setRawResId(R.raw.video_3);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.ffwc));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_4.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755106");
        currentEmote.setId("205");
        currentEmote.setRawResId(R.raw.video_4);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.selfie));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_5.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755117");
        currentEmote.setId("206");
        currentEmote.setRawResId(R.raw.video_5);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.pirates));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_6.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755128");
        currentEmote.setId("207");
        currentEmote.setRawResId(R.raw.video_6);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.top_dj));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_7.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755133");
        currentEmote.setId("208");
        currentEmote.setRawResId(R.raw.video_7);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.power_of));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_8.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755134");
        currentEmote.setId("209");
        currentEmote.setRawResId(R.raw.video_8);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.eat_my_dust));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_9.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755135");
        currentEmote.setId("210");
        currentEmote.setRawResId(R.raw.video_9);
        emoteList.add(currentEmote);

        // From index 10 the thumbnail and raw names move to two digits; the index-to-id rule still
        // holds, so this entry gets id "211".
        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.kongfu));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_10.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755074");
        currentEmote.setId("211");
        currentEmote.setRawResId(R.raw.video_10);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.i_heart_you));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_11.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755075");
        currentEmote.setId("212");
        currentEmote.setRawResId(R.raw.video_11);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.tea_time));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_12.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755076");
        currentEmote.setId("213");
        currentEmote.setRawResId(R.raw.video_12);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.doggie));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_13.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755077");
        currentEmote.setId("214");
        currentEmote.setRawResId(R.raw.video_13);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.i_am_rich));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_14.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755078");
        currentEmote.setId("215");
        currentEmote.setRawResId(R.raw.video_14);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.make_it_rain));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_15.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755079");
        currentEmote.setId("216");
        currentEmote.setRawResId(R.raw.video_15);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.captain));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_16.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755080");
        currentEmote.setId("217");
        currentEmote.setRawResId(R.raw.video_16);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.lets_go));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_17.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755081");
        currentEmote.setId("218");
        currentEmote.setRawResId(R.raw.video_17);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.booyah));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_18.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755082");
        currentEmote.setId("219");
        currentEmote.setRawResId(R.raw.video_18);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.i_m_saitama));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_19.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755083");
        currentEmote.setId("220");
        currentEmote.setRawResId(R.raw.video_19);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.obliteration));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_20.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755085");
        currentEmote.setId("221");
        currentEmote.setRawResId(R.raw.video_20);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.top_scorer));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_21.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755086");
        currentEmote.setId("222");
        currentEmote.setRawResId(R.raw.video_21);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.lol));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_22.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755087");
        currentEmote.setId("223");
        currentEmote.setRawResId(R.raw.video_22);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.provoke));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_23.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755088");
        currentEmote.setId("224");
        currentEmote.setRawResId(R.raw.video_23);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.chicken));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_24.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755089");
        currentEmote.setId("225");
        currentEmote.setRawResId(R.raw.video_24);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.shoot_dance));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_25.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755090");
        currentEmote.setId("226");
        currentEmote.setRawResId(R.raw.video_25);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.baby_shark));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_26.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755091");
        currentEmote.setId("227");
        currentEmote.setRawResId(R.raw.video_26);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.mummy_dance));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_27.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755092");
        currentEmote.setId("228");
        currentEmote.setRawResId(R.raw.video_27);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.push_up));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_28.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755093");
        currentEmote.setId("229");
        currentEmote.setRawResId(R.raw.video_28);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.shuffling));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_29.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755094");
        currentEmote.setId("230");
        currentEmote.setRawResId(R.raw.video_29);
        emoteList.add(currentEmote);

        // Index 30 follows the same rule: thumb_30.png, video_30 and id "231".
        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.dragon_fist));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_30.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755096");
        currentEmote.setId("231");
        currentEmote.setRawResId(R.raw.video_30);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.dangerous));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_31.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755097");
        currentEmote.setId("232");
        currentEmote.setRawResId(R.raw.video_31);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.jaguar_dance));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_32.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755098");
        currentEmote.setId("233");
        currentEmote.setRawResId(R.raw.video_32);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.threaten));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_33.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755099");
        currentEmote.setId("234");
        currentEmote.setRawResId(R.raw.video_33);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.shake_with));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_34.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755100");
        currentEmote.setId("235");
        currentEmote.setRawResId(R.raw.video_34);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.devil_move));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_35.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755101");
        currentEmote.setId("236");
        currentEmote.setRawResId(R.raw.video_35);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.furious_slam));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_36.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755102");
        currentEmote.setId("237");
        currentEmote.setRawResId(R.raw.video_36);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.moon_flip));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_37.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755103");
        currentEmote.setId("238");
        currentEmote.setRawResId(R.raw.video_37);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.wiggle_walk));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_38.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755104");
        currentEmote.setId("239");
        currentEmote.setRawResId(R.raw.video_38);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.battle_dance));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_39.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755105");
        currentEmote.setId("240");
        currentEmote.setRawResId(R.raw.video_39);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.high_five));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_40.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755107");
        currentEmote.setId("241");
        currentEmote.setRawResId(R.raw.video_40);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.shake_it_up));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_41.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755108");
        currentEmote.setId("242");
        currentEmote.setRawResId(R.raw.video_41);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.glorious_spin));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_42.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755109");
        currentEmote.setId("243");
        currentEmote.setRawResId(R.raw.video_42);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.crane_kick));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_43.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755110");
        currentEmote.setId("244");
        currentEmote.setRawResId(R.raw.video_43);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.party_dance));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_44.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755111");
        currentEmote.setId("245");
        currentEmote.setRawResId(R.raw.video_44);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.jig_dance));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_45.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755112");
        currentEmote.setId("246");
        currentEmote.setRawResId(R.raw.video_45);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.soul_shaking));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_46.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755113");
        currentEmote.setId("247");
        currentEmote.setRawResId(R.raw.video_46);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.death_glare));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_47.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755114");
        currentEmote.setId("248");
        currentEmote.setRawResId(R.raw.video_47);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.break_dance));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_48.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755115");
        currentEmote.setId("249");
        currentEmote.setRawResId(R.raw.video_48);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.bon_appetit));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_49.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755116");
        currentEmote.setId("250");
        currentEmote.setRawResId(R.raw.video_49);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.aim));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_50.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755118");
        currentEmote.setId("251");
        currentEmote.setRawResId(R.raw.video_50);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.the_swan));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_51.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755119");
        currentEmote.setId("252");
        currentEmote.setRawResId(R.raw.video_51);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.bring_it_on));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_52.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755120");
        currentEmote.setId("253");
        currentEmote.setRawResId(R.raw.video_52);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.fancy_hands));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_53.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755121");
        currentEmote.setId("254");
        currentEmote.setRawResId(R.raw.video_53);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.shimmy));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_54.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755122");
        currentEmote.setId("255");
        currentEmote.setRawResId(R.raw.video_54);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.challenge_on));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_55.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755123");
        currentEmote.setId("256");
        currentEmote.setRawResId(R.raw.video_55);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.lasso));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_56.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755124");
        currentEmote.setId("257");
        currentEmote.setRawResId(R.raw.video_56);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.dust_off));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_57.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755125");
        currentEmote.setId("258");
        currentEmote.setRawResId(R.raw.video_57);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.piece_of_cake));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_58.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755126");
        currentEmote.setId("259");
        currentEmote.setRawResId(R.raw.video_58);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.the_victor));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_59.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755127");
        currentEmote.setId("260");
        currentEmote.setRawResId(R.raw.video_59);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.sii));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_60.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755129");
        currentEmote.setId("261");
        currentEmote.setRawResId(R.raw.video_60);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.applause));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_61.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755130");
        currentEmote.setId("262");
        currentEmote.setRawResId(R.raw.video_61);
        emoteList.add(currentEmote);

        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.dab));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_62.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755131");
        currentEmote.setId("263");
        currentEmote.setRawResId(R.raw.video_62);
        emoteList.add(currentEmote);

        // Last of the 64 entries, index 63 with id "264"; after this block the static currentEmote
        // stays on this item.
        currentEmote = new EmoteItem();
        currentEmote.setTitle(getResources().getString(R.string.arm_wave));
        currentEmote.setThumbnailPath("file:///android_asset/emotess_thumb_data/thumb_63.png");
        currentEmote.setVideoUri("android.resource://" + getPackageName() + "/2131755132");
        currentEmote.setId("264");
        currentEmote.setRawResId(R.raw.video_63);
        emoteList.add(currentEmote);

        // Copies every entry from emoteList into displayList in the same order. Both branches
        // append the element at i, so the first entry gets no special treatment. If displayList
        // already held items from an earlier call, the new ones are added after them.
        for (int i = 0; i < emoteList.size(); i++) {
            if (i == 0) {
                displayList.add(emoteList.get(i));
            } else {
                displayList.add(emoteList.get(i));
            }
        }
        // Order matters: clear empties the original list object only after its items are copied;
        // clearing before the loop would leave displayList empty and the grid blank.
        emoteList.clear();
        // From here emoteList and displayList name one object, so a change through either field
        // changes the same list, which is the one passed to EmoteAdapter below.
        emoteList = displayList;

        // Two columns with the default span of one per item, so entries fill each row left to
        // right and the grid scrolls vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The layout manager is attached before the adapter, so the RecyclerView knows how to
        // arrange items once it has data.
        binding.videoList.setLayoutManager(gridLayoutManager);

        // Built after the list is complete, so the adapter gets all 64 entries from the start and
        // no notify call is needed here.
        adapter = new EmoteAdapter(this, emoteList);
        binding.videoList.setAdapter(adapter);
    }

    /**
     * Handles both the system back action and the header back icon, which routes here through
     * onBackClicked. It never calls super.onBackPressed, so the activity closes only through
     * closeScreen, either at once or after the interstitial is dismissed.
     */
    @Override
    public void onBackPressed() {
        backPressState = 101;
        // incrementResumeCount runs on every back press, before the check below, so the press
        // itself counts toward the threshold. The comparison is strict: with an adFrequency of 3,
        // resumeCount must be 4 or more, not 3, and the ad must also be non-null and report
        // isLoaded.
        MyApplication.getInstance().incrementResumeCount();
        // Show a loaded interstitial once the counter passes the configured frequency, otherwise close directly
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {
            // Only the close event is handled; in this path, closing the ad is what finishes the
            // screen.
            AdCallback secondaryListener = new AdCallback() {
                @Override
                public void onAdClosed() {
                    // The base close handling runs first, before the counter reset and the finish.
                    super.onAdClosed();
                    // Resets the shared counter to zero, so another interstitial needs resumeCount
                    // to climb above adFrequency again. With adFrequency 3, the count must exceed
                    // 3 once more before the next ad.
                    MyApplication.getInstance().resumeCount = 0;
                    // Uses the static helper with the outer instance, because inside the anonymous
                    // callback plain this refers to the callback, not the activity.
                    finishFromAd(FFIREActivity.this);
                }
            };
            // The interstitial object comes from MyApplication, so it is shared across the app
            // rather than owned by this screen; the listener gives this screen its close
            // behaviour.
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, secondaryListener, true);
        } else {
            // No loaded ad, or counter not yet above the frequency: finish immediately, and the
            // counter keeps its incremented value for the next check.
            closeScreen();
        }
    }

    /**
     * The call order is a requirement: the binding must exist before loadBannerAd and initTitle
     * read views, and initTitle must run before anything reads emoteList or adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is inflated, so it happens ahead of every view creation and
        // resource lookup in this method.
        PhotoFramePrefs.getInstance(this).applyLanguage(this);

        // Inflates the generated binding for the layout; setContentView then makes its root the
        // screen's content.
        binding = EmotesVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Banner loading starts before the list is built, so the ad request is already under way
        // while the 64 entries are created.
        loadBannerAd();
        initTitle();
        // Listener binding comes last, after the views it uses exist.
        bindClickListeners();
    }

    /**
     * Static so ad callbacks can close a given instance without holding this as their own
     * receiver; it does nothing beyond calling closeScreen.
     */
    public static void finishFromAd(FFIREActivity activity) {
        activity.closeScreen();
    }

    /**
     * Has the shape of View.OnClickListener.onClick so it can be passed as a method reference; the
     * clicked view is ignored and the back logic is shared with the system back action.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    public final void bindClickListeners() {
        // Only the back icon gets a listener in this class; grid item taps are not handled here.
        binding.backIcon.setOnClickListener(this::onBackClicked);
    }

    /**
     * Single exit point for both back paths; finish ends this activity and returns to the screen
     * beneath it in the task.
     */
    public final void closeScreen() {
        finish();
    }

    @Override
    public void onPause() {
        // Adds nothing beyond the framework's own pause handling.
        super.onPause();
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the framework's own resume handling; the list is built once in
        // onCreate and not reloaded here.
        super.onResume();
    }
}
