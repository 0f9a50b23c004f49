package cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.webkit.WebView;

import cn.jalmetia.yilian.app.templatetab.model.DemandModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.DemandModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.news.GetDemand;
import cn.jalmetia.yilian.core.domain.model.Demand;

import rx.Subscriber;

/** Demand detail: loads the demand of a news item; the contact bar shows once it is loaded. */
public class DemandDetailVM extends LoadingViewModel {
    public final ObservableBoolean showDemand = new ObservableBoolean(false);
    private final ObservableField<DemandModel> demandModelObservable = new ObservableField<>();
    private final GetDemand getDemand;

    public DemandDetailVM(long newsId) {
        getDemand = new GetDemand(newsId);
    }

    public ObservableField<DemandModel> getDemandModelObservable() {
        return demandModelObservable;
    }

    @Override
    protected void retry() {
        load();
    }

    public void load() {
        onLoadStart();
        getDemand.execute(new Subscriber<Demand>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onLoadError();
            }

            @Override
            public void onNext(Demand demand) {
                demandModelObservable.set(DemandModelDataMapper.transform(demand));
                showDemand.set(true);
                onLoadFinish(false);
            }
        });
    }

    /** Shows the content page of a supply or demand (both detail screens use it). */
    public static void loadUrl(WebView webView, String url) {
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
