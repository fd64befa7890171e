/*
 * Handles clicks for two screens, picked by kind. Kind 0 plays the fingerprint-scan effect on a
 * FingerprintActivity: it moves the motion layout to its end state, starts the animation view, and
 * sets the subtitle and caption from string resources. The branch reads the activity's yourScanned
 * and otherScanned flags and re-reads viewBinding before each of its four steps, so any step
 * throws if the binding is unset. Any other kind opens SettingActivity from a MainActivity.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.layout.LottieIconBinding;

import com.chsktrs.ftiobat.R;
import com.telvoria.tebrtsk.app.FingerprintActivity;
import com.telvoria.tebrtsk.app.MainActivity;
import com.telvoria.tebrtsk.app.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public FingerprintClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FingerprintActivity fingerprintActivity = (FingerprintActivity) this.activity;
                Intrinsics.checkNotNullParameter(fingerprintActivity, "this$0");
                // This path runs when either scan flag is still false, and the else path runs the
                // same motion, animation and text updates once both are true.
                if (!fingerprintActivity.yourScanned || !fingerprintActivity.otherScanned) {
                    LottieIconBinding binding = fingerprintActivity.viewBinding;
                    if (binding != null) {
                        // transitionToEnd animates the MotionLayout toward its end constraint set.
                        binding.motionLayout.transitionToEnd();
                        LottieIconBinding binding2 = fingerprintActivity.viewBinding;
                        if (binding2 != null) {
                            binding2.animation.playAnimation();
                            LottieIconBinding binding3 = fingerprintActivity.viewBinding;
                            if (binding3 != null) {
                                // The subtitle gets the your_fingerprint string and the caption
                                // gets the other_fingerprint string, both looked up on each click
                                // so they follow the current configuration.
                                binding3.subtitle.setText(fingerprintActivity.getString(R.string.your_fingerprint));
                                LottieIconBinding binding4 = fingerprintActivity.viewBinding;
                                if (binding4 != null) {
                                    binding4.caption.setText(fingerprintActivity.getString(R.string.other_fingerprint));
                                    // The normal exit after the fourth step; the throws below run
                                    // only when one of the binding reads found null.
                                    return;
                                }
                                // Each nested failure raises the same uninitialized-property
                                // error, and the throw null after it is unreachable.
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                } else {
                    LottieIconBinding binding5 = fingerprintActivity.viewBinding;
                    if (binding5 != null) {
                        binding5.motionLayout.transitionToEnd();
                        LottieIconBinding binding6 = fingerprintActivity.viewBinding;
                        if (binding6 != null) {
                            binding6.animation.playAnimation();
                            LottieIconBinding binding7 = fingerprintActivity.viewBinding;
                            if (binding7 != null) {
                                binding7.subtitle.setText(fingerprintActivity.getString(R.string.your_fingerprint));
                                LottieIconBinding binding8 = fingerprintActivity.viewBinding;
                                if (binding8 != null) {
                                    binding8.caption.setText(fingerprintActivity.getString(R.string.other_fingerprint));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Starts SettingActivity with an explicit intent, leaving MainActivity on the back
                // stack.
                mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                return;
            }
        }
    }
}
