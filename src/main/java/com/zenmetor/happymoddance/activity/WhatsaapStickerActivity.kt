/*
 * Shows a vertical list of sticker categories. The list comes from a JSON cache in app-private
 * storage, which is fetched again from the network once it is at least three hours old. onCreate
 * runs init, which calls loadStickers(true); that either starts fetchStickers, whose callbacks
 * save the cache and call loadStickers(false), or goes straight to parseCachedData. Parsing fills
 * fetchedStickers and passes them to populateList, or first translates their texts in convertText
 * when the stored language is not English. The loading dialog shown in init stays up until
 * populateList dismisses it, and going back may show an interstitial before the screen finishes.
 */
package com.zenmetor.happymoddance.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StickerCategoryAdapter
import app.binding.WhatsappStickerBinding
import app.util.DebugLog
import app.util.NetworkUtils
import app.util.PhotoFramePrefs
import app.util.SlideshowPreferences
import ads.AdManager
import com.zenmetor.happymoddance.retrofit.APIClient
import com.zenmetor.happymoddance.utils.MyApplication
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import adcallback.AdCallback
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.StickerCategory
import model.ThemeListResponse
import translation.Translator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import dialogs.LoadingDialog

class WhatsaapStickerActivity : AppCompatActivity() {
    /**
     * Assigned in init and dereferenced with !! in loadStickers and fetchStickers, so init must
     * run before either of them.
     */
    var preferences: PhotoFramePrefs? = null
    private var lastCheckTime: String? = null
    var binding : WhatsappStickerBinding? = null

    private var adapter: StickerCategoryAdapter? = null
    private var loadingDialog: LoadingDialog?=null


    private val context: Context = this@WhatsaapStickerActivity
    /**
     * Holds what populateList displays; it is reassigned to fetchedStickers or convertedStickers,
     * so it shares that list's instance rather than copying it.
     */
    var stickerList = ArrayList<StickerCategory?>()
    /**
     * Source texts for translation, in the same order as fetchedStickers so that translated
     * results can be matched back by index.
     */
    private var textList= ArrayList<String>()
    var convertedTexts= ArrayList<String>()
    var convertedStickers = ArrayList<StickerCategory?>()
    /**
     * Filled by parseCachedData with addAll, which appends to what is already there rather than
     * replacing it.
     */
    var fetchedStickers = ArrayList<StickerCategory?>()

    /**
     * Returns the cache as one string, or an empty string when the file is missing or cannot be
     * read; callers treat the empty string as no cache. Lines are joined without their line
     * breaks, which JSON parsing does not need.
     */
    public fun readCachedJson():String{
        var ret = ""

        try {
            val inputStream: InputStream? = context.openFileInput("Gif.json")

            if ( inputStream != null ) {
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                var receiveString: String? = ""
                val stringBuilder = StringBuilder()

                while ( bufferedReader.readLine().also { receiveString = it } != null ) {
                    stringBuilder.append(receiveString)
                }

                inputStream.close()
                ret = stringBuilder.toString()
            }
        }
        catch (e: FileNotFoundException) {
            Log.e("login activity", "File not found: " + e.toString())
        } catch (e: IOException) {
            Log.e("login activity", "Can not read file: $e")
        }


        Log.e("lllllll",ret)
        return ret
    }


    /**
     * Dismisses the loading dialog, so init must have created it before this runs.
     */
    private fun populateList() {
        binding!!.progressBar.visibility = View.GONE
        // Reverses the list in place, so [A, B, C] is shown as [C, B, A]. In the English path this
        // also reorders fetchedStickers, because both names point to the same list.
        Collections.reverse(stickerList)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapter = StickerCategoryAdapter(stickerList, this, this)
        binding!!.trendingList.layoutManager = layoutManager
        binding!!.trendingList.adapter = adapter

        if (loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }

    }


