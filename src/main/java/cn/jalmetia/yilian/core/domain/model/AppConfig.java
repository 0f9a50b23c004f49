package cn.jalmetia.yilian.core.domain.model;

import java.util.List;

/** The app config: its modules (null when unchanged since the time asked about). */
public class AppConfig {
    public List<Module> modules;
    /**
     * Pass this back to CheckModules to get only the changes made after it.
     */
    public String updatedAt;
}
