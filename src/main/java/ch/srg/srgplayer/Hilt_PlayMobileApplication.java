package ch.srg.srgplayer;

import androidx.annotation.CallSuper;

import ch.srg.srgplayer.common.BasePlayApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that PlayMobileApplication extends in place of BasePlayApplication. It owns the
 * singleton component, built on first use with this application as its context, and injects the
 * application at the start of onCreate, before BasePlayApplication's onCreate runs.
 */
public abstract class Hilt_PlayMobileApplication extends BasePlayApplication implements GeneratedComponentManagerHolder {
  /**
   * This is set once injection has run. It is never reset.
   */
  private boolean injected = false;

  /**
   * The component gets this application as its application context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerPlayMobileApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PlayMobileApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injection comes first, so the injected fields are set when the base class and the subclass
   * continue their onCreate.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // Injects once only, even if onCreate is reached again.
    if (!injected) {
      // The flag is set before injecting, so a nested call does not inject twice.
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // PlayMobileApplication extends Hilt_PlayMobileApplication
      ((PlayMobileApplication_GeneratedInjector) generatedComponent()).injectPlayMobileApplication(UnsafeCasts.<PlayMobileApplication>unsafeCast(this));
    }
  }
}
