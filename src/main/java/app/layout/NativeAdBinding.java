package app.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chsktrs.ftiobat.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

/** Holds the views of layouts including the common native ad assets. */
public final class NativeAdBinding {
  public final NativeAdView adView;

  @NonNull public final ImageView adAppIcon;

  @NonNull public final TextView adBody;

  @NonNull public final TextView adCallToAction;

  @NonNull public final TextView headline;

  public NativeAdBinding(
      NativeAdView adView,
      @NonNull ImageView appIcon,
      @NonNull TextView body,
      @NonNull TextView callToAction,
      TextView headline) {
    this.adView = adView;
    this.adAppIcon = appIcon;
    this.adBody = body;
    this.adCallToAction = callToAction;
    this.headline = headline;
  }

  public NativeAdView getRoot() {
    return adView;
  }

  /**
   * Creates a new NativeAdBinding from an inflated view. This view must have the following
   * elements:
   *
   * <ul>
   *   <li><code>ad_app_icon</code> - {@link ImageView}, required
   *   <li><code>ad_body</code> - {@link TextView}, required
   *   <li><code>ad_call_to_action</code> - {@link TextView}, required
   *   <li><code>ad_headline</code> - {@link TextView}, required
   * </ul>
   *
   * @param view the inflated view
   * @return an instance of the {@link NativeAdBinding}
   * @throws NullPointerException if any required element is missing
   */
  @NonNull
  public static NativeAdBinding bind(@NonNull View view) {
    // Tracks the last id tried so the error names the first missing view.
    int id;
    id = R.id.ad_app_icon;
    ImageView appIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_app_icon);
    if (appIcon != null) {
      id = R.id.ad_body;
      TextView body = (TextView) ViewBindings.findChildViewById(view, R.id.ad_body);
      if (body != null) {
        id = R.id.ad_call_to_action;
        TextView callToAction = (TextView) ViewBindings.findChildViewById(view, R.id.ad_call_to_action);
        if (callToAction != null) {
          id = R.id.ad_headline;
          TextView headline = (TextView) ViewBindings.findChildViewById(view, R.id.ad_headline);
          if (headline != null) {
            // The view itself must be a NativeAdView or this cast throws ClassCastException.
            return new NativeAdBinding(
                (NativeAdView) view, appIcon, body, callToAction, headline);
          }
        }
      }
    }
    // Reached only when a lookup returned null; id then holds that lookup's resource id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
