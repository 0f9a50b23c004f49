package cn.jalmetia.yilian.core.data.entity;

/** A product spec, as products/specs lists them. */
public class SpecEntity {
}
