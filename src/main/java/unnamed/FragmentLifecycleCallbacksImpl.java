/*
 * Logs under the "Fragment" tag, with the fragment's simple class name, when a fragment is
 * attached and when it is destroyed. Every other lifecycle step keeps the base class's empty
 * default. It is only called once it is registered with a FragmentManager.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Logs each fragment as it is attached and destroyed.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        Logger.tag("Fragment").print("onAttach " + f.getClass().getSimpleName());
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Logger.tag("Fragment").print("onDestroy " + f.getClass().getSimpleName());
    }
}
