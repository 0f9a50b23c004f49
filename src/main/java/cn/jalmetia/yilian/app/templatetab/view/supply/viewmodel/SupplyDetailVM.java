package cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import cn.jalmetia.yilian.app.templatetab.model.SupplyModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.SupplyModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.news.GetSupply;
import cn.jalmetia.yilian.core.domain.model.Supply;

import rx.Subscriber;

/** Supply detail: loads the supply of a news item; the contact bar shows once it is loaded. */
public class SupplyDetailVM extends LoadingViewModel {
    public final ObservableBoolean showSupply = new ObservableBoolean(false);
    private final ObservableField<SupplyModel> supplyModelObservable = new ObservableField<>();
    private final GetSupply getSupply;

    public SupplyDetailVM(long newsId) {
        getSupply = new GetSupply(newsId);
    }

    public ObservableField<SupplyModel> getSupplyModelObservable() {
        return supplyModelObservable;
    }

    @Override
    protected void retry() {
        load();
    }

    public void load() {
        onLoadStart();
        getSupply.execute(new Subscriber<Supply>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onLoadError();
            }

            @Override
            public void onNext(Supply supply) {
                supplyModelObservable.set(SupplyModelDataMapper.transform(supply));
                showSupply.set(true);
                onLoadFinish(false);
            }
        });
    }
}
