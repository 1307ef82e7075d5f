/*
 * Shows a fixed catalogue of emote entries in a two-column grid, each entry pairing a localized
 * name, an asset thumbnail, a GIF URI and a raw video resource, with an optional bottom banner ad.
 * onCreate applies the saved language, inflates the view binding, then calls loadBannerAd,
 * setupViews and setupClickListeners in that order. setupViews creates the emotes list, and
 * populateEmotes fills it, copies it into copyList and hands the result to EmoteAdapter on a grid
 * layout. The toolbar back icon and the system back action both go through onBackPressed, which
 * sets returnCode, opens EmotessMenuActivity and finishes this screen.
 */
package com.zenmetor.happymoddance.pubg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.EmoteAdapter;
import adcallback.AdCallback;
import ads.AdManager;
import app.binding.EmotesVideoListBinding;
import model.EmoteItem;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;
import app.util.SlideshowPreferences;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.EmotessMenuActivity;
import com.zenmetor.happymoddance.utils.MyApplication;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

public class PUBGActivity extends AppCompatActivity {

    /**
     * Generated view binding for the list layout, assigned in onCreate before any other method
     * touches it; loadBannerAd, setupViews and populateEmotes all read its views, so calling them
     * earlier would throw a NullPointerException.
     */
    public EmotesVideoListBinding binding;
    /**
     * Created at the end of populateEmotes over the final emotes list and set on
     * binding.videoList; it stays null until then.
     */
    public EmoteAdapter adapter;

    /**
     * Set to 101 by onBackPressed just before the screen hands over to the menu activity; nothing
     * else in this class writes it.
     */
    public int returnCode;
    /**
     * Starts as the fresh list made in setupViews and, once populateEmotes finishes, refers to the
     * same object as copyList, so changes through either field show up in both.
     */
    public ArrayList<EmoteItem> emotes;
    /**
     * Created with the activity and only ever appended to; populateEmotes copies every built entry
     * into it in order before emotes is pointed at it.
     */
    public ArrayList<EmoteItem> copyList = new ArrayList<>();


    /**
     * Sets the header title from a string resource, then makes a new empty emotes list; that list
     * must exist before populateEmotes runs, because populateEmotes calls emotes.add on it
     * directly.
     */
    public final void setupViews() {
        binding.titleText.setText(R.string.pubg_emotes);

        emotes = new ArrayList<>();

        populateEmotes();
    }

