package cn.jalmetia.yilian.core.domain.model;

/** One item of the shopping cart; status 1 = valid. */
public class CartItem extends OrderItem {
}
