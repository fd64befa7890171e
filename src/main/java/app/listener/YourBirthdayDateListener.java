/*
 * Receives the date picked in the dialog that DatePickerClickListener opens and writes it into
 * BirthdayActivity's titleView as day/month/year text. The activity's viewBinding must be set by
 * then or the Kotlin runtime throws.
 */
package app.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.layout.LottieMotionBinding;

import com.telvoria.tebrtsk.app.BirthdayActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class YourBirthdayDateListener implements DatePickerDialog.OnDateSetListener {
    public final BirthdayActivity activity;

    public YourBirthdayDateListener(BirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        BirthdayActivity birthdayActivity = this.activity;
        Intrinsics.checkNotNullParameter(birthdayActivity, "this$0");
        LottieMotionBinding binding = birthdayActivity.viewBinding;
        if (binding != null) {
            TextView textView = binding.titleView;
            // dd/MM/yyyy, the picker's month is zero-based
            StringBuilder sb = new StringBuilder();
            // %02d zero-pads the day using the default locale, and Arrays.copyOf only builds the
            // one-element varargs array.
            sb.append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth)}, 1)));
            sb.append('/');
            // Example: year 2001, month 11, day 9 from the picker becomes 09/12/2001.
            sb.append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(month + 1)}, 1)));
            sb.append('/');
            // The year is appended as a plain int, unpadded and ungrouped.
            sb.append(year);
            textView.setText(sb.toString());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