    /**
     * Overwrites the whole cache file; a failed write is only logged, so the older cache, if any,
     * stays in use.
     */
    fun saveJson(jsonData:String){
        try {
            val outputStreamWriter = OutputStreamWriter(openFileOutput("Gif.json", Context.MODE_PRIVATE))
            outputStreamWriter.write(jsonData)
            outputStreamWriter.close()
        } catch (e: IOException) {
            Log.e("Exception", "File write failed: $e")
        }
    }

    private fun init() {
        loadingDialog = LoadingDialog(this)

        loadingDialog!!.show()

        // Stored in the companion so it can be read statically; it is set here, before any loading
        // starts.
        stickersAssetPath = filesDir.toString()+"/stickers_asset"

        preferences = PhotoFramePrefs.getInstance(this)

        // Passing true allows a network fetch; the fetch callbacks pass false so that the second
        // pass only reads the cache.
        loadStickers(true)
    }

    private fun setListeners() {

        binding!!.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding!!.retryButton.setOnClickListener {
            // Retry only hides the retry layout and reloads when a network is present; otherwise
            // the retry layout stays visible.
            if (NetworkUtils.isNetworkAvailable(this)) {

                binding!!.progressBar.visibility = View.VISIBLE
                binding!!.retryLayout.visibility = View.GONE
                loadStickers(true)
            } else {

                binding!!.progressBar.visibility = View.GONE
                binding!!.retryLayout.visibility = View.VISIBLE
            }
        }

    }

