package cn.jalmetia.yilian.core.data.entity;

import java.util.List;

/** The app config: its modules. */
public class AppConfigEntity {
    /**
     * May be null; the mapper then leaves AppConfig.modules untouched.
     */
    public List<ModuleEntity> modules;
    /**
     * Stays a String, so RestClient's date pattern does not apply here.
     */
    public String updatedAt;
}
