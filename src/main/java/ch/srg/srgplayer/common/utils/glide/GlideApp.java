package ch.srg.srgplayer.common.utils.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The entry point for interacting with Glide for Applications, in the form of Glide's generated
 * API class; no annotation processor runs, so it is kept by hand and hands out Glide's own
 * request managers.
 *
 * @see Glide
 */
public final class GlideApp {
  /**
   * No instances; the class only offers static entry points.
   */
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static RequestManager with(@NonNull Context context) {
    // An activity context ties the requests to its lifecycle, while the application context keeps
    // them for the whole app life.
    return Glide.with(context);
  }

  /**
   * @see Glide#with(View)
   */
  @NonNull
  public static RequestManager with(@NonNull View view) {
    return Glide.with(view);
  }
}
