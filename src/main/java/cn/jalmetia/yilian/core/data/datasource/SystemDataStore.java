package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;

import rx.Observable;

/** Source of the app's system data: the app config (its modules). */
public interface SystemDataStore {
    Observable<AppConfigEntity> checkModules(String lastUpdatedAt);

    /**
     * Requests a verify code for the phone number. The type is passed through as given.
     */
    Observable<CommonResponseEntity> getVerifyCode(String cellphone, int type);
}
