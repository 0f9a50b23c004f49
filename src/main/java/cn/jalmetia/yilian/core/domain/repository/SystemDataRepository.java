/*
 * Gives the domain layer the app config and the verify-code request by calling a remote system
 * data store over the shared RestClient. Both methods build a new SystemRemoteDataStore per call
 * and map its single response. getInstance returns one lazily created repository.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.SystemDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.SystemRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.AppConfigEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.AppConfig;

import rx.Observable;
import rx.functions.Func1;

public class SystemDataRepository implements SystemRepository {
    private static SystemRepository INSTANCE;

    public static SystemRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SystemDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<AppConfig> checkModules(String lastUpdatedAt) {
        // The store gets lastUpdatedAt unchanged, and its AppConfigEntity is mapped to an
        // AppConfig.
        SystemDataStore systemDataStore = new SystemRemoteDataStore(RestClient.getInstance());
        return systemDataStore.checkModules(lastUpdatedAt).map(new Func1<AppConfigEntity, AppConfig>() {
            @Override
            public AppConfig call(AppConfigEntity appConfigEntity) {
                return AppConfigEntityDataMapper.transform(appConfigEntity);
            }
        });
    }

    @Override
    public Observable<Boolean> getVerifyCode(String cellphone, int type) {
        SystemDataStore systemDataStore = new SystemRemoteDataStore(RestClient.getInstance());
        // The response body is not read: any emitted response becomes true, and a failed request
        // arrives as onError, so subscribers see true or an error and never false.
        return systemDataStore.getVerifyCode(cellphone, type).map(new Func1<CommonResponseEntity, Boolean>() {
            @Override
            public Boolean call(CommonResponseEntity commonResponseEntity) {
                return true;
            }
        });
    }
}
