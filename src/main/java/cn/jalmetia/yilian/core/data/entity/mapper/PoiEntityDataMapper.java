/*
 * Copies map points of interest one to one, alone or as a list. The list form applies the single
 * form to each element in order.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.PoiEntity;
import cn.jalmetia.yilian.core.domain.model.Poi;

import java.util.ArrayList;
import java.util.List;

/** Maps PoiEntity (server data) to the domain model Poi. */
public class PoiEntityDataMapper {
    public static Poi transform(PoiEntity entity) {
        Poi poi = new Poi();
        poi.id = entity.id;
        poi.name = entity.name;
        poi.address = entity.address;
        poi.telephone = entity.telephone;
        // The coordinates are copied as raw doubles without checking any range.
        poi.latitude = entity.latitude;
        poi.longitude = entity.longitude;
        return poi;
    }

    /**
     * An empty list gives an empty list; a null list throws NullPointerException.
     */
    public static List<Poi> transform(List<PoiEntity> entities) {
        List<Poi> list = new ArrayList<>();
        for (PoiEntity entity : entities) {
            list.add(transform(entity));
        }
        return list;
    }
}
