/*
 * Lazy initializer behind NewsConfigHolder.instanceHolder, creating a new holder.
 */
package app.news.data.model.impl

/**
 * 新闻配置相关类（工厂类：创建自身）
 */
object NewsConfigHolderFactory : (()-> NewsConfigHolder) {
    override fun invoke(): NewsConfigHolder {
        return NewsConfigHolder()
    }
}
