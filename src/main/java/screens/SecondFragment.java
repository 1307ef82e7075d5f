/*
 * Second onboarding page. It inflates its layout into a binding, and its Next button asks the
 * onboarding activity held by the application for the page after the second, then shows it. It
 * observes no data and shows no ad.
 */
package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

import app.binding.OnboardingBinding;

public final class SecondFragment extends Fragment {
    public OnboardingBinding binding;

    public static final void onNextClicked(View view) {
        MyApplication.getInstance().onBoardingActivity.showPage(MyApplication.getInstance().onBoardingActivity.pageAfterSecond());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupClickListener reaches the button through getBinding, so the binding has to be set
        // before it runs.
        setBinding(OnboardingBinding.bind(inflater.inflate(R.layout.fragment_screen_two, container, false)));
        initViews();
        setupClickListener();
        return getBinding().getRoot();
    }

    public final void setupClickListener() {
        getBinding().btnNext.setOnClickListener(view -> onNextClicked(view));
    }

    public final void initViews() {
    }

    public final void setBinding(OnboardingBinding onboardingBinding) {
        this.binding = onboardingBinding;
    }

    public final OnboardingBinding getBinding() {
        return this.binding;
    }
}
