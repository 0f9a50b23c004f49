package cn.jalmetia.yilian.core.data.entity;

/** The latest app version, the answer of system/version. */
public class VersionEntity {
}
