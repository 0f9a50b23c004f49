/*
 * Maps a list of domain PayTypes to PayTypeModels, copying only id and name and keeping input
 * order.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.PayTypeModel;
import cn.jalmetia.yilian.core.domain.model.PayType;

import java.util.ArrayList;
import java.util.List;

/** Maps the domain model PayType to the app's PayTypeModel. */
public class PayTypeModelDataMapper {
    public static List<PayTypeModel> transform(List<PayType> payTypes) {
        List<PayTypeModel> list = new ArrayList<>();
        for (PayType payType : payTypes) {
            // Each element gets a new model inline; there is no single-item overload.
            PayTypeModel model = new PayTypeModel();
            model.setId(payType.id);
            model.setName(payType.name);
            list.add(model);
        }
        return list;
    }
}
