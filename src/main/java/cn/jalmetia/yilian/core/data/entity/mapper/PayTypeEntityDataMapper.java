/*
 * Converts the list of payment ways into PayType objects, keeping their order.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.PayTypeEntity;
import cn.jalmetia.yilian.core.domain.model.PayType;

import java.util.ArrayList;
import java.util.List;

/** Maps PayTypeEntity (server data) to the domain model PayType. */
public class PayTypeEntityDataMapper {
    public static List<PayType> transform(List<PayTypeEntity> entities) {
        List<PayType> list = new ArrayList<>();
        for (PayTypeEntity entity : entities) {
            // The conversion is inline because this mapper has no single-item transform.
            PayType payType = new PayType();
            payType.id = entity.id;
            payType.name = entity.name;
            list.add(payType);
        }
        return list;
    }
}
