/*
 * Shows the detail screen for one selected skin, which may be a vehicle, a character or a gun, and
 * offers to activate it. onCreate applies the stored language, inflates the view binding,
 * subscribes to the shared native-ad value and fills the screen from the "CHARACTER_VALUE"
 * preferences. Then it wires the buttons. Activate and back both set pendingRequest and pass
 * through runPendingAction and handlePendingAction. Code 101 opens a success dialog. Code 102
 * opens the list screen picked by NetworkUtils.skinCategory and finishes this one. Pressing OK in
 * the dialog calls onBackPressed, so activation always ends with the same return to the list.
 */
package com.zenmetor.happymoddance.skintool;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.skintool.character.activity.CharactersActivity;
import com.zenmetor.happymoddance.skintool.gun.activity.GunActivity;
import com.zenmetor.happymoddance.skintool.vehicle.activity.VehiclesActivity;
import com.zenmetor.happymoddance.utils.MyApplication;

import app.binding.ActivityProDressDescriptionBinding;
import app.binding.CongratsDialogBinding;

import app.util.AppUtils;
import app.util.NetworkUtils;
import app.util.PhotoFramePrefs;

import ads.AdManager;
import admodel.AdData;

public class ProDressDescriptionActivity extends AppCompatActivity {

    /**
     * Opened on the private "CHARACTER_VALUE" file in loadSelection and kept in this field
     * afterwards; nothing in this class writes to it.
     */
    public SharedPreferences pref;
    /**
     * Key from "the_type", or "" when it is missing. It picks what loadSelection shows and appears
     * word for word in the dialog text.
     */
    public String type;
    /**
     * Read from "category". It only decides the label in tvCategory and never affects navigation.
     */
    public String category;
    // 101 = show the activation dialog, 102 = return to the category list
    public int pendingRequest;

    /**
     * Set in onCreate before observeData, loadSelection and setupListeners run, and all three read
     * it.
     */
    public ActivityProDressDescriptionBinding binding;


