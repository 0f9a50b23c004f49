package cn.jalmetia.yilian.core.data.entity;

/** Answer of an endpoint no job calls. */
public class SpecEntity {
}
