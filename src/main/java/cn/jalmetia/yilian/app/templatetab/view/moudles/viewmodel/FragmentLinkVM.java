/*
 * Loads a module's link and opens its URL in the bound web view. showIcon is true only when the
 * module was not opened from the launcher.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableBoolean;

import cn.jalmetia.yilian.FragmentLinkBinding;
import cn.jalmetia.yilian.core.domain.interactor.module.GetModuleLink;
import cn.jalmetia.yilian.core.domain.model.Page;

import rx.Subscriber;

/** The link module: loads the module's link and opens its URL in the web view. */
public class FragmentLinkVM {
    public final ObservableBoolean showIcon = new ObservableBoolean(false);
    private final FragmentLinkBinding binding;
    private final long moduleId;

    public FragmentLinkVM(FragmentLinkBinding binding, long moduleId, boolean fromMain) {
        this.binding = binding;
        this.moduleId = moduleId;
        showIcon.set(!fromMain);
    }

    public void loadLink() {
        new GetModuleLink(moduleId).execute(new Subscriber<Page>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Page page) {
                // The URL goes straight into the binding's web view. onError and onCompleted do
                // nothing, so a failed request leaves the web view as it was.
                binding.pWebView.loadUrl(page.url);
            }
        });
    }
}
