/*
 * Checks that the calculator menu opens each of three calculator screens, and that each screen
 * converts typed input, rejects an empty or non-numeric field, and resets when OK is pressed. One
 * table drives the tests, and every test runs the same loop body once per row. openFromMenu builds
 * a new menu, clicks one button and checks the recorded start intent. It then builds the
 * calculator from that same intent. The offline test clears the active network before the menu is
 * built.
 */
package com.zenmetor.happymoddance.activity.diamondCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.zenmetor.happymoddance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: the menu opens each calculator, which converts the typed amount; OK clears it. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorMenuActivityTest {

    // menu button, calculator, input, Done, result, OK, typed value, shown result
    private static final Object[][] CALCULATORS = {
            {R.id.btnBasicCalculator, BasicCalculatorActivity.class, R.id.edtBasic, R.id.ivDoneBasic, R.id.tvBasicResult, R.id.ivOkBtnBasic, "100", "1.25 Dollars"},
            {R.id.btnNormalCalculator, NormalCalculatorActivity.class, R.id.edtNormal, R.id.ivDoneNormalResult, R.id.tvNormalResult, R.id.ivOkBtnNormal, "2", "70.0 Dollars"},
            {R.id.btnAdvanceCalculator, AdvancedCalculatorActivity.class, R.id.edtAdvanced, R.id.ivDoneAdvanced, R.id.tvAdvancedResult, R.id.ivOkBtnAdvanced, "2.5", "150.0 Dollars"},
    };

    /**
     * Each call builds a new menu, and getNextStartedActivity removes the intent it returns, so
     * one row's click never leaks into the next row. asSubclass throws if the table's class column
     * is not an Activity.
     */
    private static Activity openFromMenu(int button, Class<?> expected) {
        CalculatorMenuActivity menu = Robolectric.buildActivity(CalculatorMenuActivity.class).setup().get();
        menu.findViewById(button).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The calculator is built from the captured intent rather than a bare one, so any extras
        // the menu attached reach it.
        return Robolectric.buildActivity(expected.asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void eachCalculatorShowsItsResultAndOkClears() {
        for (Object[] c : CALCULATORS) {
            // The casts depend on the table's column order. A swapped column fails with a
            // ClassCastException rather than an assertion message.
            Activity calculator = openFromMenu((Integer) c[0], (Class<?>) c[1]);
            EditText input = calculator.findViewById((Integer) c[2]);
            TextView result = calculator.findViewById((Integer) c[4]);
            View done = calculator.findViewById((Integer) c[3]);
            input.setText((String) c[6]);
            done.performClick();
            // The text is compared exactly. For the normal row, typing "2" must show "70.0
            // Dollars", so a change in decimal formatting, such as "70", fails the test.
            assertEquals(c[7], result.getText().toString());
            assertEquals(View.VISIBLE, result.getVisibility());
            // A shown result hides Done and OK brings it back, so both visibility states are
            // checked in each phase.
            assertEquals(View.GONE, done.getVisibility());

            calculator.findViewById((Integer) c[5]).performClick();
            assertEquals("", input.getText().toString());
            assertEquals(View.GONE, result.getVisibility());
            assertEquals(View.VISIBLE, done.getVisibility());
        }
    }

    @Test
    public void emptyFieldShowsErrorInsteadOfResult() {
        for (Object[] c : CALCULATORS) {
            Activity calculator = openFromMenu((Integer) c[0], (Class<?>) c[1]);
            // Done is clicked before anything is typed, so this exercises the empty-field case.
            calculator.findViewById((Integer) c[3]).performClick();
            EditText input = calculator.findViewById((Integer) c[2]);
            assertEquals("Please Enter Value!", input.getError().toString());
            // Done stays visible because no result replaced it.
            assertEquals(View.VISIBLE, calculator.findViewById((Integer) c[3]).getVisibility());
        }
    }

    @Test
    public void textThatIsNotANumberShowsErrorInsteadOfResult() {
        for (Object[] c : CALCULATORS) {
            Activity calculator = openFromMenu((Integer) c[0], (Class<?>) c[1]);
            EditText input = calculator.findViewById((Integer) c[2]);
            // A lone dot is non-empty but is not a number, so this checks the error for text that
            // gets past an emptiness check.
            input.setText(".");
            calculator.findViewById((Integer) c[3]).performClick();
            assertEquals("Please Enter Value!", input.getError().toString());
            assertEquals(View.VISIBLE, calculator.findViewById((Integer) c[3]).getVisibility());
        }
    }

    @Test
    public void offlineChoiceOpensNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the menu's click must start nothing. getNextStartedActivity
        // returns null when no intent was recorded.
        shadowOf(cm).setActiveNetworkInfo(null);
        CalculatorMenuActivity menu = Robolectric.buildActivity(CalculatorMenuActivity.class).setup().get();
        menu.findViewById(R.id.imgNormalCalculator).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
