package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.domain.model.AppConfig;

import rx.Observable;

/** System lookups: the app config. */
public interface SystemRepository {
    Observable<AppConfig> checkModules(String lastUpdatedAt);

    Observable<CommonResponseEntity> getVerifyCode(String cellphone, int type);
}
