/*
 * Inflates the exit layout into a Material bottom sheet and wires its two buttons.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.ActivityExitBinding;

/**
 * The sheet that Back on the home screen opens: confirming closes the app, the other button only
 * closes the sheet.
 */
public class ExitBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityExitBinding binding = ActivityExitBinding.inflate(inflater, container, false);
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so the whole app stack goes, not just the home screen.
        binding.btnConform.setOnClickListener(v -> requireActivity().finishAffinity());
        // Despite its name, btnMoreApp only dismisses the sheet here.
        binding.btnMoreApp.setOnClickListener(v -> dismiss());
        // The fragment keeps no reference to the binding, so the views are reachable only through
        // the listeners set above.
        return binding.getRoot();
    }
}