    /**
     * Decides whether the bottom banner is shown by reading the key
     * banner_ad_for_emotes_list_screen from SlideshowPreferences, with "0" as the default when the
     * key is absent.
     */
    public final void loadBannerAd() {

        // Only the exact word off, in any letter case, hides the banner: "OFF" or "Off" hides it,
        // while a missing key (read as "0"), "on" or any other text goes to the load branch.
        if (SlideshowPreferences.getInstance(PUBGActivity.this).getString("banner_ad_for_emotes_list_screen", "0").equalsIgnoreCase("off")){

            // GONE removes the banner container from layout entirely, so the grid can take up the
            // space it would have used.
            binding.banner.setVisibility(View.GONE);
        } else {

            // Asks the shared AdManager to load a banner with the application-wide banner unit id
            // and the placement "bottom"; only the failure callback is overridden, and it just
            // logs the error message.
            AdManager.getInstance().loadBanner(this, MyApplication.instance.bannerAdUnitId, "bottom", new AdCallback() {

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                    // The superclass callback runs first, so any default failure handling in
                    // AdCallback still happens before the message is logged.
                    super.onAdFailedToLoad(adError);

                    DebugLog.logError("onAdFailedToLoad ==> " + adError.getMessage());
                }

            });
        }
    }

    /**
     * Starts EmotessMenuActivity and then calls finish, so this screen is closed rather than left
     * underneath the menu; pressing back from the menu will not return here.
     */
    public final void openMenu() {
        Intent menuIntent = new Intent(this, EmotessMenuActivity.class);
        startActivity(menuIntent);
        finish();
    }

    public final void populateEmotes() {

        // The first entry gets id "101". The ids then run up by one through "151", giving 51
        // entries in total, and the insertion order here becomes the grid order.
        EmoteItem item = new EmoteItem();
        item.setName(getResources().getString(R.string.air_guitar));
        item.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/air_guitar.png");
        // The URI is built at runtime from getPackageName() so it follows the installed package;
        // only the trailing number is fixed, and each later entry uses the next consecutive
        // number.
        String uriPathGif = "android.resource://" + getPackageName() + "/2131755018";
        item.setGifUrl(uriPathGif);

        // Ids are strings rather than ints and are unique within this screen; anything that
        // matches entries by id must compare them as text.
        item.setId("101");
        // The video is stored as a compile-time R.raw reference, unlike the GIF, which is stored
        // only as a URI string.
        item.setVideoRes(R.raw.pubg_air_guitar);
        emotes.add(item);

        // The local names skip item2, but the ids do not: this entry is "102" and the next block
        // is "103", so variable suffixes do not line up with ids from here on.
        EmoteItem item1 = new EmoteItem();
        item1.setName(getResources().getString(R.string.beast_mode));
        item1.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/beast_mode.png");
        String uriPathGif1 = "android.resource://" + getPackageName() + "/2131755019";
        item1.setGifUrl(uriPathGif1);

        item1.setId("102");
        item1.setVideoRes(R.raw.pubg_beast_mode);
        emotes.add(item1);

        // From here on the id is the variable suffix plus 100, for example item3 gives "103" and
        // item51 gives "151".
        EmoteItem item3 = new EmoteItem();
        item3.setName(getResources().getString(R.string.beg));
        item3.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/beg.png");
        String uriPathGif3 = "android.resource://" + getPackageName() + "/2131755020";
        item3.setGifUrl(uriPathGif3);

        item3.setId("103");
        item3.setVideoRes(R.raw.pubg_beg);
        emotes.add(item3);

        EmoteItem item4 = new EmoteItem();
        item4.setName(getResources().getString(R.string.boast));
        item4.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/boast.png");
        String uriPathGif4 = "android.resource://" + getPackageName() + "/2131755021";
        item4.setGifUrl(uriPathGif4);

        item4.setId("104");
        item4.setVideoRes(R.raw.pubg_boast);
        emotes.add(item4);

        EmoteItem item5 = new EmoteItem();
        item5.setName(getResources().getString(R.string.celebrate));
        item5.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/celebrate.png");
        String uriPathGif5 = "android.resource://" + getPackageName() + "/2131755022";
        item5.setGifUrl(uriPathGif5);

        item5.setId("105");
        item5.setVideoRes(R.raw.pubg_celebrate);
        emotes.add(item5);

        EmoteItem item6 = new EmoteItem();
        item6.setName(getResources().getString(R.string.clap));
        item6.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/clap.png");
        String uriPathGif6 = "android.resource://" + getPackageName() + "/2131755023";
        item6.setGifUrl(uriPathGif6);

        item6.setId("106");
        item6.setVideoRes(R.raw.pubg_clap);
        emotes.add(item6);

        EmoteItem item7 = new EmoteItem();
        item7.setName(getResources().getString(R.string.clean_up));
        item7.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/clean_up.png");
        String uriPathGif7 = "android.resource://" + getPackageName() + "/2131755024";
        item7.setGifUrl(uriPathGif7);

        item7.setId("107");
        item7.setVideoRes(R.raw.pubg_clean_up);
        emotes.add(item7);

        EmoteItem item8 = new EmoteItem();
        item8.setName(getResources().getString(R.string.cry));
        item8.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/cry.png");
        String uriPathGif8 = "android.resource://" + getPackageName() + "/2131755025";
        item8.setGifUrl(uriPathGif8);

        item8.setId("108");
        item8.setVideoRes(R.raw.pubg_cry);
        emotes.add(item8);

        // The string key, the thumbnail file name and the raw video name share one base name here,
        // so renaming an emote means changing all three resources together.
        EmoteItem item9 = new EmoteItem();
        item9.setName(getResources().getString(R.string.dance_jixiewu));
        item9.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/dance_jixiewu.png");
        String uriPathGif9 = "android.resource://" + getPackageName() + "/2131755026";
        item9.setGifUrl(uriPathGif9);

        item9.setId("109");
        item9.setVideoRes(R.raw.pubg_dance_jixiewu);
        emotes.add(item9);

        EmoteItem item10 = new EmoteItem();
        item10.setName(getResources().getString(R.string.dance_panama));
        item10.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/dance_panama.png");
        String uriPathGif10 = "android.resource://" + getPackageName() + "/2131755027";
        item10.setGifUrl(uriPathGif10);

        item10.setId("110");
        item10.setVideoRes(R.raw.pubg_dance_panama);
        emotes.add(item10);

        EmoteItem item11 = new EmoteItem();
        item11.setName(getResources().getString(R.string.dance_shuaiquan));
        item11.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/dance_shuaiquan.png");
        String uriPathGif11 = "android.resource://" + getPackageName() + "/2131755028";
        item11.setGifUrl(uriPathGif11);

        item11.setId("111");
        item11.setVideoRes(R.raw.pubg_dance_shuaiquan);
        emotes.add(item11);

        EmoteItem item12 = new EmoteItem();
        item12.setName(getResources().getString(R.string.dance_step));
        item12.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/dance_step.png");
        String uriPathGif12 = "android.resource://" + getPackageName() + "/2131755029";
        item12.setGifUrl(uriPathGif12);

        item12.setId("112");
        item12.setVideoRes(R.raw.pubg_dance_step);
        emotes.add(item12);

        EmoteItem item13 = new EmoteItem();
        item13.setName(getResources().getString(R.string.dragonlee));
        item13.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/dragonlee.png");
        String uriPathGif13 = "android.resource://" + getPackageName() + "/2131755030";
        item13.setGifUrl(uriPathGif13);

        item13.setId("113");
        item13.setVideoRes(R.raw.pubg_dragonlee);
        emotes.add(item13);

        EmoteItem item14 = new EmoteItem();
        item14.setName(getResources().getString(R.string.good_to_go));
        item14.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/good_to_go.png");
        String uriPathGif14 = "android.resource://" + getPackageName() + "/2131755031";
        item14.setGifUrl(uriPathGif14);

        item14.setId("114");
        item14.setVideoRes(R.raw.pubg_good_to_go);
        emotes.add(item14);

        EmoteItem item15 = new EmoteItem();
        item15.setName(getResources().getString(R.string.gracious_bow));
        item15.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/gracious_bow.png");
        String uriPathGif15 = "android.resource://" + getPackageName() + "/2131755032";
        item15.setGifUrl(uriPathGif15);

        item15.setId("115");
        item15.setVideoRes(R.raw.pubg_gracious_bow);
        emotes.add(item15);

        EmoteItem item16 = new EmoteItem();
        item16.setName(getResources().getString(R.string.gun_show));
        item16.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/gun_show.png");
        String uriPathGif16 = "android.resource://" + getPackageName() + "/2131755033";
        item16.setGifUrl(uriPathGif16);

        item16.setId("116");
        item16.setVideoRes(R.raw.pubg_gun_show);
        emotes.add(item16);

        EmoteItem item17 = new EmoteItem();
        item17.setName(getResources().getString(R.string.keep_silent));
        item17.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/keep_silent.png");
        String uriPathGif17 = "android.resource://" + getPackageName() + "/2131755034";
        item17.setGifUrl(uriPathGif17);

        item17.setId("117");
        item17.setVideoRes(R.raw.pubg_keep_silent);
        emotes.add(item17);

        EmoteItem item18 = new EmoteItem();
        item18.setName(getResources().getString(R.string.kick));
        item18.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/kick.png");
        String uriPathGif18 = "android.resource://" + getPackageName() + "/2131755035";
        item18.setGifUrl(uriPathGif18);

        item18.setId("118");
        item18.setVideoRes(R.raw.pubg_kick);
        emotes.add(item18);

        EmoteItem item19 = new EmoteItem();
        item19.setName(getResources().getString(R.string.laugh));
        item19.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/laugh.png");
        String uriPathGif19 = "android.resource://" + getPackageName() + "/2131755036";
        item19.setGifUrl(uriPathGif19);

        item19.setId("119");
        item19.setVideoRes(R.raw.pubg_laugh);
        emotes.add(item19);

        // Entry "120". Any new entry added between existing blocks shifts the grid position of
        // every entry after it, because position comes only from add order.
        EmoteItem item20 = new EmoteItem();
        item20.setName(getResources().getString(R.string.loosen_up));
        item20.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/loosen_up.png");
        String uriPathGif20 = "android.resource://" + getPackageName() + "/2131755037";
        item20.setGifUrl(uriPathGif20);

        item20.setId("120");
        item20.setVideoRes(R.raw.pubg_loosen_up);
        emotes.add(item20);

        EmoteItem item21 = new EmoteItem();
        item21.setName(getResources().getString(R.string.loyalty));
        item21.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/loyalty.png");
        String uriPathGif21 = "android.resource://" + getPackageName() + "/2131755038";
        item21.setGifUrl(uriPathGif21);

        item21.setId("121");
        item21.setVideoRes(R.raw.pubg_loyalty);
        emotes.add(item21);

        EmoteItem item22 = new EmoteItem();
        item22.setName(getResources().getString(R.string.not_entertained));
        item22.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/not_entertained.png");
        String uriPathGif22 = "android.resource://" + getPackageName() + "/2131755039";
        item22.setGifUrl(uriPathGif22);

        item22.setId("122");
        item22.setVideoRes(R.raw.pubg_not_entertained);
        emotes.add(item22);

        EmoteItem item23 = new EmoteItem();
        item23.setName(getResources().getString(R.string.pocket_money));
        item23.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/pocket_money.png");
        String uriPathGif23 = "android.resource://" + getPackageName() + "/2131755040";
        item23.setGifUrl(uriPathGif23);

        item23.setId("123");
        item23.setVideoRes(R.raw.pubg_pocket_money);
        emotes.add(item23);

        EmoteItem item24 = new EmoteItem();
        item24.setName(getResources().getString(R.string.pump_it_up));
        item24.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/pump_it_up.png");
        String uriPathGif24 = "android.resource://" + getPackageName() + "/2131755041";
        item24.setGifUrl(uriPathGif24);

        item24.setId("124");
        item24.setVideoRes(R.raw.pubg_pump_it_up);
        emotes.add(item24);

        EmoteItem item25 = new EmoteItem();
        item25.setName(getResources().getString(R.string.rage));
        item25.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/rage.png");
        String uriPathGif25 = "android.resource://" + getPackageName() + "/2131755042";
        item25.setGifUrl(uriPathGif25);

        item25.setId("125");
        item25.setVideoRes(R.raw.pubg_rage);
        emotes.add(item25);

        EmoteItem item26 = new EmoteItem();
        item26.setName(getResources().getString(R.string.ready_to_rumble));
        item26.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/ready_to_rumble.png");
        String uriPathGif26 = "android.resource://" + getPackageName() + "/2131755043";
        item26.setGifUrl(uriPathGif26);

        item26.setId("126");
        item26.setVideoRes(R.raw.pubg_ready_to_rumble);
        emotes.add(item26);

        // The entries numbered 1, 2 and 3 in their names (sabae, space_ranger, victory_dance) are
        // separate items with distinct ids, resources and grid cells.
        EmoteItem item27 = new EmoteItem();
        item27.setName(getResources().getString(R.string.sabae1));
        item27.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/sabae1.png");
        String uriPathGif27 = "android.resource://" + getPackageName() + "/2131755044";
        item27.setGifUrl(uriPathGif27);

        item27.setId("127");
        item27.setVideoRes(R.raw.pubg_sabae1);
        emotes.add(item27);

        EmoteItem item28 = new EmoteItem();
        item28.setName(getResources().getString(R.string.sabae2));
        item28.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/sabae2.png");
        String uriPathGif28 = "android.resource://" + getPackageName() + "/2131755045";
        item28.setGifUrl(uriPathGif28);

        item28.setId("128");
        item28.setVideoRes(R.raw.pubg_sabae2);
        emotes.add(item28);

        EmoteItem item29 = new EmoteItem();
        item29.setName(getResources().getString(R.string.seduction));
        item29.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/seduction.png");
        String uriPathGif29 = "android.resource://" + getPackageName() + "/2131755046";
        item29.setGifUrl(uriPathGif29);

        item29.setId("129");
        item29.setVideoRes(R.raw.pubg_seduction);
        emotes.add(item29);

        EmoteItem item30 = new EmoteItem();
        item30.setName(getResources().getString(R.string.shrug));
        item30.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/shrug.png");
        String uriPathGif30 = "android.resource://" + getPackageName() + "/2131755047";
        item30.setGifUrl(uriPathGif30);

        item30.setId("130");
        item30.setVideoRes(R.raw.pubg_shrug);
        emotes.add(item30);

        EmoteItem item31 = new EmoteItem();
        item31.setName(getResources().getString(R.string.space_ranger1));
        item31.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/space_ranger1.png");
        String uriPathGif31 = "android.resource://" + getPackageName() + "/2131755048";
        item31.setGifUrl(uriPathGif31);

        item31.setId("131");
        item31.setVideoRes(R.raw.pubg_space_ranger1);
        emotes.add(item31);

        EmoteItem item32 = new EmoteItem();
        item32.setName(getResources().getString(R.string.space_ranger2));
        item32.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/space_ranger2.png");
        String uriPathGif32 = "android.resource://" + getPackageName() + "/2131755049";
        item32.setGifUrl(uriPathGif32);

        item32.setId("132");
        item32.setVideoRes(R.raw.pubg_space_ranger2);
        emotes.add(item32);

        EmoteItem item33 = new EmoteItem();
        item33.setName(getResources().getString(R.string.space_ranger3));
        item33.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/space_ranger3.png");
        String uriPathGif33 = "android.resource://" + getPackageName() + "/2131755050";
        item33.setGifUrl(uriPathGif33);

        item33.setId("133");
        item33.setVideoRes(R.raw.pubg_space_ranger3);
        emotes.add(item33);

        EmoteItem item34 = new EmoteItem();
        item34.setName(getResources().getString(R.string.take_cover));
        item34.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/take_cover.png");
        String uriPathGif34 = "android.resource://" + getPackageName() + "/2131755051";
        item34.setGifUrl(uriPathGif34);

        item34.setId("134");
        item34.setVideoRes(R.raw.pubg_take_cover);
        emotes.add(item34);

        EmoteItem item35 = new EmoteItem();
        item35.setName(getResources().getString(R.string.target_eliminated));
        item35.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/target_eliminated.png");
        String uriPathGif35 = "android.resource://" + getPackageName() + "/2131755052";
        item35.setGifUrl(uriPathGif35);

        item35.setId("135");
        item35.setVideoRes(R.raw.pubg_target_eliminated);
        emotes.add(item35);

        EmoteItem item36 = new EmoteItem();
        item36.setName(getResources().getString(R.string.tea_bagging));
        item36.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/tea_bagging.png");
        String uriPathGif36 = "android.resource://" + getPackageName() + "/2131755053";
        item36.setGifUrl(uriPathGif36);

        item36.setId("136");
        item36.setVideoRes(R.raw.pubg_tea_bagging);
        emotes.add(item36);

        EmoteItem item37 = new EmoteItem();
        item37.setName(getResources().getString(R.string.thanks));
        item37.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/thanks.png");
        String uriPathGif37 = "android.resource://" + getPackageName() + "/2131755054";
        item37.setGifUrl(uriPathGif37);

        item37.setId("137");
        item37.setVideoRes(R.raw.pubg_thanks);
        emotes.add(item37);

        EmoteItem item38 = new EmoteItem();
        item38.setName(getResources().getString(R.string.touchdown));
        item38.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/touchdown.png");
        String uriPathGif38 = "android.resource://" + getPackageName() + "/2131755055";
        item38.setGifUrl(uriPathGif38);

        item38.setId("138");
        item38.setVideoRes(R.raw.pubg_touchdown);
        emotes.add(item38);

        // The victory_dance variants are added in the order 10, 6, 7, 8, 9, so the grid shows them
        // in that order and not in numeric order.
        EmoteItem item39 = new EmoteItem();
        item39.setName(getResources().getString(R.string.victory_dance10));
        item39.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/victory_dance10.png");
        String uriPathGif39 = "android.resource://" + getPackageName() + "/2131755056";
        item39.setGifUrl(uriPathGif39);

        item39.setId("139");
        item39.setVideoRes(R.raw.pubg_victory_dance10);
        emotes.add(item39);

        EmoteItem item40 = new EmoteItem();
        item40.setName(getResources().getString(R.string.victory_dance6));
        item40.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/victory_dance6.png");
        String uriPathGif40 = "android.resource://" + getPackageName() + "/2131755057";
        item40.setGifUrl(uriPathGif40);

        item40.setId("140");
        item40.setVideoRes(R.raw.pubg_victory_dance6);
        emotes.add(item40);

        EmoteItem item41 = new EmoteItem();
        item41.setName(getResources().getString(R.string.victory_dance7));
        item41.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/victory_dance7.png");
        String uriPathGif41 = "android.resource://" + getPackageName() + "/2131755058";
        item41.setGifUrl(uriPathGif41);

        item41.setId("141");
        item41.setVideoRes(R.raw.pubg_victory_dance7);
        emotes.add(item41);

        EmoteItem item42 = new EmoteItem();
        item42.setName(getResources().getString(R.string.victory_dance8));
        item42.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/victory_dance8.png");
        String uriPathGif42 = "android.resource://" + getPackageName() + "/2131755059";
        item42.setGifUrl(uriPathGif42);

        item42.setId("142");
        item42.setVideoRes(R.raw.pubg_victory_dance8);
        emotes.add(item42);

        EmoteItem item43 = new EmoteItem();
        item43.setName(getResources().getString(R.string.victory_dance9));
        item43.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/victory_dance9.png");
        String uriPathGif43 = "android.resource://" + getPackageName() + "/2131755060";
        item43.setGifUrl(uriPathGif43);

        item43.setId("143");
        item43.setVideoRes(R.raw.pubg_victory_dance9);
        emotes.add(item43);

        EmoteItem item44 = new EmoteItem();
        item44.setName(getResources().getString(R.string.victory_dance_pgc));
        item44.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/victory_dance_pgc.png");
        String uriPathGif44 = "android.resource://" + getPackageName() + "/2131755061";
        item44.setGifUrl(uriPathGif44);

        item44.setId("144");
        item44.setVideoRes(R.raw.pubg_victory_dance_pgc);
        emotes.add(item44);

        EmoteItem item45 = new EmoteItem();
        item45.setName(getResources().getString(R.string.winner));
        item45.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/winner.png");
        String uriPathGif45 = "android.resource://" + getPackageName() + "/2131755062";
        item45.setGifUrl(uriPathGif45);

        item45.setId("145");
        item45.setVideoRes(R.raw.pubg_winner);
        emotes.add(item45);

        EmoteItem item46 = new EmoteItem();
        item46.setName(getResources().getString(R.string.witness_me));
        item46.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/witness_me.png");
        String uriPathGif46 = "android.resource://" + getPackageName() + "/2131755063";
        item46.setGifUrl(uriPathGif46);

        item46.setId("146");
        item46.setVideoRes(R.raw.pubg_witness_me);
        emotes.add(item46);

        EmoteItem item47 = new EmoteItem();
        item47.setName(getResources().getString(R.string.yeah));
        item47.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/yeah.png");
        String uriPathGif47 = "android.resource://" + getPackageName() + "/2131755064";
        item47.setGifUrl(uriPathGif47);

        item47.setId("147");
        item47.setVideoRes(R.raw.pubg_yeah);
        emotes.add(item47);

        EmoteItem item48 = new EmoteItem();
        item48.setName(getResources().getString(R.string.yes_sir));
        item48.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/yes_sir.png");
        String uriPathGif48 = "android.resource://" + getPackageName() + "/2131755065";
        item48.setGifUrl(uriPathGif48);

        item48.setId("148");
        item48.setVideoRes(R.raw.pubg_yes_sir);
        emotes.add(item48);

        EmoteItem item49 = new EmoteItem();
        item49.setName(getResources().getString(R.string.yes_yes_yes));
        item49.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/yes_yes_yes.png");
        String uriPathGif49 = "android.resource://" + getPackageName() + "/2131755066";
        item49.setGifUrl(uriPathGif49);

        item49.setId("149");
        item49.setVideoRes(R.raw.pubg_yes_yes_yes);
        emotes.add(item49);

        EmoteItem item50 = new EmoteItem();
        item50.setName(getResources().getString(R.string.youre_done));
        item50.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/youre_done.png");
        String uriPathGif50 = "android.resource://" + getPackageName() + "/2131755067";
        item50.setGifUrl(uriPathGif50);

        item50.setId("150");
        item50.setVideoRes(R.raw.pubg_youre_done);
        emotes.add(item50);

        // Last entry, id "151"; after this add the list holds 51 items.
        EmoteItem item51 = new EmoteItem();
        item51.setName(getResources().getString(R.string.zapped));
        item51.setThumbUrl("file:///android_asset/emotess_pbg_thumb_data/zapped.png");
        String uriPathGif51 = "android.resource://" + getPackageName() + "/2131755068";
        item51.setGifUrl(uriPathGif51);

        item51.setId("151");
        item51.setVideoRes(R.raw.pubg_zapped);
        emotes.add(item51);


        // Both branches do the same thing, so the loop appends every entry of emotes to copyList
        // in its original order; with 51 entries, copyList ends with 51 more items than it started
        // with.
        for (int i = 0; i < emotes.size(); i++) {

            if (i == 0)
            {
                copyList.add(emotes.get(i));
            }
            else
                {
                copyList.add(emotes.get(i));
            }
        }

        // Clearing the old list does not touch copyList, because copyList is a separate list that
        // already holds its own references to the same EmoteItem objects.
        emotes.clear();

        // From here on emotes and copyList are the same list object, and that object is what the
        // adapter receives.
        emotes = copyList;


        // Two columns, so the 51 entries fill 25 full rows plus one final row with a single cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.videoList.setLayoutManager(gridLayoutManager);
        // The adapter is built after the list is complete, so it starts with all entries and needs
        // no change notification for the initial fill.
        adapter = new EmoteAdapter(this, emotes);
        binding.videoList.setAdapter(adapter);
    }

    /**
     * Handles the system back action and the toolbar icon alike, and goes to the menu activity
     * instead of simply popping this screen.
     */
    @Override
    public void onBackPressed() {
        // Set before openMenu, because openMenu calls finish and the rest of this method only runs
        // during that shutdown.
        returnCode = 101;
        openMenu();

    }

    /**
     * The order matters: the language is applied before any layout or string is loaded, and the
     * binding must exist before loadBannerAd and setupViews, which both read its views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the saved app preferences and applies the chosen language to this activity before
        // the binding is inflated.
        PhotoFramePrefs appPref = PhotoFramePrefs.getInstance(this);
        appPref.applyLanguage(this);
        // Inflating through the generated binding gives typed access to titleText, banner,
        // videoList and backIcon without findViewById.
        binding = EmotesVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The banner request starts before the list is built, so ad loading and the list setup
        // happen as part of the same onCreate call.
        loadBannerAd();

        setupViews();

        // Listeners are attached last, after the grid and adapter exist.
        setupClickListeners();
    }

    /**
     * Wires only the toolbar back icon; taps on grid entries are not handled in this class.
     */
    public final void setupClickListeners()
    {
        // The lambda forwards the clicked view to onBackButtonClicked, which ignores it and runs
        // the same path as the system back action.
        binding.backIcon.setOnClickListener(view -> onBackButtonClicked(view));
    }

    /**
     * Takes a View only to fit the click-listener signature; the argument is not used.
     */
    private void onBackButtonClicked(View view)
    {
        onBackPressed();
    }

    /**
     * Only forwards to AppCompatActivity; this screen pauses no ad or playback state of its own
     * here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only forwards to AppCompatActivity; the list and banner are not reloaded on resume, because
     * they are set up once in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
