/*
 * Last onboarding page. It inflates its layout and, each time its view is created, calls the
 * application's loadInfoStartAd with the host activity. Its Next button calls finishOnboarding on
 * the onboarding activity held by the application. The activity is captured in onAttach, which
 * runs before onCreateView, so it is set when the ad call needs it.
 */
package screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

import app.binding.TutorialPageAltBinding;

public final class ThirdFragment extends Fragment {
    public TutorialPageAltBinding binding;
    public Activity activity;

    public static final void onNextClicked(View view) {
        MyApplication.getInstance().onBoardingActivity.finishOnboarding();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other host throws ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(TutorialPageAltBinding.bind(inflater.inflate(R.layout.fragment_screen_three, container, false)));
        // Runs on every view creation, so a recreated view, for example after a configuration
        // change, calls it again.
        MyApplication.getInstance().loadInfoStartAd(this.activity);
        initViews();
        setupClickListener();
        return getBinding().getRoot();
    }

    public final void setupClickListener() {
        getBinding().btnNext.setOnClickListener(view -> onNextClicked(view));
    }

    public final void initViews() {
    }

    public final void setBinding(TutorialPageAltBinding tutorialPageAltBinding) {
        this.binding = tutorialPageAltBinding;
    }

    public final TutorialPageAltBinding getBinding() {
        return this.binding;
    }
}
