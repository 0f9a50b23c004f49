/*
 * Implements SystemDataStore by passing each call's arguments unchanged to the injected ApiService
 * and returning its Observable as is. Nothing is cached, retried or mapped here, so callers
 * receive entities exactly as the Gson converter parsed them and map them to domain models
 * themselves.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.SystemDataStore;
import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import rx.Observable;

/** Forwards each system call to the Retrofit service. */
public class SystemRemoteDataStore implements SystemDataStore {
    private final ApiService apiService;

    /**
     * Any ApiService can be passed in; RestClient.getInstance() supplies the shared one.
     */
    public SystemRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<AppConfigEntity> checkModules(String lastUpdatedAt) {
        return this.apiService.checkModules(lastUpdatedAt);
    }

    @Override
    public Observable<CommonResponseEntity> getVerifyCode(String cellphone, int type) {
        return this.apiService.getVerifyCode(cellphone, type);
    }
}
