/*
 * Turns the parsed app config into the domain AppConfig, copying updatedAt and converting each
 * module in order with the second transform. The module transform is public, so callers can also
 * use it for single rows.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.ModuleEntity;
import cn.jalmetia.yilian.core.domain.model.AppConfig;
import cn.jalmetia.yilian.core.domain.model.Module;

import java.util.ArrayList;
import java.util.List;

/** Maps AppConfigEntity and its ModuleEntity rows to the domain models AppConfig and Module. */
public class AppConfigEntityDataMapper {
    public static AppConfig transform(AppConfigEntity entity) {
        AppConfig appConfig = new AppConfig();
        appConfig.updatedAt = entity.updatedAt;
        // If the modules field is null, this method leaves appConfig.modules unset. An empty list
        // gives an empty ArrayList.
        if (entity.modules != null) {
            appConfig.modules = new ArrayList<>();
            for (ModuleEntity moduleEntity : entity.modules) {
                appConfig.modules.add(transform(moduleEntity));
            }
        }
        return appConfig;
    }

    /**
     * Copies the four fields one to one; newsType stays an int.
     */
    public static Module transform(ModuleEntity entity) {
        Module module = new Module();
        module.id = entity.id;
        module.name = entity.name;
        module.type = entity.type;
        module.newsType = entity.newsType;
        return module;
    }
}
