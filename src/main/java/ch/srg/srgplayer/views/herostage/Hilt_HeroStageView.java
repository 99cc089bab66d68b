package ch.srg.srgplayer.views.herostage;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. Its fields are injected from the constructor, through the component of the fragment the
 * view is attached under (@WithFragmentBindings).
 */
public abstract class Hilt_HeroStageView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * This is created on first use, which happens from inject() inside the constructor.
   */
  private ViewComponentManager componentManager;

  /**
   * This field has no initializer, so the value set during the constructor is not reset
   * afterwards.
   */
  private boolean injected;

  /**
   * The four-argument View constructor exists only from API 21.
   */
  @TargetApi(21)
  Hilt_HeroStageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Passing true makes the view's component come from the fragment the view sits under.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, true /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Injection runs from the constructor, before the subclass initializers; the flag keeps it to
    // a single run.
    if (!injected) {
      // The flag is set before injecting, so a failing injection is not retried by a later call.
      injected = true;
      ((HeroStageView_GeneratedInjector) this.generatedComponent()).injectHeroStageView(UnsafeCasts.<HeroStageView>unsafeCast(this));
    }
  }
}
