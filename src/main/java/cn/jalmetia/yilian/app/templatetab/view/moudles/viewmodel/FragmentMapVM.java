package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableBoolean;

/** The map module: its title bar shows the back icon unless it was opened from the main screen. */
public class FragmentMapVM {
    public final ObservableBoolean isFromMainObservable = new ObservableBoolean(false);

    public FragmentMapVM(boolean isFromMain) {
        // Set once here; the title bar reads it through the binding.
        isFromMainObservable.set(isFromMain);
    }
}