    override fun onBackPressed() {
        MyApplication.getInstance().incrementResumeCount()
        // Example: with adFrequency 3, the fourth back press raises resumeCount to 4, and an
        // interstitial is shown if one is loaded; otherwise the screen closes at once.
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, object : AdCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // The counter resets only after the ad is dismissed, and the screen closes at
                    // that point rather than when the ad starts.
                    MyApplication.getInstance().resumeCount = 0
                    closeScreen()
                }
            },true)
        } else {
            closeScreen()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = PhotoFramePrefs.getInstance(this)
        // Applied before the layout is inflated, so the views are created with the stored
        // language.
        prefs.applyLanguage(this)

        binding = WhatsappStickerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        loadBannerAd()
        init()
        setListeners()
    }

    /**
     * Builds translated copies of fetchedStickers off the main thread, then shows them on the UI
     * thread. Results are paired with the source stickers by position, so decode must return one
     * text per sticker in the same order.
     */
    fun convertText(){
        for (i in fetchedStickers.indices){
            Log.d("TAG_ARRAY", "convertText $i:- ${fetchedStickers.get(i)!!.text}")
            textList.add(fetchedStickers.get(i)!!.text)
        }

        val encodedInput: String = Translator.encode(textList)

        Log.d("TAG_ARRAY", "convertText :- $encodedInput")

        // The translate call runs in a coroutine so the UI thread is not blocked; UI changes are
        // moved back with runOnUiThread below.
        GlobalScope.launch {

            val language = PhotoFramePrefs.getInstance(this@WhatsaapStickerActivity).getStoredStringOrDefault(PhotoFramePrefs.languageKey, "en")

            val response: String = Translator.translate(encodedInput,language)
            val decodedTexts: List<String> = Translator.decode(response)

            // Change Response to Get Names
            for(i in decodedTexts.indices){
                // Only the part before " $ " is kept; for example "Love $ x" gives "Love", and a
                // text without the separator is kept whole.
                val parts= decodedTexts.get(i).split(" $ ")
                convertedTexts.add(parts.get(0))
            }

            Log.e("TAG_ARRAY", Gson().toJson(fetchedStickers))
            Log.e("TAG_ARRAY", "ConvertedData :- ${Gson().toJson(convertedTexts)}")

            for (i in convertedTexts.indices){
                // The translated text takes the place of the original text argument; id, name,
                // description, count, tags, premium flag, title, thumbnail and stickers are copied
                // from the source entry.
                convertedStickers.add(
                    StickerCategory(fetchedStickers.get(i)?.id,convertedTexts.get(i),fetchedStickers.get(i)?.name,fetchedStickers.get(i)?.description
                        ,fetchedStickers.get(i)?.count,fetchedStickers.get(i)?.tags,fetchedStickers.get(i)?.isPremium!!)
                        .also { it.title = fetchedStickers.get(i)?.title; it.thumbnail = fetchedStickers.get(i)?.thumbnail; it.stickers = fetchedStickers.get(i)?.stickers }
                )
            }

            runOnUiThread {
                Log.e("TAG_ARRAY", " con -> "+Gson().toJson(convertedStickers))
                stickerList = convertedStickers
                populateList()

            }
        }
    }

    /**
     * When isSecond is false this method never fetches, which ends the fetch → loadStickers chain
     * after one round.
     */
    private fun loadStickers(isSecond: Boolean) {
        binding!!.progressBar.visibility = View.VISIBLE

        var storedData : String = readCachedJson()
        Log.e("oflinedata",storedData)
        if (storedData != ""){
            val currentTimeMillis = System.currentTimeMillis().toString()
            Log.e("curTimeStamp", "" + currentTimeMillis)

            // Reads the time of the last successful fetch in epoch milliseconds, falling back to a
            // fixed stored default when none has been saved.
            val lastLoadTime = preferences!!.getStoredStringOrDefault("pref_last_load_wallpaper", "1668160604687")
            val epochs: Long = java.lang.Long.valueOf(currentTimeMillis)
            val date1 = Date(epochs)
            val lastLoadMillis: Long = java.lang.Long.valueOf(lastLoadTime)
            val date2 = Date(lastLoadMillis)
            val difference: Long = date1.getTime() - date2.getTime()
            // toHours truncates, so a gap of 2 h 59 min counts as 2 and still uses the cache,
            // while exactly 3 h triggers a fetch.
            val hours: Long = TimeUnit.MILLISECONDS.toHours(difference)
            if (hours>=3) {
                Log.e("curTimeStamp", "Difference=>" + hours)
                binding!!.progressBar.visibility = View.VISIBLE
                // If there is no network, a stale cache is shown instead of an error.
                if (isSecond) {
                    if (NetworkUtils.isNetworkAvailable(this)){
                        fetchStickers()
                    }else{
                        parseCachedData()
                    }
                    Log.e("curTimeStamp", "loadfirst")
                } else {
                    parseCachedData()
                    Log.e("curTimeStamp", "loadfirstsec")
                }
            } else {
                parseCachedData()
                Log.e("curTimeStamp", "loadOfline3hr.")
            }
        }else{
            // With no cache, a fetch is tried only on the first pass; after a failed fetch the
            // retry layout is shown.
            if (NetworkUtils.isNetworkAvailable(this)) {
                if (isSecond) {
                    fetchStickers()
                } else {
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.retryLayout.visibility = View.VISIBLE
                }
            } else {
                binding!!.progressBar.visibility = View.GONE
                binding!!.retryLayout.visibility = View.VISIBLE
                Toast.makeText(this, "Internet not available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Parses the cache into ThemeListResponse, shows the main layout, copies the bundle paths into
     * the companion, then displays the stickers either directly or after translation.
     */
    private fun parseCachedData() {
        var cachedJson = readCachedJson()
        Log.e("sss",cachedJson)
        if (cachedJson != null) {
            // This parse and the addAll below are outside the try block, so an exception thrown
            // here is not caught by the catch below.
            val themeListResponse = Gson().fromJson(cachedJson,ThemeListResponse::class.java)
             fetchedStickers?.addAll(themeListResponse!!.stickers)

            binding!!.progressBar.visibility = View.GONE
            binding!!.retryLayout.visibility = View.GONE
            binding!!.mainLayout.visibility = View.VISIBLE

            Log.e("sticker", Gson().toJson(themeListResponse))
            Log.e("gif", Gson().toJson(fetchedStickers))

            try {
                primaryPath = themeListResponse.primaryPath
                secondaryPath = themeListResponse.secondaryPath
                tertiaryPath = themeListResponse.tertiaryPath
                Log.e("bundlepath", themeListResponse.tertiaryPath)
                Log.e("bundlepath", themeListResponse.secondaryPath)
                storeUrl = "https://play.google.com/store/apps/details?id=com.storydownloader.textartstickerly"
                Log.e("setpager", "VIEWP" + "{AHEGRT")

                val prefs = PhotoFramePrefs.getInstance(this)
                val langCode = prefs.getStoredStringOrDefault(PhotoFramePrefs.languageKey, "en")

                // English skips translation; any other stored language code sends the list through
                // convertText first.
                if(langCode.equals("en",ignoreCase = true)) {

                    stickerList = fetchedStickers
                    populateList()
                }
                else{
                    convertText()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            binding!!.progressBar.visibility = View.GONE
            binding!!.retryLayout.visibility = View.VISIBLE
            Toast.makeText(this, "Internet not available", Toast.LENGTH_SHORT).show()
        }
    }


    private fun fetchStickers() {

        val apiService = APIClient.createRetrofit().create(APIClient.ApiInterface::class.java)

        // The request arguments are fixed values passed unchanged to the service method.
        var stickerCall = apiService.doGetUserList("117","0","301")

        stickerCall.enqueue(object : Callback<ThemeListResponse?> {
            override fun onResponse(call: Call<ThemeListResponse?>, response: Response<ThemeListResponse?>) {
                Log.e("responce", "" + response.body())

                if (response.isSuccessful && response.body() != null) {

                    val outputString: String = Gson().toJson(response.body())

                    // The response body is serialised back to JSON and cached, so later reads go
                    // through the same parse path as offline loads.
                    saveJson(outputString)

                    Log.e("retrofit", Gson().toJson(response.body()))

                    val currentTimeMillis = System.currentTimeMillis().toString()
                    // Recording this time makes the following loadStickers(false) see a difference
                    // of 0 hours and read the cache just written.
                    preferences!!.setString("pref_last_load_wallpaper", currentTimeMillis)

                    binding!!.progressBar.visibility = View.GONE
                    binding!!.mainLayout.visibility = View.VISIBLE

                    lastCheckTime = System.currentTimeMillis().toString()
                    PhotoFramePrefs.getInstance(applicationContext).saveString("last_check", lastCheckTime)

                    loadStickers(false)
                } else {
                    try {
                        val errorBody = response.errorBody()
                        Log.e("error", "" + errorBody?.string())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // As on a failure: the cache, even stale, or else the retry layout.
                    loadStickers(false)
                }
            }

            override fun onFailure(call: Call<ThemeListResponse?>, t: Throwable) {

                // On a network failure, the cache is shown even if it is stale; with no cache, the
                // retry layout is shown.
                loadStickers(false)
            }
        })
    }

    private fun loadBannerAd() {

        // The banner is hidden only when the setting is "off" in any case; the default "0" still
        // loads it.
        if (SlideshowPreferences.getInstance(this).getString("banner_ad_for_emotes_sticker_list_screen", "0").equals("off", ignoreCase = true)) {
            binding!!.banner.visibility = View.GONE
        } else {
            AdManager.getInstance().loadBanner(this, MyApplication.instance.gunListAdUnitId, "bottom", object : AdCallback() {
                override fun onAdFailedToLoad(error: LoadAdError?) {
                    super.onAdFailedToLoad(error)
                    // A failed banner load is only logged; the banner view stays as it is.
                    DebugLog.logInfo("onAdFailedToLoad ==> " + error?.message)
                }

            })
        }
    }


    /**
     * Called from both branches of onBackPressed, so every exit through back goes through this
     * single point.
     */
    fun closeScreen(){
        finish()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Static fields for other screens: the bundle paths are set by parseCachedData, and
     * stickersAssetPath by init. They stay null until those run.
     */
    companion object{
        @JvmField var storeUrl: String?=null;
        @JvmField var primaryPath: String?=null;
        @JvmField var secondaryPath: String?=null;
        @JvmField var tertiaryPath: String?=null;
        @JvmField var stickersAssetPath: String?=null;
    }
}
