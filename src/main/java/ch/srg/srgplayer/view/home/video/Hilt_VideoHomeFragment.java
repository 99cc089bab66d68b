package ch.srg.srgplayer.view.home.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ch.srg.srgplayer.view.home.HomeFragmentBase;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * HomeFragmentBase already descends from an entry point (Hilt_PlayFragment), which holds the
 * component manager and the view model factory; this class injects VideoHomeFragment's own members,
 * the PlayFragment ones included, in place of the inherited inject().
 */
public abstract class Hilt_VideoHomeFragment extends HomeFragmentBase {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_VideoHomeFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads call inject(), and a flag keeps injection to once per instance.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to another activity would keep a component context tied to the old
    // one, so this check fails instead.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Created on the first attach only. Later attaches and getContext() calls reuse the same
    // wrapper.
    if (componentContext == null) {
      // Note: The LayoutInflater provided by this componentContext may be different from super Fragment's because we getting it from base context instead of cloning from the super Fragment's LayoutInflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is gone. Null is returned unless the flag read at creation
    // turns this behaviour off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated by this fragment reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call made during injection finds it true and does nothing.
      injected = true;
      ((VideoHomeFragment_GeneratedInjector) this.generatedComponent()).injectVideoHomeFragment(UnsafeCasts.<VideoHomeFragment>unsafeCast(this));
    }
  }
}
