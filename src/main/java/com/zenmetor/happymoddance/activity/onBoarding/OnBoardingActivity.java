/*
 * Hosts three onboarding fragments in one container and swaps them with showPage. The fragments
 * reach this activity through the reference stored in MyApplication.
 */
package com.zenmetor.happymoddance.activity.onBoarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.InfoActivity;
import com.zenmetor.happymoddance.utils.MyApplication;

import app.util.PhotoFramePrefs;
import screens.HomeFragment;
import screens.SecondFragment;
import screens.ThirdFragment;

/**
 * The three first-run pages shown after the language screen. Each page's Next button calls back
 * here through MyApplication.onBoardingActivity; the last one ends onboarding on InfoActivity.
 */
public class OnBoardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        setContentView(R.layout.activity_on_boarding);
        MyApplication.instance.onBoardingActivity = this;
        // After recreation the fragment manager restores the page that was shown, so only a fresh
        // start shows page 0.
        if (savedInstanceState == null) {
            showPage(0);
        }
    }

    public int pageAfterFirst() {
        return 1;
    }

    public int pageAfterSecond() {
        return 2;
    }

    public void showPage(int page) {
        // 0 and 1 pick the first two pages; any other number shows the third.
        Fragment fragment = page == 0 ? new HomeFragment() : page == 1 ? new SecondFragment() : new ThirdFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.onBoardingContainer, fragment).commit();
    }

    public void finishOnboarding() {
        startActivity(new Intent(this, InfoActivity.class));
        // Finishing removes onboarding from the back stack, so back from InfoActivity does not
        // return here.
        finish();
    }
}
