package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.domain.model.AppConfig;

import rx.Observable;

/** The app config and the verify codes the server sends. */
public interface SystemRepository {
    Observable<AppConfig> checkModules(String lastUpdatedAt);

    /**
     * Emits true once the code is sent. A failure arrives as an error.
     */
    Observable<Boolean> getVerifyCode(String cellphone, int type);
}
