package cn.jalmetia.yilian.core.data.entity;

/** An order's delivery trace, the answer of logistics/trace. */
public class LogisticsEntity {
}
