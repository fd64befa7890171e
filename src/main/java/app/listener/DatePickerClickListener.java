/*
 * On click, kind 0 opens a date picker over a BirthdayActivity and sends the chosen date to
 * YourBirthdayDateListener, while any other kind forwards the click to a CallbackHolder's
 * handleClick.
 */
package app.listener;

import android.app.DatePickerDialog;
import android.view.View;

import com.telvoria.tebrtsk.app.BirthdayActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import ui.CallbackHolder;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The field is typed Object because the two kinds need unrelated types, so the cast in onClick
     * must agree with kind.
     */
    public final Object target;

    public DatePickerClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if kind 0 was paired with anything but a
                // BirthdayActivity.
                BirthdayActivity birthdayActivity = (BirthdayActivity) this.target;
                Intrinsics.checkNotNullParameter(birthdayActivity, "this$0");
                // MONTH is zero-based, which is what DatePickerDialog expects, so it is passed
                // unchanged.
                Calendar instance = Calendar.getInstance();
                // Opens on today's year, month and day
                new DatePickerDialog(birthdayActivity, new YourBirthdayDateListener(birthdayActivity), instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH)).show();
                return;
            // Every non-zero kind treats the target as a CallbackHolder and does nothing else
            // itself.
            default:
                ((CallbackHolder) this.target).handleClick();
                return;
        }
    }
}
