package cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.webkit.WebView;

import cn.jalmetia.yilian.app.templatetab.model.DemandModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.DemandModelDataMapper;
import cn.jalmetia.yilian.core.domain.interactor.news.GetDemand;
import cn.jalmetia.yilian.core.domain.model.Demand;

/** Demand detail: loads the demand of a news item; the contact bar shows once it is loaded. */
public class DemandDetailVM extends SupplyDemandDetailVM<Demand, DemandModel> {
    /**
     * The same object as shown, so the layout sees the flag that load sets.
     */
    public final ObservableBoolean showDemand = shown;

    public DemandDetailVM(long newsId) {
        super(new GetDemand(newsId));
    }

    public ObservableField<DemandModel> getDemandModelObservable() {
        return model;
    }

    @Override
    protected DemandModel transform(Demand demand) {
        return DemandModelDataMapper.transform(demand);
    }

    /** Shows the content page of a supply or demand (both detail screens use it). */
    public static void loadUrl(WebView webView, String url) {
        // A null url, as before the record arrives, leaves the web view as it is.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
