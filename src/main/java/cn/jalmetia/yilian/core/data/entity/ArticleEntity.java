package cn.jalmetia.yilian.core.data.entity;

/** A news article, the answer of news/articles/show. */
public class ArticleEntity {
}
