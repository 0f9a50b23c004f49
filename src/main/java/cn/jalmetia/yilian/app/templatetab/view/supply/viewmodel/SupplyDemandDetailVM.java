/*
 * Shared loading logic for the supply and demand detail screens. A subclass supplies the use case
 * and a transform. load runs the use case, stores the transformed record in model and then raises
 * shown. retry simply runs load again with the same use case object.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;

import rx.Subscriber;

/** A supply or demand detail: loads the record (T) of a news item as its model (M); the contact bar shows once it is loaded. */
public abstract class SupplyDemandDetailVM<T, M> extends LoadingViewModel {
    /**
     * Stays false after a failed load, so the contact bar appears only after a success.
     */
    protected final ObservableBoolean shown = new ObservableBoolean(false);
    protected final ObservableField<M> model = new ObservableField<>();
    private final UseCase getRecord;

    protected SupplyDemandDetailVM(UseCase getRecord) {
        this.getRecord = getRecord;
    }

    protected abstract M transform(T record);

    @Override
    protected void retry() {
        load();
    }

    public void load() {
        onLoadStart();
        getRecord.execute(new Subscriber<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onLoadError();
            }

            @Override
            public void onNext(T record) {
                // The model is set before shown flips, so views revealed by shown already see the
                // record.
                model.set(transform(record));
                shown.set(true);
                // A loaded record always counts as non-empty here.
                onLoadFinish(false);
            }
        });
    }
}
