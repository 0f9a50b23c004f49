package cn.jalmetia.yilian.core.data.entity;

/** A shopping cart item. */
public class CartItemEntity extends OrderItemEntity {
}
