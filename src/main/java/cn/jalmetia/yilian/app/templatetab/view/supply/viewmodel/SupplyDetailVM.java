/*
 * Supply variant of the detail view model: it fetches with GetSupply and maps the result through
 * SupplyModelDataMapper, while loading and retry come from the base class.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import cn.jalmetia.yilian.app.templatetab.model.SupplyModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.SupplyModelDataMapper;
import cn.jalmetia.yilian.core.domain.interactor.news.GetSupply;
import cn.jalmetia.yilian.core.domain.model.Supply;

/** Supply detail: loads the supply of a news item; the contact bar shows once it is loaded. */
public class SupplyDetailVM extends SupplyDemandDetailVM<Supply, SupplyModel> {
    /**
     * This is the same object as shown, not a copy, so the base class's load raises it; the layout
     * binds to this name.
     */
    public final ObservableBoolean showSupply = shown;

    public SupplyDetailVM(long newsId) {
        super(new GetSupply(newsId));
    }

    /**
     * Returns the base model field that load fills.
     */
    public ObservableField<SupplyModel> getSupplyModelObservable() {
        return model;
    }

    @Override
    protected SupplyModel transform(Supply supply) {
        return SupplyModelDataMapper.transform(supply);
    }
}
