/*
 * First onboarding page. It inflates its layout, observes an application-wide native ad value, and
 * advances the onboarding activity when Next is tapped. onCreateView sets the binding before
 * observing and wiring the click, because both reach the views through getBinding. Each emitted ad
 * value is handled the same way: null hides the ad container, and anything else goes to
 * AdManager's showNativeAd together with the container and its shimmer view. The host activity is
 * captured in onAttach so it can be passed to showNativeAd.
 */
package screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ads.AdManager;

import admodel.AdData;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

import app.binding.TutorialPageBinding;

public final class HomeFragment extends Fragment {
    public TutorialPageBinding binding;
    public Activity activity;

    public static final void onAdDataChanged(HomeFragment fragment, AdData adData) {
        if (adData == null) {
            fragment.getBinding().layoutAdNative.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(fragment.activity, adData, fragment.getBinding().layoutAdNative, fragment.getBinding().layoutInclude.shimmerContainer);
        }
    }

    public static final void onNextClicked(View view) {
        // Asks the onboarding activity held by the application for the page after the first, then
        // shows it.
        MyApplication.getInstance().onBoardingActivity.showPage(MyApplication.getInstance().onBoardingActivity.pageAfterFirst());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other host throws ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(TutorialPageBinding.bind(inflater.inflate(R.layout.fragment_screen_one, container, false)));
        observeData();
        setupClickListener();
        return getBinding().getRoot();
    }

    public final void setupClickListener() {
        getBinding().btnNext.setOnClickListener(view -> onNextClicked(view));
    }

    public final void observeData() {
        // This fragment's view is the lifecycle owner of this observer, so it ends with the view.
        MyApplication.getInstance().onBoardingFragmentNativeAd.observe(getViewLifecycleOwner(), adData -> onAdDataChanged(this, adData));
    }

    public final void setBinding(TutorialPageBinding tutorialPageBinding) {
        this.binding = tutorialPageBinding;
    }

    public final TutorialPageBinding getBinding() {
        return this.binding;
    }
}