    /**
     * A null value hides the ad container. Any other value goes to AdManager along with the
     * container and the shimmer placeholder. Because it runs from the observer, it may run again
     * whenever the shared value changes.
     */
    private void showAd(AdData adData) {
        if (adData==null)
            binding.adContainer.setVisibility(View.GONE);
        else
            AdManager.getInstance().showNativeAd(
                this,
                adData,
                binding.adContainer,
                binding.adLoadingLayout.shimmerContainer
            );
    }





    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, so the views are built after the stored language has
        // been applied to this activity.
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = ActivityProDressDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All three calls use binding, which is why they must come after inflate and
        // setContentView above.
        observeData();
        loadSelection();
        setupListeners();

    }


    public final void observeData() {
        // The observer is registered with this activity as its owner, so ad updates are tied to
        // this screen's lifecycle.
        MyApplication.getInstance().emotesStickerDownloadActivityNativeAd.observe(this, adData->{
            showAd(adData);
        });
    }


    /**
     * Matches category ignoring case but matches type exactly. For example, category "GUN" gives
     * "Gun", while "" or any unknown value falls through to "Character". If type matches no
     * branch, such as "" or "AK", neither layout's visibility is changed and both keep their
     * layout defaults.
     */
    public final void loadSelection() {
        pref = getSharedPreferences("CHARACTER_VALUE", MODE_PRIVATE);
        type = pref.getString("the_type", "");
        category = pref.getString("category", "");
        Log.i("view_type", type);

        if (category.equalsIgnoreCase("gun")) {
            binding.tvCategory.setText("Gun");
        } else if (category.equalsIgnoreCase("vehicles")) {
            binding.tvCategory.setText("Vehicle");
        } else {
            binding.tvCategory.setText("Character");
        }

        // Vehicle and character keys show a localized name string and hide the image area. The gun
        // keys further down do the opposite and show a picture instead.
        if (type.equals("amphibious")) {
            binding.tvName.setText(getResources().getString(R.string.veh4_4));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);

        } else if (type.equals("sport_car")) {
            binding.tvName.setText(getResources().getString(R.string.veh4_1));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if(type.equals("mcar")){
            binding.tvName.setText(getResources().getString(R.string.veh4_2));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);

        } else if (type.equals("military_jeep")) {
            binding.tvName.setText(getResources().getString(R.string.veh4_5));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);

        } else if (type.equals("moto")) {
            binding.tvName.setText(getResources().getString(R.string.veh4_3));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);

        } else if (type.equals("van")) {
            binding.tvName.setText(getResources().getString(R.string.veh4_7));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        }else if (type.equals("tyktuk")) {
            binding.tvName.setText(getResources().getString(R.string.veh4_6));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        }

        //--------------------character--------------------------
        else if (type.equals("wolfrahh")) {
            binding.tvName.setText(getResources().getString(R.string.wolfrahh_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if (type.equals("androw")) {
            binding.tvName.setText(getResources().getString(R.string.andrew_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if (type.equals("ford")) {
            binding.tvName.setText(getResources().getString(R.string.ford_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if (type.equals("carolina")) {
            binding.tvName.setText(getResources().getString(R.string.carolina_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if (type.equals("hayato")) {
            binding.tvName.setText(getResources().getString(R.string.hayato_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if (type.equals("kelly")) {
            binding.tvName.setText(getResources().getString(R.string.kelly_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if (type.equals("maco")) {
            binding.tvName.setText(getResources().getString(R.string.maco_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if (type.equals("maxim")) {
            binding.tvName.setText(getResources().getString(R.string.maxim_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if (type.equals("misha")) {
            binding.tvName.setText(getResources().getString(R.string.misha_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if (type.equals("olivia")) {
            binding.tvName.setText(getResources().getString(R.string.olivia_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if (type.equals("antonio")) {
            binding.tvName.setText(getResources().getString(R.string.anotonio_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else if (type.equals("nikita")) {
            binding.tvName.setText(getResources().getString(R.string.nikita_character));
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        }

        //******************* guns *********************************
        else if (type.equals("an_94")) {
            // The picture is set as the view's background resource, not its image source, so it
            // follows the view's own size.
            binding.ivSkin.setBackgroundResource(R.drawable.an_pic);
            binding.nameLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
        }

        else if (type.equals("ak")) {
            binding.ivSkin.setBackgroundResource(R.drawable.ak_pic);
            binding.nameLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
        }

        else if (type.equals("famas")) {
            binding.ivSkin.setBackgroundResource(R.drawable.famas_pic);
            binding.nameLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
        }
        else if (type.equals("groza")) {
            binding.ivSkin.setBackgroundResource(R.drawable.groza_pic);
            binding.nameLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
        }
        else if (type.equals("mfour")) {
            binding.ivSkin.setBackgroundResource(R.drawable.mfour_pic);
            binding.nameLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
        }
        else if (type.equals("m14")) {
            binding.ivSkin.setBackgroundResource(R.drawable.m14_pic);
            binding.nameLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
        }
        else if (type.equals("aug")) {
            binding.ivSkin.setBackgroundResource(R.drawable.aug_pic);
            binding.nameLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
        }
        else if (type.equals("scar")) {
            binding.ivSkin.setBackgroundResource(R.drawable.scar_pic);
            binding.nameLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
        }
        else if (type.equals("parafal")) {
            binding.ivSkin.setBackgroundResource(R.drawable.parafal_pic);
            binding.nameLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
        }
        else if (type.equals("xm")) {
            binding.ivSkin.setBackgroundResource(R.drawable.xmb_pic);
            binding.nameLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Back needs no network. Activate checks connectivity first and shows only a snackbar when
     * offline, leaving pendingRequest unchanged.
     */
    public final void setupListeners() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean networkConnected = NetworkUtils.isNetworkAvailable(ProDressDescriptionActivity.this);
                if (networkConnected) {
                    // Code 101 makes handlePendingAction open the activation dialog instead of
                    // navigating.
                    pendingRequest = 101;
                    runPendingAction(ProDressDescriptionActivity.this);
                } else AppUtils.showSnackbar(ProDressDescriptionActivity.this);
            }
        });
    }

    /**
     * super is never called, so system back does not finish the activity by itself. Leaving
     * depends entirely on handlePendingAction matching NetworkUtils.skinCategory, and if it
     * matches none of the three values, the screen stays open.
     */
    @Override
    public void onBackPressed() {
        pendingRequest = 102;
        runPendingAction(ProDressDescriptionActivity.this);
    }

    /**
     * Static entry point that only calls handlePendingAction on the given activity. Both buttons
     * and back reach the action through it.
     */
    public static void runPendingAction(ProDressDescriptionActivity activity) {
        activity.handlePendingAction();
    }

    /**
     * Any value other than 101 or 102 does nothing. The category checks are exact uppercase
     * comparisons on NetworkUtils.skinCategory, not on the preference value that loadSelection
     * matches without case. The new list activity is started before finish so the user lands on
     * it.
     */
    public final void handlePendingAction() {
        if (pendingRequest == 101) {
            showActivatedDialog();
        } else if (pendingRequest == 102) {

            if (NetworkUtils.skinCategory.equals("CHARACTER")) {
                startActivity(new Intent(this, CharactersActivity.class));
                finish();
            } else if (NetworkUtils.skinCategory.equals("GUN")) {
                startActivity(new Intent(this, GunActivity.class));
                finish();
            } else if (NetworkUtils.skinCategory.equals("VEHICLE")) {
                startActivity(new Intent(this, VehiclesActivity.class));
                finish();
            }
        }
    }

    /**
     * Builds the dialog from dialog_skin_activated_layout through the system inflater and
     * CongratsDialogBinding. Since it is not cancelable, the OK button is the only way it closes
     * itself.
     */
    public final void showActivatedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CongratsDialogBinding dialogBinding = CongratsDialogBinding.bind(((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_skin_activated_layout, null));
        builder.setView(dialogBinding.getRoot());
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        // The window exists once create has run, so this is safe to call before show. Its
        // transparent background lets only the inflated layout's own shape be seen.
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Uses the raw key, not the display name. For example, type "mcar" gives "Your mcar has
        // been activated successfully ".
        dialogBinding.tvReWordText.setText("Your " + type + " has been activated successfully ");
        try {
            // show throws BadTokenException when the activity's window is no longer valid. It is
            // ignored, so the dialog simply does not appear and the listeners below are still set.
            dialog.show();
        } catch (WindowManager.BadTokenException ignored) {
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    if (!isFinishing() && dialog != null) dialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });

        // Dismisses the dialog while the activity is not finishing, then calls onBackPressed. That
        // sets code 102 and returns to the list chosen by NetworkUtils.skinCategory. Any exception
        // along this path is ignored.
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!(isFinishing()) && dialog != null) dialog.dismiss();
                    onBackPressed();
                } catch (Exception ignored) {
                }
            }
        });
    }


}
